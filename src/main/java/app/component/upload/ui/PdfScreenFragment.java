package app.component.upload.ui;

import android.os.Bundle;

import app.upload.ui.initiative.RevampedPdfHomeFragment;

/**
 * The initiative (PDF) application's home screen under the name the application navigator opens
 * it by (openPdfScreen, a partner job's "apply"). The builder builds a RevampedPdfHomeFragment,
 * which reads the upload view model under "viewModel".
 */
public final class PdfScreenFragment {

    private PdfScreenFragment() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder extends RevampedPdfHomeFragment.Builder {
        public final Bundle args = super.args;
    }
}
