/*
 * Binds the privacy and terms layout to SettingsTabsFragment. onCreate reads the "mode" and
 * "isTalentpool" arguments into initialPage and isTalentpool before the superclass runs. Once the
 * view is created, onViewChanged looks up the pager, toolbar and tabs and calls setupTabs. The
 * Factory produces instances that carry the builder's arguments.
 */
package app.application.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.solvitia.talentcube.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PrivacyAndTosFragment extends SettingsTabsFragment implements BeanHolder, HasViews, OnViewChangedListener {
    public View rootView;
    public final OnViewChangedNotifier viewLifecycle = new OnViewChangedNotifier();

    public static Factory createFactory() {
        return new Factory();
    }

    private final Map<Class<?>, Object> injectedBeans = new HashMap<>();

    public PrivacyAndTosFragment() {
        new HashMap<>();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> key) {
        return (T) injectedBeans.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        injectedBeans.put(key, value);
    }

    @Override
    public <V extends View> V internalFindViewById(int id) {
        // Returns null when no view exists, that is, before onCreateView or after onDestroyView.
        return rootView == null ? null : (V) rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // this fragment's notifier is the current one while it is being created
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewLifecycle);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        final Bundle arguments = getArguments();
        if (arguments != null) {
            // Each argument is applied only when it is present, so a missing key leaves the field
            // as the superclass set it.
            if (arguments.containsKey("mode")) {
                initialPage = arguments.getInt("mode");
            }
            if (arguments.containsKey("isTalentpool")) {
                isTalentpool = arguments.getBoolean("isTalentpool");
            }
        }
        // The arguments are already applied by the time the superclass onCreate runs.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Falls back to the privacy layout when the superclass returns no view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_privacy_and_tos, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        // The bound views are released with the view and are found again on the next
        // onViewChanged.
        viewPager = null;
        toolbar = null;
        tabLayout = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewLifecycle.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        viewPager = finder.internalFindViewById(R.id.pager);
        toolbar = finder.internalFindViewById(R.id.toolbar);
        tabLayout = finder.internalFindViewById(R.id.tabs);
        // setupTabs runs only after all three lookups; any of them is null if the layout lacks
        // that id.
        setupTabs();
    }

    public static class Factory extends FragmentBuilder<Factory, SettingsTabsFragment> {
        /**
         * Exposes the builder's argument bundle so callers can fill it before build.
         */
        public final Bundle args = super.args;
        @Override
        public SettingsTabsFragment build() {
            final PrivacyAndTosFragment fragment = new PrivacyAndTosFragment();
            // The bundle becomes the fragment's arguments, which onCreate reads back.
            fragment.setArguments(args);
            return fragment;
        }
    }
}
