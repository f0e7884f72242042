/*
 * Shows a tutorial screen made of one header page followed by six FAQ entries, and offers a click
 * that opens PDF submission for the held view model. In onCreate it pulls its dependencies and
 * navigator from the fragment component. Back presses and clicks then go through that navigator.
 * The view model is not set here; the subclass sets it from the fragment arguments before this
 * onCreate runs.
 */
package app.upload.ui.initiative;

import android.os.Bundle;
import android.view.View;

import app.application.ui.TutorialFragment;
import app.component.AppComponent;
import app.component.AppComponent;
import app.interview.provider.ApplicationNavigator;
import app.interview.provider.Navigable;
import app.nav.BaseNavigator;
import app.common.dialog.DialogUtils;

import b.z.O;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.PdfApplicationUploadViewModel;

import java.util.Objects;

public class ApplicationFaqFragment extends TutorialFragment {


    /**
     * Parallel to contentIds: entry i of each array forms one FAQ item, so both arrays must keep
     * the same length and order.
     */
    public static final int[] headlineIds =
            {
                    R.string.faq_appl_headline_one,
                    R.string.faq_appl_headline_two,
                    R.string.faq_appl_headline_three,
                    R.string.faq_appl_headline_four,
                    R.string.faq_appl_headline_five,
                    R.string.faq_appl_headline_six,
            };

    public static final int[] contentIds =
            {
                    R.string.faq_appl_content_one,
                    R.string.faq_appl_content_two,
                    R.string.faq_appl_content_three,
                    R.string.faq_appl_content_four,
                    R.string.faq_appl_content_five,
                    R.string.faq_appl_content_six,
            };

    /**
     * This is cast to BaseNavigator on back presses and to ApplicationNavigator on clicks, so the
     * provided navigator must implement both or the casts throw ClassCastException.
     */
    public Navigable presenter3;

    public PdfApplicationUploadViewModel viewModel;


    @Override
    public void onTabSelected(int pagePosition) {

    }

    @Override
    public void bindPage(View view) {

    }

    @Override
    public void loadContent() {
        // The header page is added before the FAQ pages so that it stays first.
        addTutorialPage(R.layout.fragment_initiative_home_header);
        loadFaqs(headlineIds, contentIds);

        // Throws NullPointerException if the host activity has no support action bar.
        Objects.requireNonNull(getAppCompatActivity().getSupportActionBar()).setTitle("");
    }


    @Override
    public boolean onBackPressed() {
        // The result of popFragment is returned unchanged as the back-press result.
        return ((BaseNavigator)presenter3).popFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inject dependencies from the fragment component
        AppComponent.FragmentComponentImpl component = (AppComponent.FragmentComponentImpl) getComponent();
        appDependency = component.parent.createAppDependency();
        singletonDependency = component.parent.singletonDependencyProvider.get();
        fragmentDependency = component.createFragmentDependency();
        DialogUtils.injectNavigator(this, component.navigatorProvider.get());
        presenter3 = component.navigatorProvider.get();
        O.d(((app.config.AppComponent) component.parent.appComponent).getPreferences(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * viewModel is still null here if the fragment was built without a "viewModel" argument, and
     * it is passed on as it is.
     */
    @Override
    public void onClick(View view) {
        ((ApplicationNavigator) presenter3).openPdfSubmit(viewModel);
    }

    public app.common.util.RxSchedulerTransformer appDependency;
    public app.ui.snackbar.SnackbarFactory singletonDependency;
    public app.ui.error.SnackbarErrorHandler fragmentDependency;

    /** The host activity, as the permission helper takes it. */
    public app.component.MainActivity getAppCompatActivity() {
        return getHostActivity();
    }
}
