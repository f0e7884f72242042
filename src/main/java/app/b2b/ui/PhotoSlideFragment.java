/*
 * Concrete gallery screen. onCreate unwraps the photo list and start position from the arguments
 * before the base class is created, and onCreateView supplies the slide layout. onViewCreated
 * fires the notifier, so that onViewChanged can bind the toolbar and pager and call setupPager.
 * Only the empty menu is added, and view references are dropped in onDestroyView.
 */
package app.b2b.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import de.solvitia.talentcube.R;

import java.util.HashMap;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.parceler.Parcels;

public final class PhotoSlideFragment extends PhotoPagerFragment
        implements BeanHolder, HasViews, OnViewChangedListener {

    public View contentView;
    public final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    public PhotoSlideFragment() {
        new HashMap<>();
    }

    public static PhotoSlideFragment.Builder builder() {
        return new PhotoSlideFragment.Builder();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Null whenever no content view is held, that is, before onCreateView and after
        // onDestroyView.
        View contentView = this.contentView;
        return contentView == null ? null : contentView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Use this fragment's notifier while the base class is created, then restore the previous one
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        // Registering after the swap ties this listener to the fragment's own notifier, which
        // onViewCreated fires.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("photos")) {
                // Parceler wraps the list so it can travel in the Bundle; unwrap restores the List
                // that PhotoPagerAdapter pages through.
                photos = Parcels.unwrap(arguments.getParcelable("photos"));
            }
            if (arguments.containsKey("position")) {
                // Without the key, position keeps its default of 0, so the gallery opens on the
                // first photo.
                position = arguments.getInt("position");
            }
        }
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.empty, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            // Used when the parent class returns no view of its own.
            contentView = inflater.inflate(R.layout.fragment_image_slide, container, false);
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView = null;
        toolbar = null;
        // Clearing the pager and toolbar releases the destroyed hierarchy; the next onViewChanged
        // rebinds them and runs setupPager again.
        pager = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        toolbar = hasViews.internalFindViewById(R.id.toolbar);
        pager = hasViews.internalFindViewById(R.id.pager);
        // setupPager needs both views, so it follows the lookups.
        setupPager();
    }

    public static class Builder extends FragmentBuilder<PhotoSlideFragment.Builder, PhotoPagerFragment> {

        @Override
        public PhotoPagerFragment build() {
            PhotoSlideFragment fragment = new PhotoSlideFragment();
            // The argument bundle set here is what onCreate reads back.
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Per-fragment bean registry keyed by class; getBean returns null for a class that was never
     * put.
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
