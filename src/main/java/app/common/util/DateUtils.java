package app.common.util;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import app.profile.di.model.TimelineEntry;
import q.e.a.b.b_2;
import q.e.a.f_2;
import q.e.a.h_2;
import q.e.a.k_2;
import q.e.a.z;

public final class DateUtils {

    /**
     * The formatters are built once and shared by every call.
     */
    public static final b_2 monthYearDotFormatter = b_2.a("MM.yyyy");
    public static final b_2 monthYearSlashFormatter = b_2.a("MM/yyyy");

    static {
        // the short month/year pattern is built but not kept
        b_2.a("MM/yy");
    }

    public static final b_2 dateFormatter = b_2.a("dd.MM.yyyy");
    public static final b_2 dateTimeFormatter = b_2.a("dd.MM.yyyy - HH:mm");

    /**
     * A null date gives an empty string, and so do the other format methods.
     */
    public static String formatDate(f_2 date) {
        return date != null ? dateFormatter.a(date) : "";
    }

    public static String formatMonthYear(f_2 date) {
        return date != null ? monthYearSlashFormatter.a(date) : "";
    }

    public static long toEpochMillis(f_2 date) {
        // Multiplying by 1000L scales seconds to milliseconds as a long, so int overflow cannot
        // happen. Unlike the formatters, a null date throws.
        return date.a().a(z.a(0, 0, 0)) * 1000L;
    }

    public static String formatDateTime(h_2 datetime) {
        return datetime != null ? dateTimeFormatter.a(datetime) : "";
    }

    /**
     * Turns a 1-based month value into a 0-based index. createDate reverses it, so month 0 becomes
     * 1.
     */
    public static int toZeroBasedMonth(k_2 m) {
        return m.getValue() - 1;
    }

    public static f_2 createDate(int year, int month, int dayOfMonth) {
        return f_2.a(year, month + 1, dayOfMonth);
    }

    /**
     * A missing start or end date leaves that side empty around " - ". Current entries show
     * presentText in place of the end date.
     */
    public static String formatPeriod(TimelineEntry entry, String presentText) {
        StringBuilder builder = new StringBuilder();
        f_2 startDate = entry.getStartDate();
        String startText = startDate != null ? monthYearDotFormatter.a(startDate) : "";
        builder.append(startText).append(" - ");
        if (!entry.isCurrent()) {
            f_2 endDate = entry.getEndDate();
            builder.append(endDate != null ? monthYearDotFormatter.a(endDate) : "");
        } else {
            builder.append(presentText);
        }
        return builder.toString();
    }

    /**
     * True Monday to Friday from 9:00 to 17:59, Berlin time. Any exception gives false.
     */
    public static boolean isWorkingHours() {
        try {
            final Date nowDate = new Date();

            // Getting date, 1 is for Sunday and 7 is for Saturday
            final Calendar nowCalendar = Calendar.getInstance(TimeZone
                    .getTimeZone("Europe/Berlin"));
            // The day is read before setTime. getInstance already holds the current moment, so the
            // day matches.
            final int dayOfWeek = nowCalendar.get(Calendar.DAY_OF_WEEK);

            // open 9-18
            nowCalendar.setTime(nowDate);
            final int hours = nowCalendar.get(Calendar.HOUR_OF_DAY);
            if ((hours <= 17) && (hours >= 9) && (dayOfWeek <= 6) && (dayOfWeek >= 2))
                return true;
            return false;

        } catch (Exception e) {
            return false;
        }
    }
}
