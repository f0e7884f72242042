/*
 * Binds an EditAwardsFragment-based list screen to the skills layout, following the same
 * AndroidAnnotations pattern as the contact form. onCreate reads the profile and an optional
 * "selectedIndex" argument, then registers with its own notifier. Once the layout is inflated,
 * onViewChanged looks up the toolbar, save button, title text and recycler, attaches click
 * listeners to the save button and the add-button wrapper, and calls setupRecycler. onDestroyView
 * clears those references.
 */
package app.profile.edit;

import android.view.View;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.profile.model.ProfileViewModel;

import java.util.HashMap;

public final class ProfileSkillsFragment extends EditAwardsFragment implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    /**
     * Inflated layout root; null outside the view's lifetime.
     */
    public android.view.View rootView;
    public final org.androidannotations.api.view.OnViewChangedNotifier binder = new org.androidannotations.api.view.OnViewChangedNotifier();

    public ProfileSkillsFragment() {
        new HashMap<>();
    }

    public static class Builder extends org.androidannotations.api.builder.FragmentBuilder<ProfileSkillsFragment.Builder, EditAwardsFragment> {
        /**
         * Creates the concrete fragment and hands it the builder's arguments.
         */
        public EditAwardsFragment build() {
            ProfileSkillsFragment fragment = new ProfileSkillsFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }


    public static ProfileSkillsFragment.Builder newBuilder() {
        return new ProfileSkillsFragment.Builder();
    }

    @Override
    public <T extends android.view.View> T internalFindViewById(int id) {
        android.view.View v;
        v = rootView;
        // Returns null before the view exists or after it is destroyed.
        return (T) ((T) (v == null ? null : v.findViewById(id)));
    }

    @Override
    public void onCreate(android.os.Bundle bundle) {
        org.androidannotations.api.view.OnViewChangedNotifier localBinder = binder;
        // The binder becomes the current notifier while this fragment registers; the previous
        // notifier is restored at the end.
        org.androidannotations.api.view.OnViewChangedNotifier binderMemory = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(localBinder);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        {
            android.os.Bundle args;
            args = getArguments();
            if (args != null) {
                if (args.containsKey("profileViewModel")) {
                    profile = (ProfileViewModel) org.parceler.Parcels.unwrap(args.getParcelable("profileViewModel"));

                }
                // When present, the "selectedIndex" argument becomes adapterMode; otherwise
                // adapterMode keeps its earlier value.
                if (args.containsKey("selectedIndex")) {
                    adapterMode = args.getInt("selectedIndex");

                }
            }
        }
        // Enabling the options menu lets the toolbar's up arrow reach onOptionsItemSelected.
        setHasOptionsMenu(true);
        super.onCreate(bundle);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(binderMemory);
    }

    @Override
    public void onCreateOptionsMenu(android.view.Menu menu, android.view.MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.empty, menu);
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewGroup, android.os.Bundle bundle) {
        View view;
        view = super.onCreateView(layoutInflater, viewGroup, bundle);
        // Falls back to inflating the skills layout when the base class supplies no view.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.fragment_edit_profile_skills, viewGroup, false);
        }
        rootView = view;
        return view;
    }

    @Override
    public void onDestroyView() {
        // References are cleared after base teardown, so destroyed views are not held.
        super.onDestroyView();
        rootView = null;
        toolbar = null;
        saveButton = null;
        titleView = null;
        recyclerView = null;
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem menuItem) {
        int id = menuItem.getItemId();
        boolean value;
        // The up arrow is handled like back; other items return false and get default handling.
        if (id == android.R.id.home) {
            value = onBackPressed();
        }
        else {
            value = false;
        }
        return value;
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle bundle) {
        super.onViewCreated(view, bundle);
        binder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews result) {
        toolbar = ((androidx.appcompat.widget.Toolbar)result.internalFindViewById(R.id.toolbar));
        saveButton = ((android.widget.Button)result.internalFindViewById(R.id.toolbarButton));
        titleView = ((android.widget.TextView)result.internalFindViewById(R.id.addButtonText));
        recyclerView = ((androidx.recyclerview.widget.RecyclerView)result.internalFindViewById(R.id.itemList));
        // The add-button wrapper is needed only for its click listener, so it is kept in a local.
        View addButtonWrapper = result.internalFindViewById(R.id.addButtonWrapper);
        android.widget.Button saveButton = this.saveButton;
        if (saveButton != null) {
            saveButton.setOnClickListener(new SaveProfileClickListener(this));
            this.saveButton.setOnClickListener(new SkillsSaveClickListener(this));
        }
        if (addButtonWrapper != null) {
            // Taps on the wrapper call addAward.
            addButtonWrapper.setOnClickListener(new SkillsPictureClickListener(this));
        }
        // setupRecycler runs after recyclerView is assigned above.
        setupRecycler();
    }

    /**
     * Beans keyed by their class; getBean returns null for a class that was never put.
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
