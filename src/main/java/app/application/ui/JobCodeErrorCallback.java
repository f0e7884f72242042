package app.application.ui;

import app.common.util.JobCodePresenter;

/**
 * Hands the screen to the job-code presenter as its callback. The presenter's Callback type
 * declares no methods, so this holds the screen and nothing more.
 */
public class JobCodeErrorCallback implements JobCodePresenter.Callback {
    public final JobCodeFragment fragment;

    public JobCodeErrorCallback(JobCodeFragment fragment) {
        this.fragment = fragment;
    }
}
