package app.client.core.ui.profile.cv;

import app.profile.edit.ErrorLogAction;

/**
 * The error consumer that only logs, under the name this package uses for it.
 */
public final class LogErrorConsumer {
  public static final ErrorLogAction INSTANCE = ErrorLogAction.INSTANCE;

  private LogErrorConsumer() {
  }
}
