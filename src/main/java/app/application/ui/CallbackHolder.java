/*
 * Pairs a JobCodeFragment with the JobCodePresenter.Callback interface, keeping it in a private
 * final field.
 */
package app.application.ui;

import app.common.util.JobCodePresenter;

public final class CallbackHolder implements JobCodePresenter.Callback {
  private final JobCodeFragment presenter;

  public CallbackHolder(JobCodeFragment presenter) {
    this.presenter = presenter;
  }

}
