package app.login.ui;

import java.util.List;

import r.b.b_2;

public final class ListAssignAction implements b_2 {
  private final GenderSelectBaseFragment viewModel;

  @Override public final void call(Object o) {
    // Replaces the fragment's gender list with the received value, using an unchecked cast.
    viewModel.genderItems = (List) o;
  }

  public ListAssignAction(GenderSelectBaseFragment viewModel) {
    this.viewModel = viewModel;
  }
}
