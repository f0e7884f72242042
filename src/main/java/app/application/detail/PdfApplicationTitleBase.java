/*
 * Base logic for editing a PDF application's name and job title. onCreate gathers the API client,
 * converter, scheduler config, navigator, progress transformer and repository from the model
 * subcomponent. setupViews sets up the toolbar and keyboard and fills both edit fields from
 * pdfApplication, which must already be set. saveTitle sends the edited values to the API,
 * converts the updated view model to a data model and passes it to a PdfApplicationLoadAction
 * built on the repository. When the stream ends, it runs a ReloadApplicationsAction on the
 * navigator.
 */
package app.application.detail;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.api.ApiClient;
import de.solvitia.talentcube.api.request.ChangePdfApplicationTitleRequest;
import de.solvitia.talentcube.api.response.SuccessResponse;
import de.solvitia.talentcube.database.model.PdfApplicationDataModel;
import de.solvitia.talentcube.main.applications.model.PdfApplicationViewModel;

import app.config.AppComponent2;
import app.converter.ConverterRegistry;
import app.nav.BaseNavigator;
import app.concurrent.DefaultSchedulerConfig;
import app.concurrent.SchedulerConfig;
import app.ui.progress.ProgressDialogTransformer;
import app.component.AppComponent;
import app.application.repository.ApplicationRepository2;
import app.applications.navigation.ApplicationNavigator;

import rx.Observable;

public class PdfApplicationTitleBase extends ApplicationDetailBase {
    public EditText titleEdit;
    public Toolbar toolbar;
    public ApiClient apiClient;
    /**
     * Must be set before setupViews runs. saveTitle writes the edited name and job title back into
     * it.
     */
    public PdfApplicationViewModel pdfApplication;
    public ProgressDialogTransformer progressTransformer;
    /**
     * Cast to BaseNavigator when popping, so the injected navigator must be one.
     */
    public ApplicationNavigator navigator;
    public ConverterRegistry converter;
    public SchedulerConfig schedulerConfig;
    public ApplicationRepository2 applicationRepository;
    public EditText jobTitleEdit;

    @Override
    public boolean onBackPressed() {
        // The soft keyboard is hidden through the focused view's window token first, so it does
        // not stay up after the fragment is popped.
        View currentFocus = getHostActivity().getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) requireContext().getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        return ((BaseNavigator) navigator).popFragment();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppComponent.ModelSubcomponent modelSubcomponent = (AppComponent.ModelSubcomponent) getModel();
        this.themeHelper = modelSubcomponent.appComponent.provideGateway();
        this.analyticsTracker = modelSubcomponent.appComponent.clockProvider.get();
        this.analyticsEvents = modelSubcomponent.getAnalyticsEvents();
        // The API client, converter and scheduler config come from the app component's dependency,
        // which must be an AppComponent2. Each is passed to b.z.O.d with a message before being
        // stored.
        ApiClient apiClient2 = ((AppComponent2) modelSubcomponent.appComponent.dependency).getApiClient();
        b.z.O.d(apiClient2, "Cannot return null from a non-@Nullable component method");
        this.apiClient = apiClient2;
        this.navigator = modelSubcomponent.navigatorProvider.get();
        ConverterRegistry converterRegistry = ((AppComponent2) modelSubcomponent.appComponent.dependency).getConverter();
        b.z.O.d(converterRegistry, "Cannot return null from a non-@Nullable component method");
        this.converter = converterRegistry;
        SchedulerConfig schedulerConfig2 = ((AppComponent2) modelSubcomponent.appComponent.dependency).getSchedulerConfig();
        b.z.O.d(schedulerConfig2, "Cannot return null from a non-@Nullable component method");
        this.schedulerConfig = schedulerConfig2;
        this.progressTransformer = modelSubcomponent.getProgressTransformer();
        this.applicationRepository = modelSubcomponent.getApplicationRepository();
    }

    public void setupViews() {
        prepareScreen();
        // The bound toolbar becomes the support action bar, then is read back to enable the up
        // arrow and set the title.
        getHostActivity().setSupportActionBar(this.toolbar);
        androidx.appcompat.app.ActionBar actionBar = getHostActivity().getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getResources().getString(R.string.pdf_application_title_edit_hint));
        ((InputMethodManager) requireContext().getSystemService("input_method")).toggleSoftInput(2, 1);
        // The keyboard is toggled and the title field focused so the user can type at once.
        this.titleEdit.requestFocus();
        // When b.z.O.n holds for the stored name, the field shows a formatted default built from
        // the count, for example count 3 formats "3" into pdf_application_title. Otherwise it
        // shows the stored name.
        this.titleEdit.setText(b.z.O.n(this.pdfApplication.getName()) ? getResources().getString(R.string.pdf_application_title, Long.toString(this.pdfApplication.getCount())) : this.pdfApplication.getName());
        this.jobTitleEdit.setText(this.pdfApplication.getJobTitle());
    }

    public void saveTitle() {
        // The keyboard is hidden before the request so it does not cover the progress dialog.
        View currentFocus = getHostActivity().getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) requireContext().getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        ChangePdfApplicationTitleRequest request = new ChangePdfApplicationTitleRequest();
        request.setName(this.titleEdit.getText().toString());
        // The id is sent as the decimal text of the long, for example 42 becomes "42".
        request.setId(Long.toString(this.pdfApplication.getId()));
        request.setJobTitle(this.jobTitleEdit.getText().toString());
        // The view model takes the new values before the request is sent, so in memory it keeps
        // them whether or not the call succeeds.
        this.pdfApplication.setName(request.getName());
        this.pdfApplication.setJobTitle(request.getJobTitle());
        // The response body is ignored, and each success maps to the current pdfApplication. The
        // converter turns it into a PdfApplicationDataModel. Results arrive on the main scheduler
        // of DefaultSchedulerConfig, wrapped in the loading transformer.
        Observable<PdfApplicationDataModel> saved = this.apiClient.changePdfApplicationTitle(request).observeOn(((DefaultSchedulerConfig) this.schedulerConfig).mainScheduler).compose(this.progressTransformer.loadingTransformer()).map((SuccessResponse response) -> this.pdfApplication).map(this.converter::toDataModel).cast(PdfApplicationDataModel.class);
        ApplicationRepository2 localDataSource = this.applicationRepository;
        // Each converted model is passed to a PdfApplicationLoadAction built on the repository,
        // and errors have their stack trace printed.
        Observable<PdfApplicationDataModel> stored = saved.doOnNext(new PdfApplicationLoadAction(localDataSource)).doOnError((rx.functions.Action1<Throwable>) Throwable::printStackTrace);
        ApplicationNavigator applicationNavigator = this.navigator;
        // Nothing runs until this subscribe call. doOnTerminate runs ReloadApplicationsAction on
        // the navigator after either success or error, and both handlers here are empty.
        stored.doOnTerminate(new ReloadApplicationsAction(applicationNavigator)).subscribe(model -> { }, error -> { });
    }
}
