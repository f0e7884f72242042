/*
 * Profile screen that intercepts back navigation. onCreate takes its collaborators from the widget
 * subcomponent and resets the shared confirmShown flag. onBackPressed then shows a confirmation
 * dialog when confirmShown is true, and otherwise pops the fragment directly. onDestroyView
 * restores the status bar colour, clears the support action bar and sets the keyboard to pan mode
 * before the parent tears down the view.
 */
package app.profile.edit;

import android.os.Bundle;
import android.view.WindowManager;

import de.solvitia.talentcube.R;

import app.common.dialog.DialogUtils;
import app.nav.BaseNavigator;
import app.component.AppComponent;
import app.profile.confirmation.EditCvConfirmationBase;
import app.profile.confirmation.EditCvConfirmationDialog;
import app.profile.cv.ProfileBaseFragment;
import app.profile.navigation.ProfileNavigator;

public class ExitConfirmFragment extends ProfileBaseFragment {

    public ProfileNavigator presenter;

    /**
     * Static, so one value is shared by every instance; each onCreate sets it back to false.
     */
    public static boolean confirmShown = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppComponent.WidgetSubcomponent app = (AppComponent.WidgetSubcomponent) getComponent();
        gateway = app.getGateway();
        clock = app.getClock();
        analyticsTracker = clock;
        analyticsEvents = app.createProfileSubcomponent();
        presenter = app.getNavigator();
        app.getProfileTarget();
        app.inject();
        confirmShown = false;
    }

    @Override
    public void onDestroyView() {
        setStatusBarColorRes(R.color.colorPrimaryDark);

        getHostActivity().setSupportActionBar(null);
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onDestroyView();
    }

    @Override
    public boolean onBackPressed() {
        showExitConfirm();
        return true;
    }

    public void showExitConfirm() {
        EditCvConfirmationBase confirmation = EditCvConfirmationDialog
                .newBuilder()
                .build();
        // The negative button dismisses the dialog and leaves the screen; the positive button only
        // dismisses it, so the user stays here.
        confirmation.setNegativeClickListener(v -> {
            confirmation.dismiss();
            ((BaseNavigator) presenter).popFragment();
        });
        confirmation.setPositiveClickListener(v -> {
            confirmation.dismiss();
        });
        if(confirmShown){
            DialogUtils.showDialog(getHostActivity(), confirmation);
        } else {
            ((BaseNavigator) presenter).popFragment();
        }
    }
}
