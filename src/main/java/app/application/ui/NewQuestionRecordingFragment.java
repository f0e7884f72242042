package app.application.ui;

/**
 * The question recording screen under the name the application navigator opens it by
 * (openTestimonialQuestion). The builder builds a JobCodeRecordingFragment, which reads
 * "applicationViewModel", "questionViewModel" and "isTestimonial".
 */
public final class NewQuestionRecordingFragment {

    private NewQuestionRecordingFragment() {
    }

    public static FragmentFactory builder() {
        return new FragmentFactory();
    }

    public static class FragmentFactory extends JobCodeRecordingFragment.JobCodeRecordingFactory {
    }
}
