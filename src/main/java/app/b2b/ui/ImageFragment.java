/*
 * Full-screen page showing one image, whose URL arrives in the "url" argument. onCreate stores the
 * URL in imageUrl before the base class is created, and onCreateView supplies the image layout.
 * onViewCreated then triggers onViewChanged, which finds the ImageView and calls showImage.
 * Builder.url writes the same argument key that onCreate reads, so the two must stay in step. The
 * only menu action handled is the Up button.
 */
package app.b2b.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import de.solvitia.talentcube.R;

import java.util.HashMap;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ImageFragment extends CompanyImageFragment
        implements BeanHolder, HasViews, OnViewChangedListener {

    public View contentView;
    public final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    public ImageFragment() {
        new HashMap<>();
    }

    public static ImageFragment.Builder builder() {
        return new ImageFragment.Builder();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View contentView = this.contentView;
        // Null whenever no content view is held, that is, before onCreateView and after
        // onDestroyView.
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
        if (arguments != null && arguments.containsKey("url")) {
            // Without the argument, imageUrl is left unchanged.
            imageUrl = arguments.getString("url");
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
            contentView = inflater.inflate(R.layout.fragment_image, container, false);
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView = null;
        // Dropping the ImageView reference lets the destroyed view hierarchy be collected while
        // the fragment itself lives on, for example inside a state pager.
        imageView = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up navigation is delegated to onBackPressed, and every other item returns false.
            return onBackPressed();
        }
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        imageView = hasViews.internalFindViewById(com.intercom.composer.R.id.image);
        // showImage follows the lookup because it needs imageView to be set.
        showImage();
    }

    public static class Builder extends FragmentBuilder<ImageFragment.Builder, CompanyImageFragment> {

        public ImageFragment.Builder url(String url) {
            args.putString("url", url);
            return this;
        }

        @Override
        public CompanyImageFragment build() {
            ImageFragment fragment = new ImageFragment();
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
