package app.profile.cv;

/**
 * Builds the upload progress dialog (DocumentUploadDialog) typed as itself, for the screens that
 * call its progress and dismiss methods directly.
 */
public final class DocumentUploadDialogImpl {

    private DocumentUploadDialogImpl() {
    }

    public static DocumentUploadDialogImpl.Builder builder() {
        return new DocumentUploadDialogImpl.Builder();
    }

    public static class Builder extends org.androidannotations.api.builder.FragmentBuilder<DocumentUploadDialogImpl.Builder, DocumentUploadDialog> {
        @Override
        public DocumentUploadDialog build() {
            DocumentUploadDialog fragment = new DocumentUploadDialog();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
