/*
 * Concrete interest list screen that ties InterestEditFragment to its layout and the fragment
 * lifecycle. onCreate reads the profile and the selectedIndex argument, which becomes adapterMode,
 * and registers the fragment with its own view notifier. onViewCreated fires the notifier, and its
 * onViewChanged looks up the toolbar, save button, title and list, attaches the click listeners
 * and calls setupRecycler. onDestroyView clears the view references, and Builder creates instances
 * that carry their arguments.
 */
package app.profile.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.profile.model.ProfileViewModel;

import java.util.HashMap;

public final class InterestListFragment extends InterestEditFragment implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    public final org.androidannotations.api.view.OnViewChangedNotifier viewScope = new org.androidannotations.api.view.OnViewChangedNotifier();
    public View rootView;
    public InterestListFragment() {
        new HashMap<>();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // make this fragment's notifier the current one while creating, then restore the previous one
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewScope);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        // Arguments are read before super.onCreate, so profile and adapterMode are set when the
        // parent classes run their onCreate; without selectedIndex, adapterMode keeps its
        // inherited value.
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("profileViewModel")) {
                profile = (ProfileViewModel) org.parceler.Parcels.unwrap(args.getParcelable("profileViewModel"));
            }
            if (args.containsKey("selectedIndex")) {
                adapterMode = args.getInt("selectedIndex");
            }
        }
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.empty, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Falls back to inflating the interests layout directly when the parent returns no view,
        // so rootView is set when this method returns.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_edit_profile_interests, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // View references are nulled after the parent's teardown; onViewChanged sets them again
        // for the next view.
        super.onDestroyView();
        rootView = null;
        toolbar = null;
        saveButton = null;
        titleView = null;
        recyclerView = null;
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item) {
        int itemId_ = item.getItemId();
        // The toolbar home button goes to onBackPressed; other items return false, so they are not
        // consumed.
        if (itemId_ == android.R.id.home) {
            return onBackPressed();
        }
        return false;
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged with this fragment as the finder once the view from onCreateView
        // exists.
        viewScope.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        toolbar = (Toolbar)finder.internalFindViewById(R.id.toolbar);
        // The toolbar button serves as the save button.
        saveButton = (Button)finder.internalFindViewById(R.id.toolbarButton);
        titleView = (TextView)finder.internalFindViewById(R.id.addButtonText);
        recyclerView = (RecyclerView)finder.internalFindViewById(R.id.itemList);
        View addButtonWrapper = finder.internalFindViewById(R.id.addButtonWrapper);
        // A second setOnClickListener replaces the first, so taps on the save button reach
        // InterestSaveButtonListener; both listeners call saveInterests.
        if (this.saveButton!= null) {
            saveButton.setOnClickListener(new InterestSaveClickListener(this));
        }
        if (this.saveButton!= null) {
            saveButton.setOnClickListener(new InterestSaveButtonListener(this));
        }
        // Taps on the wrapper view add an empty interest.
        if (addButtonWrapper!= null) {
            addButtonWrapper.setOnClickListener(new InterestAddClickListener(this));
        }
        // Runs last, once recyclerView and the other references are bound.
        setupRecycler();
    }

    /**
     * Creates an InterestListFragment, typed as InterestEditFragment, that carries the builder's
     * arguments.
     */
    public static class Builder extends org.androidannotations.api.builder.FragmentBuilder<Builder, InterestEditFragment> {
        @Override
        public InterestEditFragment build() {
            InterestListFragment fragment = new InterestListFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Beans keyed by class; getBean returns null for a class that was never put, and a repeated
     * putBean overwrites the earlier value.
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
