/*
 * updateState sets the toolbar as the action bar with an empty title and an up arrow, copies the
 * view model's names into empty fields, and then sets the button. The text watchers call the two
 * change hooks, which only repeat that button check. onContinueClicked checks the trimmed texts
 * again, writes them to the view model and pops this screen through the presenter. The views and
 * viewModel must be set before these methods run, and presenter is filled in onCreate.
 */
package app.interview.views;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import de.solvitia.talentcube.main.applications.model.PdfApplicationUploadViewModel;

import app.application.ui.ApplicationBaseFragment;
import app.common.util.ColorTextUtils;
import app.component.AppComponent;
import app.interview.provider.Navigable;
import app.nav.BaseNavigator;

import javax.inject.Inject;

/**
 * Lets the user enter the company and the job title of a PDF application. Continue stores both
 * names in the view model and goes back to the screen that opened this one, which shows the same
 * view model. Continue is enabled only while both fields hold text.
 */
public class BaseFragment extends ApplicationBaseFragment {

    /**
     * Filled by the subcomponent injection in onCreate. The field's type is Navigable, but popping
     * needs it cast to BaseNavigator.
     */
    @Inject
    public Navigable presenter;

    public boolean isFromWelcomeFragment;
    public PdfApplicationUploadViewModel viewModel;

    public Button continueButton;
    public TextView companyEdit;
    public TextView jobTitleEdit;
    public Toolbar toolbar;

    public void updateState() {
        applyWhiteStatusBar();
        getHostActivity().setSupportActionBar(toolbar);
        final ActionBar actionBar = getHostActivity().getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Fields are filled only once, so text typed before a rotation is not overwritten.
        if (companyEdit != null && ColorTextUtils.isBlankText(String.valueOf(companyEdit.getText()))
                && viewModel.getCompanyName() != null) {
            companyEdit.setText(viewModel.getCompanyName());
        }
        if (jobTitleEdit != null && ColorTextUtils.isBlankText(String.valueOf(jobTitleEdit.getText()))
                && viewModel.getJobName() != null) {
            jobTitleEdit.setText(viewModel.getJobName());
        }
        updateContinueButton();
    }

    public void onCompanyChanged(CharSequence text) {
        updateContinueButton();
    }

    public void onJobTitleChanged(CharSequence text) {
        updateContinueButton();
    }

    public final void updateContinueButton() {
        // Any unbound view makes this a no-op, so the change hooks can fire before all views are
        // set without failing.
        if (continueButton == null || companyEdit == null || jobTitleEdit == null) {
            return;
        }
        continueButton.setEnabled(!ColorTextUtils.isBlankText(String.valueOf(companyEdit.getText()))
                && !ColorTextUtils.isBlankText(String.valueOf(jobTitleEdit.getText())));
    }

    public void onContinueClicked() {
        // The trimmed text is what gets saved, so "  Acme " is stored as "Acme". Both edit fields
        // must be bound here, because neither is null-checked.
        String companyName = String.valueOf(companyEdit.getText()).trim();
        String jobName = String.valueOf(jobTitleEdit.getText()).trim();
        // The button can still be enabled from an earlier state. A blank value brings it back in
        // line and saves nothing.
        if (ColorTextUtils.isBlankText(companyName) || ColorTextUtils.isBlankText(jobName)) {
            updateContinueButton();
            return;
        }
        // Both names are written before popping, so they are already in the view model when the
        // earlier screen comes back.
        viewModel.setCompanyName(companyName);
        viewModel.setJobName(jobName);
        ((BaseNavigator) presenter).popFragment();
    }

    public void openChat() {
        openHelp();
    }

    @Override
    public boolean onBackPressed() {
        // Returns popFragment's result as the result of the back press.
        return ((BaseNavigator) presenter).popFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The injection runs right after super.onCreate. Until then, presenter is null.
        super.onCreate(savedInstanceState);

        ((AppComponent.ReportSubcomponent) getModel()).inject(this);
    }
}
