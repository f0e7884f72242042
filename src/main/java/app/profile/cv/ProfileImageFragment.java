/*
 * Concrete full-screen fragment that shows the profile picture with edit, camera and delete
 * buttons, wired through the AndroidAnnotations view-change mechanism. onCreate reads the optional
 * imageUrl argument and enables the options menu, and onCreateView inflates the profile image
 * layout when the superclass supplies none. onViewCreated fires the notifier, so onViewChanged
 * binds the toolbar and the image view, attaches the three click listeners and calls initView. The
 * toolbar's home action goes to onBackPressed, which pops the fragment through the navigator. The
 * Builder puts its arguments onto a new instance.
 */
package app.profile.cv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import de.solvitia.talentcube.R;

import java.util.HashMap;

/**
 * shows the profile image and allows to edit it
 */
public final class ProfileImageFragment extends ProfileImageFragmentBase implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    public View contentView;
    public final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();

    public ProfileImageFragment() {
        new HashMap<>();
    }

    public static ProfileImageFragment.Builder builder() {
        return new ProfileImageFragment.Builder();
    }

    /**
     * Returns null before onCreateView and after onDestroyView, which is why the buttons are
     * null-checked in onViewChanged.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        View contentView = this.contentView;
        return contentView == null ? null : contentView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle bundle) {
        org.androidannotations.api.view.OnViewChangedNotifier notifier = this.onViewChangedNotifier;
        // Registration targets the current notifier, so this fragment's notifier is installed
        // first, and the previous one is restored after super.onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(notifier);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        // The argument is copied only when the key is present. Otherwise imageUrl keeps its
        // previous value, which is null on a new instance.
        Bundle args = getArguments();
        if (args != null && args.containsKey("imageUrl")) {
            imageUrl = args.getString("imageUrl");
        }
        // Enables the options menu callbacks. Since R.menu.empty is inflated, the home action is
        // the only item that onOptionsItemSelected handles.
        setHasOptionsMenu(true);
        super.onCreate(bundle);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.empty, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // The superclass view is preferred, and the profile image layout is inflated only when
        // that view is null.
        contentView = super.onCreateView(inflater, group, bundle);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_profile_image, group, false);
        }
        return contentView;
    }

    /**
     * Clears the content view and the bound toolbar and image view, so lookups return null until
     * the next onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView = null;
        toolbar = null;
        imageView = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home action returns whatever onBackPressed reports. Every other item returns false,
        // so other handlers may take it.
        if (item.getItemId() == android.R.id.home) {
            return onBackPressed();
        }
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // super.onViewCreated runs first, and then the notifier binds the views and starts
        // initView.
        super.onViewCreated(view, bundle);
        onViewChangedNotifier.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews views) {
        toolbar = (Toolbar) views.internalFindViewById(R.id.toolbar);
        imageView = (ImageView) views.internalFindViewById(R.id.profileImage);

        // The buttons are looked up as plain views, and each gets a listener only if the layout
        // has it. Edit leads to startCameraCapture, camera to showImagePicker, and delete to
        // deletePicture.
        View editButton = views.internalFindViewById(R.id.editButton);
        View cameraButton = views.internalFindViewById(R.id.cameraButton);
        View deleteButton = views.internalFindViewById(R.id.deleteButton);

        if (editButton != null) {
            editButton.setOnClickListener(new EditButtonClickListener(this));
        }
        if (cameraButton != null) {
            cameraButton.setOnClickListener(new CameraButtonClickListener(this));
        }
        if (deleteButton != null) {
            deleteButton.setOnClickListener(new DeleteButtonClickListener(this));
        }

        // initView must run after the binding, because it sets up the action bar from the toolbar
        // and loads the image into imageView.
        initView();
    }

    /**
     * build returns the fragment typed as ProfileImageFragmentBase, carrying the builder's args;
     * onCreate reads their imageUrl entry.
     */
    public static class Builder extends org.androidannotations.api.builder.FragmentBuilder<ProfileImageFragment.Builder, ProfileImageFragmentBase> {
        public ProfileImageFragmentBase build() {
            ProfileImageFragment fragment = new ProfileImageFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Bean map for BeanHolder. An unknown class returns null, and putting the same class again
     * replaces the earlier value.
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
