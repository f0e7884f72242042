package app.component.interview.ui;

import android.os.Bundle;

import app.application.ui.ApplicationHomeFragment2;

/**
 * The application home screen under the name the application navigator opens it by
 * (openApplicationList, openApplicationListFrom). The builder builds an ApplicationHomeFragment2,
 * which reads "viewModel" and "comingFromApplicationList".
 */
public final class ApplicationDetailFragment {

    private ApplicationDetailFragment() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder extends ApplicationHomeFragment2.ApplicationHomeFactory {
        public final Bundle args = super.args;
    }
}
