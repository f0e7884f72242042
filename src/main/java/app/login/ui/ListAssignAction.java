/*
 * Rx action that stores each emitted value as the fragment's genderOptions list; a value that is
 * not a List throws ClassCastException.
 */
package app.login.ui;

import java.util.List;

import rx.functions.Action1;

public final class ListAssignAction implements Action1 {
  private final GenderSelectBaseFragment viewModel;

  @Override public final void call(Object o) {
    viewModel.genderOptions = (List) o;
  }

  public ListAssignAction(GenderSelectBaseFragment viewModel) {
    this.viewModel = viewModel;
  }
}
