/*
 * Shows one live interview meeting: topic, company, date, time, a status line, a status
 * description and a join button tinted from the meeting's color. bindMeeting splits the date
 * string at once and posts all text updates to the view's UI thread; the setters let callers
 * change single texts later, such as the countdown description. A join click reaches the
 * registered OnJoinListener through onJoinClicked. The view fields are public and not assigned
 * here, so they must be set before the posted update or any setter runs.
 */
package app.interview.live;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.z.O;

import app.common.util.ColorTextUtils;
import timber.log.Timber;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.interviewlive.model.MeetingIdViewModel;

public class LiveInterviewItemView extends LinearLayout {

    public TextView topicView;

    public TextView companyView;

    public TextView statusDescriptionView;

    public Button joinButton;

    public TextView statusView;

    public TextView dateView;

    public TextView timeView;

    /**
     * Null until setListener is called; onJoinClicked then does nothing.
     */
    public OnJoinListener listener;

    public interface OnJoinListener {
        void onJoin(Button joinButton);
    }

    public LiveInterviewItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(17);
    }

    public void bindMeeting(MeetingIdViewModel model) {
        try {
            // For a value of the form dayT14:30:00, date[0] is the day part and time is [14, 30,
            // 00], so 14:30 is shown; a value without "T" fails here, is logged, and nothing is
            // posted.
            String[] date = model.getDate().split("T");
            String[] time = date[1].split(":");

            // All view changes run later on the UI thread, after the parsing above has succeeded.
            post(() -> {
                //<editor-fold desc="UI Modification">
                topicView.setText(ColorTextUtils.emptyIfBlank(model.getTopic()));
                companyView.setText(ColorTextUtils.emptyIfBlank(model.getCompanyName()));

                String statusDescription;
                try {
                    // A null status makes the switch throw, which each catch turns into empty
                    // text; "started" has no description case, so it also shows empty.
                    switch (model.getStatus()) {
                        case "scheduled":
                            statusDescription = getContext().getString(R.string.live_text_wait);
                            break;
                        case "ended":
                            statusDescription = getContext().getString(R.string.live_text_ended);
                            break;
                        default:
                            statusDescription = "";
                    }
                } catch (Exception ignored) {
                    statusDescription = "";
                }
                statusDescriptionView.setText(statusDescription);

                String buttonText;
                try {
                    switch (model.getStatus()) {
                        case "scheduled":
                            buttonText = getContext().getString(R.string.live_button_wait);
                            break;
                        case "started":
                            buttonText = getContext().getString(R.string.live_button_join);
                            break;
                        case "ended":
                            buttonText = getContext().getString(R.string.live_button_ended);
                            break;
                        default:
                            buttonText = "";
                    }
                } catch (Exception ignored) {
                    buttonText = "";
                }
                joinButton.setText(buttonText);

                String statusText;
                try {
                    switch (model.getStatus()) {
                        case "scheduled":
                            statusText = getContext().getString(R.string.live_status_scheduled);
                            break;
                        case "started":
                            statusText = getContext().getString(R.string.live_status_started);
                            break;
                        case "ended":
                            statusText = getContext().getString(R.string.live_status_ended);
                            break;
                        default:
                            statusText = "";
                    }
                } catch (Exception ignored) {
                    statusText = "";
                }
                statusView.setText(statusText);

                dateView.setText(date[0]);
                timeView.setText(time[0] + ":" + time[1]);
                // The tint comes from the model's color string through ColorTextUtils.
                joinButton.setBackgroundTintList(ColorStateList.valueOf(ColorTextUtils.parseColorOrDefault(model.getColor())));
                //</editor-fold>
            });

        } catch (Exception e) {
            // Only the message is logged at debug level; the views keep their earlier content.
            Timber.d(
                    e.getMessage(), new Object[0]
            );
        }
    }

    public void setButtonText(String text) {
        joinButton.setText(text);
    }

    public void setIsColorLight(boolean isColorLight){
        // Only a true value changes the button; false leaves it as it is.
        if (isColorLight) {
            a.c.a_2.a_3 palette = O.a(joinButton);
            palette.a(0xff000000);
            ((a.c.a_2.b_2) palette).a();
        }
    }

    public void setListener(OnJoinListener listener) {
        this.listener = listener;
    }

    public void setMeeting(MeetingIdViewModel model) {
        bindMeeting(model);
    }

    public void setStatus(String status) {
        statusView.setText(status);
    }

    public void setTvStatusDescription(String description) {
        // The description is the format argument of live_text_wait, the same string bindMeeting
        // shows without an argument for scheduled meetings.
        statusDescriptionView.setText(getContext().getString(R.string.live_text_wait, description));
    }

    public void onJoinClicked() {
        // The field is read once into a local, so the null check and the call use the same
        // listener.
        OnJoinListener listener = this.listener;
        if (listener != null) {
            listener.onJoin(joinButton);
        }
    }
}
