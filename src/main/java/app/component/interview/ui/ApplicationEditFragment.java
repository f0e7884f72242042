package app.component.interview.ui;

import app.application.ui.RevampedInterviewFragment;

/**
 * The interview screen under the name the application navigator opens it by (openApplicationEdit:
 * the job-code screen starts or restarts the application straight away, where the application
 * home calls openApplicationReview). The builder builds a RevampedInterviewFragment, which reads
 * "viewModel".
 */
public final class ApplicationEditFragment {

    private ApplicationEditFragment() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder extends RevampedInterviewFragment.RevampedInterviewBuilder {
    }
}
