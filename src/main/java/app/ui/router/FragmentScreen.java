/*
 * Child-fragment navigator for a BaseActivity that reports HomeFragment as its fragment class;
 * ScreenFactory builds it. The constructor calls the base constructor first, then creates a
 * CompanyListScreenFragment and gives it the builder's arguments.
 */
package app.ui.router;

import app.ui.base.BaseActivity;
import app.ui.base.ThemedFragment;
import app.nav.ChildFragmentNavigator;
import app.b2b.ui.CompanyListScreenFragment;
import app.home.ui.HomeFragment;

import org.androidannotations.api.builder.FragmentBuilder;

public class FragmentScreen extends ChildFragmentNavigator implements ScreenMarker{

  public FragmentScreen(BaseActivity context) {
    super(context);
      FragmentBuilder factory = CompanyListScreenFragment.builder();
      CompanyListScreenFragment fragment = new CompanyListScreenFragment();
      fragment.setArguments(factory.args());
  }

  @Override public Class<? extends ThemedFragment> getFragmentClass() {
    return HomeFragment.class;
  }
}
