/*
 * Adds AndroidAnnotations-style view binding to ApplicationHomeFragment. onCreate reads the
 * Parceler-wrapped view model from the arguments and registers this fragment on its own notifier,
 * and onCreateView falls back to the revamped home layout. onViewCreated fires onViewChanged,
 * which binds the toolbar, FAQ list, pager, indicator, start button and header image, wires the
 * start button and calls setupViews. The options menu offers chat and up navigation.
 */
package app.upload.ui.initiative;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.PdfApplicationUploadViewModel;

import java.util.HashMap;

import me.relex.circleindicator.CircleIndicator;

public final class RevampedPdfHomeFragment extends ApplicationHomeFragment implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    /**
     * Collects this fragment's onViewChanged listener during onCreate and fires it from
     * onViewCreated.
     */
    public final org.androidannotations.api.view.OnViewChangedNotifier lifecycleHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

    public View rootView;

    public RevampedPdfHomeFragment() {
        new HashMap<>();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        if (rootView == null) {
            return null;
        }
        // The generic return type lets findViewById infer T, so no explicit cast is written here;
        // a null root yields null above.
        return rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swap in this fragment's notifier while it is being initialised
        org.androidannotations.api.view.OnViewChangedNotifier previousHelper = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
        // This registration lands in lifecycleHelper because of the swap above, and the previous
        // notifier is restored after super.onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        Bundle args = getArguments();
        // Absent arguments leave viewModel null.
        if (args != null && args.containsKey("viewModel")) {
            viewModel = (PdfApplicationUploadViewModel) org.parceler.Parcels.unwrap(args.getParcelable("viewModel"));
        }
        // Set before super.onCreate so the chat menu is offered.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousHelper);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Uses the plain chat menu, unlike the tutorial pager's blue variant.
        inflater.inflate(R.menu.chat, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the base returns no view, the revamped home layout is inflated without attaching it
        // to container.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_revamped_pdf_homepage, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are cleared after the base teardown so that none outlives the destroyed view.
        rootView = null;
        toolbar = null;
        faqList = null;
        pager = null;
        indicator = null;
        startButton = null;
        backgroundImage = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.chat:
                openHelp();
                return true;
            case android.R.id.home:
                // Up navigation reuses the back handling, which logs a cancel event before popping
                // the fragment.
                return onBackPressed();
            default:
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
        toolbar = (Toolbar) finder.internalFindViewById(R.id.toolbar);
        faqList = (RecyclerView) finder.internalFindViewById(R.id.faq);
        NestedScrollView scrollView = (NestedScrollView) finder.internalFindViewById(com.intercom.composer.R.id.scrollView);
        pager = (ViewPager) finder.internalFindViewById(R.id.viewPager);
        indicator = (CircleIndicator) finder.internalFindViewById(R.id.indicator);
        startButton = (Button) finder.internalFindViewById(R.id.btnActionStart);
        backgroundImage = (ImageView) finder.internalFindViewById(R.id.imgBackgroundHeader);
        // Only a present start button gets the listener, which calls startApplication on this
        // fragment.
        if (startButton != null) {
            startButton.setOnClickListener(new StartButtonClickListener(this));
        }
        // setupViews runs after every field is bound, so whatever it reaches finds the new
        // layout's views.
        setupViews();
    }

    /**
     * build returns the fragment typed as ApplicationHomeFragment, carrying the builder's
     * arguments; this builder adds no argument setters of its own.
     */
    public static class Builder extends org.androidannotations.api.builder.FragmentBuilder<Builder, ApplicationHomeFragment> {
        public ApplicationHomeFragment build() {
            RevampedPdfHomeFragment fragment = new RevampedPdfHomeFragment();
            fragment.setArguments(args);
            return fragment;
        }

    }

    /**
     * Holds one bean per class: putBean replaces an earlier value, and getBean returns null for an
     * unknown key.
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
