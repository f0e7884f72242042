/*
 * Concrete video tile. It unwraps the video model from its arguments with Parceler and uses the
 * parent's view or inflates view_b2b_video. It binds the thumbnail view, wires the optional play
 * button to performClick and then loads the thumbnail. Registration on its own notifier in
 * onCreate lets onViewCreated's notifyViewChanged reach onViewChanged.
 */
package app.b2b.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.b2b.model.CompanyVideoViewModel;

import java.util.HashMap;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.parceler.Parcels;

public final class CompanyVideoFragment extends CompanyVideoBaseFragment implements BeanHolder, HasViews, OnViewChangedListener {
    /**
     * Root for internalFindViewById; it is null before onCreateView and after onDestroyView.
     */
    public View rootView;
    public final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();
    public static CompanyVideoFragmentFactory factory() {
        return new CompanyVideoFragmentFactory();
    }
    public CompanyVideoFragment() {
        new HashMap<>();
    }
    @Override
    public <T extends View> T internalFindViewById(int id) {
        View root = rootView;
        return root == null ? null : root.findViewById(id);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes lifecycleHelper current so the listener registration below is stored on it; the
        // previous notifier is kept to restore afterwards.
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        final Bundle bundle = getArguments();
        if (bundle != null) {
            // loadThumbnail reads this model's thumbnail, so the "video" argument is required.
            if (bundle.containsKey("video")) {
                video = (CompanyVideoViewModel) Parcels.unwrap(bundle.getParcelable("video"));
            }
        }
        super.onCreate(savedInstanceState);
        // Restores the earlier notifier so later fragments do not register on this one's helper.
        OnViewChangedNotifier replacedHelper = OnViewChangedNotifier.replaceNotifier(previousHelper);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's view is used if it returns one; otherwise the layout is inflated without
        // attaching it to the container.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.view_b2b_video, container, false);
        }
        return rootView;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        // Clears the references into the destroyed view; onViewChanged binds them again for the
        // next view.
        thumbnailView = null;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // rootView was set in onCreateView, so onViewChanged's lookups search the new view.
        lifecycleHelper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        thumbnailView = (ImageView) finder.internalFindViewById(R.id.videoThumbnail);
        View playButton = finder.internalFindViewById(R.id.playButton);
        // A layout without a play button simply gets no click handling.
        if (playButton != null) {
            playButton.setOnClickListener(new PlayButtonClickListener(this));
        }
        // The thumbnail loads only after thumbnailView is bound.
        loadThumbnail();
        loadThumbnail();
    }
    public static class CompanyVideoFragmentFactory extends FragmentBuilder<CompanyVideoFragmentFactory, CompanyVideoBaseFragment> {
        /**
         * Each call creates a new fragment carrying the builder's current arguments.
         */
        public CompanyVideoBaseFragment build() {
            final CompanyVideoFragment fragment = new CompanyVideoFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Class-keyed bean store for BeanHolder; storing a class again replaces the earlier value.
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
