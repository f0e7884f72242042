/*
 * Base for the document-title screen. onCreate takes its services from the profile subcomponent,
 * and setupToolbar installs the toolbar as the action bar with an up arrow and puts the document's
 * title in titleField. Both saving state and saveTitleAndExit copy the field's text back into the
 * document model.
 */
package app.profile.edit;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.nav.BaseNavigator;
import app.component.AppComponent;
import app.profile.cv.ProfileBaseFragment;
import app.profile.navigation.ProfileNavigator;
import app.common.util.RxSchedulerTransformer;
import app.profile.di.ProfileTarget;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.profile.model.DocumentViewModel;

public class EditDocumentBaseFragment extends ProfileBaseFragment {

    public Toolbar toolbar;
    public ProfileNavigator profileNavigator;
    public DocumentViewModel document;
    public TextView titleField;

    /**
     * The lifecycle transformer (themeHelper) as the component hands it over, and the profile
     * repository.
     */
    public RxSchedulerTransformer appService;
    public ProfileTarget profileService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Member injection from the profile subcomponent
        AppComponent.ProfileComponentImpl component = (AppComponent.ProfileComponentImpl) getComponent();
        appService = component.parent.provideAppService();
        // The same object serves as both appService and themeHelper.
        themeHelper = appService;
        analyticsTracker = component.parent.analyticsTrackerProvider.get();
        profileService = component.profileService();
        profileNavigator = component.profileNavigatorProvider.get();
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        document.setTitle(titleField.getText().toString());
    }

    @Override
    public boolean onBackPressed() {
        hideKeyboard();
        // The result is the navigator's pop result, so false means nothing was popped.
        return ((BaseNavigator) profileNavigator).popFragment();
    }

    public void setupToolbar() {
        prepareToolbar();
        getHostActivity().setSupportActionBar(toolbar);
        getHostActivity().setTitle(R.string.edit_document_title_title);
        getHostActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        titleField.setText(document.getTitle());
    }

    public void saveTitleAndExit() {
        // The title is stored before onBackPressed pops the screen, so the edit is in the document
        // before the screen leaves.
        document.setTitle(titleField.getText().toString());
        onBackPressed();
    }
}
