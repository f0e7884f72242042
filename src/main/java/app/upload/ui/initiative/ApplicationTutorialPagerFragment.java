/*
 * Adds AndroidAnnotations-style view binding to ApplicationFaqFragment. onCreate reads the
 * Parceler-wrapped view model from the arguments and registers this fragment on its own notifier.
 * onCreateView inflates the tutorial layout when the base supplies no view. onViewCreated fires
 * onViewChanged, which looks up the views and starts the tutorial. The fragment also adds a chat
 * menu with up navigation and a bean map keyed by class.
 */
package app.upload.ui.initiative;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.PdfApplicationUploadViewModel;

import java.util.HashMap;

public final class ApplicationTutorialPagerFragment extends ApplicationFaqFragment implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    /**
     * Collects this fragment's onViewChanged listener during onCreate and fires it from
     * onViewCreated.
     */
    public final org.androidannotations.api.view.OnViewChangedNotifier lifecycleHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

    public View rootView;

    public ApplicationTutorialPagerFragment() {
        new HashMap<>();
    }

    public static ApplicationTutorialPagerFragment.Builder newBuilder() {
        return new ApplicationTutorialPagerFragment.Builder();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // rootView is null before onCreateView and after onDestroyView, so lookups at those times
        // yield null instead of throwing.
        if (rootView == null) {
            return null;
        }
        return (T) rootView.findViewById(id);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swap in this fragment's notifier while it is being initialised
        final org.androidannotations.api.view.OnViewChangedNotifier previousHelper = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(lifecycleHelper);

        // This registration lands in lifecycleHelper because of the swap above, and the previous
        // notifier is restored after super.onCreate so other fragments are unaffected.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);

        Bundle args = getArguments();
        // Without arguments or the "viewModel" key, viewModel stays null.
        if(args != null) {
            if(args.containsKey("viewModel")) {
                viewModel = (PdfApplicationUploadViewModel) org.parceler.Parcels.unwrap(args.getParcelable("viewModel"));
            }
        }
        // Set before super.onCreate so that the chat item handled in onOptionsItemSelected is
        // offered.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousHelper);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.chat_blue, menu);
    }

    @Override()
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base's view wins when it returns one; otherwise the tutorial pager layout is
        // inflated without attaching it to container.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_new_application_tutorial_pager, container, false);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // References are cleared after the base teardown so that none outlives the destroyed view.
        rootView = null;
        toolbar = null;
        tutorialPager = null;
        faqList = null;
        container = null;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case R.id.chat:
                openHelp();
                return true;
            case android.R.id.home:
                // Up navigation is handled exactly like the back button and returns popFragment's
                // result.
                return onBackPressed();
            default:
                // Unknown items return false so that other handlers may still process them.
                return false;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        lifecycleHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        // Each lookup yields null when its id is missing from the inflated layout.
        toolbar = (Toolbar) finder.internalFindViewById(R.id.toolbar);
        tutorialPager = (ViewPager) finder.internalFindViewById(R.id.viewPager);
        faqList = (RecyclerView) finder.internalFindViewById(R.id.faq);
        NestedScrollView scrollView = (NestedScrollView) finder.internalFindViewById(com.intercom.composer.R.id.scrollView);
        container = (ViewGroup) finder.internalFindViewById(R.id.headerContainer);


        // Called last so the tutorial sees every bound view.
        showTutorial();
    }

    /**
     * build returns the fragment typed as ApplicationFaqFragment, carrying the builder's
     * arguments; this builder adds no argument setters of its own.
     */
    public static class Builder extends org.androidannotations.api.builder.FragmentBuilder<ApplicationTutorialPagerFragment.Builder, ApplicationFaqFragment> {
        public ApplicationFaqFragment build() {
            ApplicationTutorialPagerFragment fragment = new ApplicationTutorialPagerFragment();

            fragment.setArguments(args);
            return fragment;
        }


    }

    /**
     * Holds one bean per class: putBean replaces an earlier value for the same key, and getBean
     * returns null for an unknown key.
     */
    private final java.util.Map<Class<?>, Object> injectedBeans = new java.util.HashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> key) {
        return (T) injectedBeans.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        injectedBeans.put(key, value);
    }
}
