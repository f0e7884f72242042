/*
 * Settings screen that shows one switch, built on SwitchSettingFragment with
 * AndroidAnnotations-style view binding. Creation registers this fragment as a view-change
 * listener, onCreateView inflates the camera setting layout, and onViewCreated fires the notifier,
 * which looks up the toolbar and switch and then calls initViews. onDestroyView clears those
 * references so stale views are not kept. A small bean map stores injected objects by class.
 */
package settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import de.solvitia.talentcube.R;

import java.util.HashMap;

public final class CameraSettingFragment extends SwitchSettingFragment implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    public View contentView;
    public final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();

    public CameraSettingFragment() {
        new HashMap<>();
    }

    public static CameraSettingFragment.Builder builder() {
        return new CameraSettingFragment.Builder();
    }

    public static CameraSettingFragment.Builder newBuilder() {
        return builder();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, because contentView is null at
        // those times.
        View contentView = this.contentView;
        return contentView == null ? null : contentView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // use this fragment's notifier while it is created, then restore the previous one
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        // Registration goes into this fragment's own notifier, which was just made current, so
        // only this fragment's notifier later calls onViewChanged.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        // Must be enabled for onCreateOptionsMenu and onOptionsItemSelected to be called for this
        // fragment.
        setHasOptionsMenu(true);
        super.onCreate(bundle);
        // Restores the notifier that was current before, so registrations outside this fragment
        // are not routed here.
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.empty, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The parent's view is kept when it returns one; only a null result leads to inflating the
        // camera setting layout, not attached to the container.
        contentView = super.onCreateView(inflater, container, bundle);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_camera_setting, container, false);
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these prevents the fragment from holding views of a destroyed hierarchy; they
        // are found again on the next onViewChanged.
        contentView = null;
        toolbar = null;
        statusSwitch = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home item is the up arrow enabled in initViews, so it goes back through the
            // navigator; other items are reported as not handled.
            return onBackPressed();
        }
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Runs after the view exists, so internalFindViewById can find the toolbar and switch
        // inside contentView.
        onViewChangedNotifier.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews views) {
        // Both lookups must happen before initViews, which reads toolbar and statusSwitch.
        toolbar = (Toolbar) views.internalFindViewById(R.id.toolbar);
        statusSwitch = (SwitchCompat) views.internalFindViewById(R.id.statusSwitch);
        initViews();
    }

    public static class Builder extends org.androidannotations.api.builder.FragmentBuilder<CameraSettingFragment.Builder, SwitchSettingFragment> {
        @Override
        public SwitchSettingFragment build() {
            CameraSettingFragment fragment = new CameraSettingFragment();
            // args is the bundle collected by the FragmentBuilder base class before build is
            // called.
            fragment.setArguments(args);
            return fragment;
        }
    }

    private final java.util.Map<Class<?>, Object> injectedBeans = new java.util.HashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> key) {
        // Returns null for a class that was never put; a second put for the same class replaces
        // the first value.
        return (T) injectedBeans.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        injectedBeans.put(key, value);
    }
}
