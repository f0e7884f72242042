package app.application.ui;

/**
 * The three actions of the "sent" screen, as its Resume*ClickListener buttons call them.
 * ApplicationCompleteFragment carries them out.
 */
public interface ResumeActionsFragment {
    void onResumeAccepted();

    void onResumeCancelled();

    void onResumeRetry();
}
