/*
 * Lets the user pick an upload partner for a PDF application and carries that choice on. Each
 * choose method passes a fixed partner name to setPartnerAndSave, which stores it on the view
 * model and in preferences and then opens the upload confirmation. Going back resets both to
 * "none". pdfApplication must be set before any choice is made.
 */
package app.application.ui;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.PdfApplicationUploadViewModel;

import app.component.AppComponent;
import app.data.preferences.AppPreferences;
import app.interview.provider.Navigable;
import app.nav.BaseNavigator;
import app.common.dialog.DialogUtils;
import common.view.res.util.ResourceHelper;

import javax.inject.Inject;

public class PdfUploadPartnerFragment extends ApplicationBaseFragment {

    @Inject
    public Navigable presenter;
    @Inject
    public AppPreferences preferences;
    public Toolbar toolbar;

    public PdfApplicationUploadViewModel pdfApplication;

    public void chooseNone() {
        setPartnerAndSave("none");
    }

    public void chooseJoborama() {
        setPartnerAndSave("joborama");

    }

    public void chooseEinstieg() {
        setPartnerAndSave("einstieg");
    }


    public final void setPartnerAndSave(String partner) {
        pdfApplication.setPartner(partner);
        // The value read back from the model, not the argument, is what gets logged, stored and
        // passed on.
        ResourceHelper.logEvent("partner", pdfApplication.getPartner(), "INIT-APPL-PARTNER");
        preferences.getDlPartnerName().put(pdfApplication.getPartner());
        presenter.openUploadConfirm(pdfApplication, pdfApplication.getPartner());
    }

    @Override
    public boolean onBackPressed() {
        // Both the stored name and the model are reset, so no partner choice outlives leaving this
        // screen.
        preferences.getDlPartnerName().put("none");
        pdfApplication.setPartner("none");
        return ((BaseNavigator) presenter).popFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((AppComponent.ReportSubcomponent) getModel()).inject(this);

    }

    @Override
    public void onDestroy() {
        // Puts the host activity back on the app theme as this screen goes away.
        getHostActivity().setTheme(R.style.AppTheme);
        super.onDestroy();
    }

    public void setupToolbar() {
        applyWhiteStatusBar();
        final ActionBar actionBar = ResourceHelper.bindToolbar(getHostActivity(), toolbar, this);
        // The title stays empty; the up arrow is turned on for navigating back.
        actionBar.setTitle("");
        getHostActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /** Runs once the views are bound. */
    public void setupViews() {
        setupToolbar();
    }

    public void openChat() {
        DialogUtils.openChat();
    }
}
