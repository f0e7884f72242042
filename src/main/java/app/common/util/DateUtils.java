/*
 * Formats LocalDate and LocalDateTime values into the app's fixed dd.MM.yyyy and month/year
 * patterns, and returns an empty string for null input. It also converts between one-based Month
 * values and the zero-based months Calendar uses. formatPeriod joins an entry's start and end
 * month into a range, and isWorkingHours checks the current Berlin time against weekday office
 * hours. The formatters are static and immutable, so all callers share them.
 */
package app.common.util;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import app.profile.di.model.TimelineEntry;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.Month;
import org.threeten.bp.ZoneOffset;

public final class DateUtils {

    public static final DateTimeFormatter monthYearDotFormatter = DateTimeFormatter.ofPattern("MM.yyyy");
    public static final DateTimeFormatter monthYearSlashFormatter = DateTimeFormatter.ofPattern("MM/yyyy");

    static {
        // the short month/year pattern is built but not kept
        DateTimeFormatter.ofPattern("MM/yy");
    }

    public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    public static final DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy - HH:mm");

    public static String formatDate(LocalDate date) {
        return date != null ? dateFormatter.format(date) : "";
    }

    public static String formatMonthYear(LocalDate date) {
        return date != null ? monthYearSlashFormatter.format(date) : "";
    }

    /**
     * Takes midnight of the date in UTC, not in the device zone, so 1970-01-02 gives 86400 seconds
     * and then 86400000 milliseconds.
     */
    public static long toEpochMillis(LocalDate date) {
        return date.atStartOfDay().toEpochSecond(ZoneOffset.ofHoursMinutesSeconds(0, 0, 0)) * 1000L;
    }

    public static String formatDateTime(LocalDateTime datetime) {
        return datetime != null ? dateTimeFormatter.format(datetime) : "";
    }

    /**
     * A value that carries only a date (a document's creation day) is shown as the date.
     */
    public static String formatDateTime(LocalDate date) {
        return date != null ? dateFormatter.format(date) : "";
    }

    /**
     * Converts to the zero-based month Calendar uses: JANUARY (value 1) gives 0 and DECEMBER gives
     * 11, and createDate undoes this.
     */
    public static int toZeroBasedMonth(Month m) {
        return m.getValue() - 1;
    }

    /**
     * The month argument is zero-based, so createDate(2020, 0, 15) yields 15 January 2020; a month
     * outside 0 to 11 makes LocalDate.of throw.
     */
    public static LocalDate createDate(int year, int month, int dayOfMonth) {
        return LocalDate.of(year, month + 1, dayOfMonth);
    }

    /**
     * Produces "MM.yyyy - MM.yyyy", for example "03.2019 - 05.2021". A current entry ends in
     * presentText instead, and a missing start or end date leaves that side blank while the " - "
     * separator stays.
     */
    public static String formatPeriod(TimelineEntry entry, String presentText) {
        StringBuilder builder = new StringBuilder();
        LocalDate startDate = entry.getStartDate();
        String startText = startDate != null ? monthYearDotFormatter.format(startDate) : "";
        builder.append(startText).append(" - ");
        if (!entry.isCurrent()) {
            LocalDate endDate = entry.getEndDate();
            builder.append(endDate != null ? monthYearDotFormatter.format(endDate) : "");
        } else {
            builder.append(presentText);
        }
        return builder.toString();
    }

    public static boolean isWorkingHours() {
        try {
            final Date nowDate = new Date();

            // Getting date, 1 is for Sunday and 7 is for Saturday
            final Calendar nowCalendar = Calendar.getInstance(TimeZone
                    .getTimeZone("Europe/Berlin"));
            final int dayOfWeek = nowCalendar.get(Calendar.DAY_OF_WEEK);

            // open 9-18
            nowCalendar.setTime(nowDate);
            final int hours = nowCalendar.get(Calendar.HOUR_OF_DAY);
            // Hours 9 to 17 include every minute up to 17:59, and days 2 to 6 are Monday through
            // Friday in Calendar numbering.
            if ((hours <= 17) && (hours >= 9) && (dayOfWeek <= 6) && (dayOfWeek >= 2))
                return true;
            return false;

        } catch (Exception e) {
            // Any failure while reading the calendar counts as outside working hours.
            return false;
        }
    }
}
