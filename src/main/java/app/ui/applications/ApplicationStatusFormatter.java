/*
 * Turns an application's question totals and answered counts into the progress text shown on
 * unfinished rows. progressPercent sums the video, multiple-choice and text lists for the total
 * and the three progress values for the answered count, then returns a whole-number percent
 * string. Null lists and null progress values count as zero. STATUS_LABELS maps each application
 * status to a string and color resource pair, filled once in the static block.
 */
package app.ui.applications;

import android.util.Pair;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel.ApplicationStatus;
import de.solvitia.talentcube.main.newapplication.model.BaseInterviewViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ApplicationStatusFormatter {

    /**
     * The capacity of 5 is only a starting size; the static block puts 14 entries and the map
     * grows to hold them.
     */
    public static final Map<ApplicationStatus, Pair<Integer, Integer>> STATUS_LABELS =
            new HashMap<>(5);

    public static int countItems(List<BaseInterviewViewModel> items) {
        return items == null ? 0 : items.size();
    }

    public static int valueOrZero(Integer value) {
        return value == null ? 0 : value;
    }

    static {
        // Each pair holds a string resource first and a color resource second; all statuses but
        // the three question steps and COMPLETED share the entered text, and every entry uses the
        // same blue.
        STATUS_LABELS.put(ApplicationStatus.ENTERED, Pair.create(R.string.application_item_status_entered,
                R.color.dodger_blue));
        STATUS_LABELS.put(ApplicationStatus.CubeEntered, Pair.create(R.string.application_item_status_entered,
                R.color.dodger_blue));
        STATUS_LABELS.put(ApplicationStatus.VideoStarted, Pair.create(R.string.application_item_status_entered,
                R.color.dodger_blue));
        STATUS_LABELS.put(ApplicationStatus.VideoCompleted, Pair.create(R.string.application_item_status_entered,
                R.color.dodger_blue));
        STATUS_LABELS.put(ApplicationStatus.MCStarted, Pair.create(R.string.application_item_status_entered,
                R.color.dodger_blue));
        STATUS_LABELS.put(ApplicationStatus.MCCompleted, Pair.create(R.string.application_item_status_entered,
                R.color.dodger_blue));
        STATUS_LABELS.put(ApplicationStatus.TextStarted, Pair.create(R.string.application_item_status_entered,
                R.color.dodger_blue));
        STATUS_LABELS.put(ApplicationStatus.TextCompleted, Pair.create(R.string.application_item_status_entered,
                R.color.dodger_blue));
        STATUS_LABELS.put(ApplicationStatus.Empty, Pair.create(R.string.application_item_status_entered,
                R.color.dodger_blue));
        STATUS_LABELS.put(ApplicationStatus.Completed, Pair.create(R.string.application_item_status_entered,
                R.color.dodger_blue));
        STATUS_LABELS.put(ApplicationStatus.Q1_ANSWERED, Pair.create(R.string.application_item_status_q1,
                R.color.dodger_blue));
        STATUS_LABELS.put(ApplicationStatus.Q2_ANSWERED, Pair.create(R.string.application_item_status_q2,
                R.color.dodger_blue));
        STATUS_LABELS.put(ApplicationStatus.Q3_ANSWERED, Pair.create(R.string.application_item_status_q3,
                R.color.dodger_blue));
        STATUS_LABELS.put(ApplicationStatus.COMPLETED, Pair.create(R.string.application_item_status_completed,
                R.color.dodger_blue));
    }

    public static String progressPercent(ApplicationViewModel model) {
        // The counts are cumulative: videoCount holds the videos, mcqCount adds the
        // multiple-choice list, and textCount ends as the full question total.
        final int videoCount = countItems(model.getListVideos());
        final int mcqCount = videoCount + countItems(model.getListMcq());
        final int textCount = mcqCount + countItems(model.getListText());

        // The same running sum over the progress values, so textProgress ends as the total
        // answered count.
        final int videoProgress = valueOrZero(model.getVideoQuestionProcess());
        final int mcqProgress = videoProgress + valueOrZero(model.getMcQuestionProcess());
        final int textProgress = mcqProgress + valueOrZero(model.getTextQuestionProcess());

        // With no questions at all there is nothing to divide by.
        if (textCount == 0) {
            return "0%";
        }

        // Example: 3 videos, 2 multiple-choice and 1 text question give textCount 6; with 4
        // answered, ratio is 4 / 6 = 0.666...
        double ratio = (double) textProgress / textCount;

        final String progress;

        // A zero answered count gives "0%" directly, the same text the formula would produce.
        if (textProgress == 0) {
            progress = "0%";
        } else {
            // For the example, p is 66.66..., and intValue truncates it to 66, so the text is
            // "66%"; values are never rounded up.
            final Double p = ratio * 100.0;
            // a full 100% is still shown as 99%
            progress = (p == 100.0) ? "99%" : String.valueOf(p.intValue()) + '%';
        }

        return progress;
    }
}
