package app.component.interview.ui;

import app.application.ui.CreatePreviewFragment;

/**
 * The initiative application's preview under the name the application navigator opens it by
 * (openPdfAttachment, which like openUploadConfirm passes only the upload view model). The builder
 * builds a CreatePreviewFragment, which reads "viewModel".
 */
public final class PdfAttachmentFragment {

    private PdfAttachmentFragment() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder extends CreatePreviewFragment.CreatePreviewBuilder {
    }
}
