/*
 * Shows the screen that confirms a submitted application or job and sends its buttons on to
 * navigation or an email app. onCreate takes preferences and the navigator from the fragment
 * component. Unless isPreview is set, it then shows a non-cancelable rating dialog whose confirm
 * handler opens a comment dialog carrying the rating, colorHex and applicationId. updateViews
 * picks the texts and visible buttons from isApplication and tints them with colorHex. The three
 * ResumeActionsFragment callbacks act as button handlers, and onActivityResult finishes the email
 * path by opening the application history.
 */
package app.application.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import b.z.O;

import de.solvitia.talentcube.R;

import app.config.AppComponent;
import app.common.util.MixpanelTracker;
import app.nav.BaseNavigator;
import app.data.preferences.AppPreferences;
import app.common.dialog.DialogUtils;

import app.interview.provider.ApplicationNavigator;
import app.interview.provider.Navigable;
import app.profile.cv.RatingDialogBase;
import app.profile.cv.RatingDialogFragment;
import app.profile.cv.WriteCommentsDialog;

public class ApplicationCompleteFragment extends ApplicationBaseFragment implements ResumeActionsFragment {
    /**
     * Set in onCreate from the app component. updateViews and the feedback dialogs read its
     * colour-light flag, and onBackPressed resets that flag.
     */
    public AppPreferences settings;
    public Button laterButton, emailButton, doneButton;
    public TextView titleView, descriptionView;
    public ImageView iconView;

    public ViewGroup colorContainer;
    /**
     * Decides the layout in updateViews: true shows only the done button with the application
     * texts, false shows the later and email buttons with the job texts.
     */
    public boolean isApplication;
    /**
     * Navigator from the fragment component. Handlers cast it to BaseNavigator or
     * ApplicationNavigator as each call needs, so it has to be both or the cast throws.
     */
    public Navigable presenter;

    /**
     * Read inside the rating confirm handler, so it must be set before the user confirms a rating;
     * it reaches the comment dialog as application_id.
     */
    public long applicationId;
    /**
     * When true, onCreate skips both feedback dialogs and updateViews logs a preview-submitted
     * event.
     */
    public boolean isPreview;
    /**
     * Colour int used to tint the container and two button texts; it is also passed to both
     * feedback dialogs.
     */
    public int colorHex;

    public ApplicationCompleteFragment() {
    }

    /**
     * Clears the back stack first, then opens the application history; onActivityResult repeats
     * the same two steps when the email app returns.
     */
    public void onSendConfirmed() {
        ((BaseNavigator) presenter).clearBackStack();
        ((ApplicationNavigator) presenter).openApplicationHistoryDirectly(true);
    }

    /**
     * Passes a null class, which leaves the choice of destination to the navigator.
     */
    public void goHome() {
        ((ApplicationNavigator) presenter).returnToClassOrHistory((Class) null);
    }

    /**
     * The application-overview button (btnApplicationOverview): opens the history, like onSendConfirmed.
     */
    @Override
    public void onResumeAccepted() {
        onSendConfirmed();
    }

    /**
     * The back-home button (btnBackHome).
     */
    @Override
    public void onResumeRetry() {
        goHome();
    }

    /**
     * The open-mailbox button (btnOpenMailBox).
     */
    @Override
    public void onResumeCancelled() {
        sendEmail();
    }

