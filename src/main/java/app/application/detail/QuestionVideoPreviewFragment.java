package app.application.detail;

/**
 * The controls of the question-video preview screen that its play, stop and download buttons
 * drive.
 */
public interface QuestionVideoPreviewFragment {
    void play();

    void pause();

    void downloadVideo();
}
