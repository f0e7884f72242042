/*
 * Collects a five-character region code. setupView paints the screen in the company colour, sets
 * the submit button's starting state from any text already present and attaches CodeTextWatcher to
 * keep that state current. saveRegion stores the text in the view model and opens the application
 * status screen, using the navigator that onCreate obtains.
 */
package app.application.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;

import app.nav.BaseNavigator;
import app.common.util.ColorTextUtils;
import app.component.AppComponent;
import app.interview.provider.ApplicationNavigator;
import app.interview.provider.Navigable;

public class RegionFragment extends ApplicationBaseFragment {

    public ApplicationViewModel viewModel;
    public Navigable presenter;

    public Toolbar toolbar;

    public LinearLayout regionContainer;

    public AppBarLayout appBar;

    public EditText regionInput;

    public Button submitButton;

    public void saveRegion() {
        // The text is stored as typed; the length check on the submit button is the only gate
        // before it.
        viewModel.setRegion(regionInput.getText().toString());

        ((ApplicationNavigator) presenter).openApplicationStatus(viewModel);
    }

    @Override
    public boolean onBackPressed() {
        return ((BaseNavigator) presenter).navigateBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent.FragmentComponent component = (AppComponent.FragmentComponent) getComponent();
        // Fills inherited fields with the app settings, the schedulers and the screen tracker, in
        // the same order PdfUploadFragment2's onCreate uses.
        themeHelper = component.parent.getAppSettings();
        analyticsTracker = component.parent.schedulersProvider.get();
        analyticsEvents = component.getScreenTracker();
        presenter = component.navigatorProvider.get();
    }

    @Override
    public void onDestroyView() {
        // Detaching the toolbar before the view goes stops the host activity from referring to
        // this fragment's toolbar.
        getHostActivity().setSupportActionBar(null);
        super.onDestroyView();
    }

    public void setupView() {
        androidx.appcompat.app.ActionBar actionBar = (androidx.appcompat.app.ActionBar) d.c.b.a.a_2.a(getHostActivity(),
                toolbar, this);
        actionBar.setDisplayHomeAsUpEnabled(true);
        getHostActivity().getSupportActionBar().setTitle("");

        // With adjust-resize, the window shrinks when the keyboard opens instead of being covered
        // by it.
        getHostActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        regionContainer.setBackgroundColor(ColorTextUtils.companyColorOrDefault(viewModel));
        appBar.setBackgroundColor(ColorTextUtils.companyColorOrDefault(viewModel));
        // Starts grey, then applies the same five-character rule as the watcher, so text already
        // present when the view is set up, such as "12345", enables the button at once.
        submitButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#808080")));

        if (regionInput.getText().toString().length() == 5) {
            submitButton.setEnabled(true);
            submitButton.setBackgroundTintList(
                    ColorStateList.valueOf(
                            ColorTextUtils.companyColorOrDefault(viewModel)));
        } else {
            submitButton.setEnabled(false);
        }
        regionInput.addTextChangedListener(new CodeTextWatcher(this));
    }
}
