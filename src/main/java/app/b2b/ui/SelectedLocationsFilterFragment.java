/*
 * Location filter set up like AllLocationsFilterFragment, but committing to
 * BaseCompanyListFragment.selectedCities.
 */
package app.b2b.ui;

import android.os.Bundle;

import app.component.AppComponent;
import app.common.dialog.DialogUtils;

public class SelectedLocationsFilterFragment extends LocationFilterFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent.ProfileSubcomponent ps = (AppComponent.ProfileSubcomponent) getModel();
        gateway = ps.getGateway();
        clock = ps.getClock();
        profileStore = ps.getProfileStore();
        DialogUtils.setStore(this, ps.getStoreHolder().get());
        // The set is shared by reference, so saving here also changes the set that
        // JobListingAdapter reads for its filter summary row.
        this.savedCities = BaseCompanyListFragment.selectedCities;
    }
}
