/*
 * Shows one company's page: its header, logo, a job-title card and the list of its job listings.
 * onCreate takes every collaborator from the profile subcomponent, and setupJobList, which the
 * subclass calls once the views and `company` are bound, styles the screen from the company's
 * colour and images and then fills the list. Opening a row routes to that listing's career page
 * URL. Applying either starts a job-code flow or starts an application whose result goes to
 * `presenter`, depending on a check of the listing's job code. setupJobList also stores the view,
 * lifecycle transformer and context on `jobNavigator`.
 */
package app.b2b.ui;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import de.solvitia.talentcube.main.b2b.model.CompanyJobListingViewModel;
import de.solvitia.talentcube.main.b2b.model.CompanyViewModel;

import app.common.util.JobCodePresenter;
import app.common.util.MixpanelTracker;
import app.client.core.common.helper.RecyclerViewHelper;
import app.nav.BaseNavigator;
import app.data.preferences.AppPreferences;
import app.common.dialog.DialogUtils;
import app.component.AppComponent;
import app.ui.router.AppRouter;
import app.ui.router.RouterMarker;
import app.b2b.company.ui.BottomSpacingDecoration;
import app.b2b.company.ui.EnterJobTitleCard;
import app.interview.di.ApplicationRepository;
import app.interview.di.ScreeningItem;
import app.interview.provider.Navigable;

import com.bumptech.glide.Glide;

import java.util.List;

public class CompanyDetailFragment2 extends B2bBaseFragment {

	/**
	 * Handles back navigation and, through ApplicationSelectedConsumer, receives the started
	 * application.
	 */
	public Navigable presenter;
	public RouterMarker jobRouter;
	public ScreeningItem applicationManager;
	public JobCodePresenter jobNavigator;
	public AppPreferences userSettings;

	/**
	 * Must be set before setupJobList runs; it is dereferenced there for colours, images, flags
	 * and the listing list.
	 */
	public CompanyViewModel company;
	/**
	 * Pixel gap handed to BottomSpacingDecoration under the list.
	 */
	public int spacing;

	/**
	 * These views are bound by the subclass before setupJobList and cleared again when the view is
	 * destroyed.
	 */
	public Toolbar toolbar;
	public RecyclerView jobList;
	public ImageView headerImage;
	public ImageView logoImage;
	public EnterJobTitleCard enterJobTitleView;

	@Override
	public boolean onBackPressed() {
		// The cast fails with ClassCastException if the provided handler is not a BaseNavigator.
		return ((BaseNavigator) presenter).navigateBack();
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getSubcomponent must return a ProfileSubcomponent or this cast throws.
		AppComponent.ProfileSubcomponent subcomponent = (AppComponent.ProfileSubcomponent) getSubcomponent();
		themeHelper = subcomponent.getThemeHelper();
		analyticsTracker = subcomponent.getAnalyticsTracker();
		analyticsEvents = subcomponent.getAnalyticsEvents();
		presenter = subcomponent.provideCompanyDetailsScreenEventsHandler();
		jobRouter = subcomponent.provideScreenEventsHandler();
		applicationManager = subcomponent.provideApplicationManager();
		jobNavigator = subcomponent.getJobCodePresenter();
		// The token store comes from the parent app component, not from the profile subcomponent.
		AppPreferences preferences = subcomponent.getAppComponent().getTokenStore();
		b.z.O.d(preferences, "Cannot return null from a non-@Nullable component method");
		userSettings = preferences;
	}

	public void setupJobList() {
		// The status bar is tinted from the company's colour code.
		applyStatusBarColor(DialogUtils.getStatusBarColor(company.getCompanyColorCode()));
		((ActionBar) d.c.b.a.a_2.a(getHostActivity(), this.toolbar, this)).setDisplayHomeAsUpEnabled(true);
		// The title is blanked, so the toolbar shows only the up arrow enabled on the line above.
		this.getHostActivity().getSupportActionBar().setTitle("");

		// Header photo and logo load into their ImageViews through DialogUtils.loadImage, each
		// call with its own fixed resource id.
		DialogUtils.loadImage(getContext(), company.getCompanyHeaderPhoto(), 2131231291, this.headerImage);
		DialogUtils.loadImage(getContext(), company.getCompanyLogoUrl(), 2131231292, this.logoImage);

		// Resolved once so the title card and the adapter use the same colour.
		int companyColor = DialogUtils.getCompanyColor(company.getCompanyColorCode());

		// The card is hidden when the company is flagged as having no application button.
		enterJobTitleView.setVisibility(this.company.isNoApplBtn() ? View.GONE : View.VISIBLE);
		enterJobTitleView.bind(this.company, Glide.with(this), companyColor);
		enterJobTitleView.setOnEnterJobTitleButtonClickedListener(new FilterLocationCheckListener(this));

		JobListingAdapter<CompanyJobListingViewModel> adapter = new JobListingAdapter<>();
		adapter.companyColor = companyColor;
		// Each open is tracked as B2B-OPENED-JOB with the company and listing properties before
		// the router opens the career page; jobRouter must be an AppRouter.
		adapter.openJobListingListener = model -> {
			MixpanelTracker.track("B2B-OPENED-JOB", DialogUtils.buildJobProperties(company, model));
			((AppRouter) jobRouter).openWebUrl(model.getCareerPageUrl());
		};
		adapter.applyListener = model -> {
			// Listings that pass this check take the job-code flow, tracked as B2B-JC-START with
			// no properties; all others start an application for this company and listing.
			if (b.z.O.m(model.getJobcode())) {
				MixpanelTracker.track("B2B-JC-START", null);
				jobNavigator.startJobCode(model.getJobcode(), false, getContext());
			} else {
				((ApplicationRepository) this.applicationManager)
					.startApplication(company, model)
					.compose(this.lifecycleTransformer())
					.doOnTerminate(() -> {
						// doOnTerminate fires on completion and on error alike, so B2B-APPL-START
						// is tracked even when starting the application fails.
						MixpanelTracker.track("B2B-APPL-START", DialogUtils.buildJobProperties(company, model));
					})
					.subscribe(new ApplicationSelectedConsumer(this.presenter), ErrorLogger.INSTANCE);

			}
			// Runs in both branches right after the call returns, before any asynchronous
			// application result arrives.
			this.userSettings.getProcessCode().put(1);
		};

		RecyclerView listView = this.jobList;
		List<CompanyJobListingViewModel> jobListing = this.company.getJobListing();
		// Each listing gets the company's no-application flag, so row buttons match the card; the
		// models are changed in place.
		for (CompanyJobListingViewModel jobListingModel : jobListing) {
			jobListingModel.setNoApplBtn(company.isNoApplBtn());
		}
		// The adapter receives the company's own list instance, including the flags just set.
		adapter.setItems(jobListing);
		RecyclerViewHelper.setup(listView, adapter);
		this.jobList = listView;
		// Each call adds one more decoration, so running setupJobList twice on the same
		// RecyclerView doubles the bottom gap.
		this.jobList.addItemDecoration(new BottomSpacingDecoration(this.spacing));
		// The soft-input mode is set on the whole activity window, not only on this fragment.
		requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		// These three are read by jobNavigator when the apply listener starts a job-code flow.
		this.jobNavigator.view = this.getView();
		this.jobNavigator.lifecycleTransformer = this.lifecycleTransformer();
		this.jobNavigator.context = this.getContext();
	}
}
