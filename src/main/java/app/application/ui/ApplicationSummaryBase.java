/*
 * Abstract base for application-summary screens. It holds references to the step texts, the skip
 * and next buttons, the app bar, progress bar, toolbar, content frame and the company and job
 * labels, and it leaves the layout and menu resource ids to subclasses. After the superclass has
 * run, onCreate takes its collaborators from the host activity's component: the gateway, the
 * analytics tracker and events, the presenter and the token-store preferences. The presenter and
 * the preferences are handed to DialogUtils for injection.
 */
package app.application.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.component.AppComponent;
import app.config.AppComponent2;
import app.common.dialog.DialogUtils;
import app.data.preferences.AppPreferences;

import b.z.O;

import com.google.android.material.appbar.AppBarLayout;

import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class ApplicationSummaryBase extends ApplicationBaseFragment {

    public ApplicationViewModel applicationModel;
    public LinearLayout stepOneLayout;
    public TextView stepOneText;
    public View stepTwoLayout;
    public TextView stepTwoText;
    public Button skipButton;
    public Button nextButton;
    public AppBarLayout appBar;
    public MaterialProgressBar progressBar;
    public Toolbar toolbar;
    public FrameLayout contentFrame;
    public TextView companyNameView;
    public TextView jobNameView;
    public AppPreferences navigator;
    public abstract int getLayoutId();
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The host activity's component must be an ApplicationSummaryComponent; any other
        // component type makes this cast throw ClassCastException.
        AppComponent.ApplicationSummaryComponent applicationSummaryComponent = (AppComponent.ApplicationSummaryComponent) getActivityComponent();
        this.gateway = applicationSummaryComponent.appComponent.provideGateway();
        this.analyticsTracker = applicationSummaryComponent.appComponent.clockProvider.get();
        this.analyticsEvents = applicationSummaryComponent.provideAnalyticsEvents();
        DialogUtils.injectPresenter(this, applicationSummaryComponent.navigableProvider.get());
        // The token store comes from the component's dependency, which must be an AppComponent2,
        // and it is checked for null before DialogUtils receives it.
        AppPreferences appPreferences = ((AppComponent2) applicationSummaryComponent.appComponent.dependency).getTokenStore();
        O.d(appPreferences, "Cannot return null from a non-@Nullable component method");
        DialogUtils.injectPreferences(this, appPreferences);
    }

    public abstract int getMenuResId();
}