    /**
     * Builds a selector intent for the main activity of an app in the email category, so a mail
     * app opens on its own rather than composing a message.
     */
    public void sendEmail() {
        Intent emailClientIntent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_EMAIL");
        emailClientIntent.addFlags(268435456);
        try {
            // Request code 2 links the return to onActivityResult. If no app matches, the
            // exception is caught and a short toast says there is no email client.
            startActivityForResult(emailClientIntent, 2);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(), getString(R.string.pdf_application_upload_no_email_client), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only request code 2 is handled and resultCode is ignored, so any return from the email
        // app, including a cancel, moves on to the history.
        if (requestCode == 2) {
            ((BaseNavigator) presenter).clearBackStack();
            ((ApplicationNavigator) presenter).openApplicationHistoryDirectly(true);
        }
    }

    public void updateViews() {
        if (isPreview) {
            MixpanelTracker.track("AH-PREVIEW-SUBMITTED", null);
        }
        // The stored colour hex is reset to the default, while the views below are tinted from the
        // colorHex field, not from preferences.
        this.settings.getNlColorHex().put("#2D79FF");
        this.colorContainer.setBackgroundTintList(ColorStateList.valueOf(this.colorHex));
        this.emailButton.setTextColor(this.colorHex);
        this.doneButton.setTextColor(this.colorHex);
        // Example: isApplication true gives the application title and description, hides later and
        // email, and shows done; false shows later and email, hides done, and uses the job texts.
        if (this.isApplication) {
            this.descriptionView.setText(R.string.application_complete_description);
            this.titleView.setText(R.string.application_complete_title);
            this.laterButton.setVisibility(8);
            this.emailButton.setVisibility(8);
            this.doneButton.setVisibility(0);
        } else {
            this.titleView.setText(R.string.job_complete_congratulations);
            this.descriptionView.setText(R.string.job_complete_application_sent);
            this.laterButton.setVisibility(0);
            this.emailButton.setVisibility(0);
            this.doneButton.setVisibility(8);
        }
        // When the stored colour-light flag is true, each button and text view is passed to a_2.a
        // with one fixed value, and the icon switches to its black drawable.
        if ((Boolean) this.settings.isColorLight().get()) {
            d.c.b.a.a_2.a(this.doneButton, -16777216);
            d.c.b.a.a_2.a(this.laterButton, -16777216);
            d.c.b.a.a_2.a(this.emailButton, -16777216);
            d.c.b.a.a_2.a(this.descriptionView, -16777216);
            d.c.b.a.a_2.a(this.titleView, -16777216);
            this.iconView.setBackground(getResources().getDrawable(R.drawable.ic_partner_icn_send_mail_black));
        }
    }

    @Override
    public boolean onBackPressed() {
        // Restores the base app theme and clears the colour-light flag before leaving, so the next
        // screen does not keep this screen's styling; returning true marks the press as handled.
        getHostActivity().setTheme(R.style.AppTheme);
        this.settings.isColorLight().put(false);
        ((ApplicationNavigator) this.presenter).returnToClassOrHistory((Class) null);
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dependencies must be set here, because the rating confirm handler and updateViews read
        // settings and presenter.
        app.component.AppComponent.FragmentComponent component = (app.component.AppComponent.FragmentComponent) getComponent();
        themeHelper = component.parent.screenHelper();
        analyticsTracker = component.parent.clockProvider.get();
        analyticsEvents = component.viewHelper();
        AppPreferences preferences = ((AppComponent) component.parent.appComponent).preferences();
        O.d(preferences, "Cannot return null from a non-@Nullable component method");
        settings = preferences;
        presenter = component.navigatorProvider.get();
        // Feedback flow. The rating dialog cannot be cancelled; on confirm it is dismissed, a high
        // rating is logged, and then the comment dialog is shown, which also cannot be cancelled.
        if (!isPreview && !this.isPreview) {
            RatingDialogFragment.RatingDialogFragmentFactory rdb = RatingDialogFragment.newBuilder();
            rdb.arg("colorHex", this.colorHex);
            boolean colorLight = (Boolean) this.settings.isColorLight().get();
            rdb.arg("isColorLight", colorLight);
            RatingDialogBase rdf = rdb.build();
            rdf.setConfirmListener(v -> {
                int rating = rdf.getRating();
                rdf.dismiss();
                // A rating of 4 logs CODE-FIVE-STARS-ANDROID, or its -EN form when
                // DialogUtils.isEnglish is true; a rating of 3 logs nothing, yet the comment
                // dialog still follows.
                if (rating >= 4) {
                    DialogUtils.logAction(DialogUtils.isEnglish() ? "CODE-FIVE-STARS-ANDROID-EN" : "CODE-FIVE-STARS-ANDROID");
                }
                // isPreview is read again when the user confirms, not when the dialog was built.
                if (!this.isPreview) {
                    WriteCommentsDialog.Builder wcd = WriteCommentsDialog.newBuilder();
                    wcd.arg("rating", rating);
                    wcd.arg("colorHex", this.colorHex);
                    // The colour-light flag is read at confirm time, so a change made after
                    // onCreate still reaches the comment dialog.
                    boolean commentsColorLight = (Boolean) this.settings.isColorLight().get();
                    wcd.arg("isColorLight", commentsColorLight);
                    wcd.arg("application_id", this.applicationId);
                    DialogFragment wc = wcd.build();
                    // setCancelable(false) comes after show, so back presses and outside taps do
                    // not dismiss either dialog; only code can close them.
                    wc.show(getHostActivity().getSupportFragmentManager(), DialogUtils.tagFor(wc.getClass()));
                    wc.setCancelable(false);
                }
            });
            rdf.show(getHostActivity().getSupportFragmentManager(), DialogUtils.tagFor(rdf.getClass()));
            rdf.setCancelable(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The host's support action bar is cleared both here and in onDestroyView, so this
        // screen's toolbar does not stay attached after either step.
        getHostActivity().setSupportActionBar(null);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        getHostActivity().setSupportActionBar(null);
        super.onDestroyView();
    }
}
