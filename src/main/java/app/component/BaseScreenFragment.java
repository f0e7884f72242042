/*
 * Base for screen fragments. getHostActivity casts the attached activity to MainActivity, so it
 * throws when the fragment is hosted by any other activity.
 */
package app.component;

import app.ui.base.ModelFragment;
import app.ui.error.SnackbarErrorHandler;
import app.ui.snackbar.SnackbarFactory;

public abstract class BaseScreenFragment<T> extends ModelFragment<T> {

  public SnackbarFactory analyticsTracker;
  public SnackbarErrorHandler analyticsEvents;

  public MainActivity getHostActivity() {
    return (MainActivity) getActivity();
  }

}
