/*
 * Connects SkillsEditPresenter to the layout fragment_edit_profile_skills through an
 * AndroidAnnotations view notifier. onCreate reads the profile and selected index from the
 * arguments, and onViewCreated fires onViewChanged, which binds the views. A save tap calls
 * saveSkills, an add tap calls onAddClicked, and setupRecycler builds the list through
 * createAdapter. View fields are cleared in onDestroyView and bound again on the next
 * onViewChanged.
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

public final class SkillsEditFragment extends SkillsEditPresenter implements
        org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Made current during onCreate for the registration, and later used by onViewCreated to call
     * onViewChanged.
     */
    public final org.androidannotations.api.view.OnViewChangedNotifier lifecycleBinder = new org.androidannotations.api.view.OnViewChangedNotifier();

    /**
     * Null before onCreateView and after onDestroyView, and in both states lookups return null.
     */
    public View rootView;

    public SkillsEditFragment() {
        new HashMap<>();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null rather than throwing when no view exists, so the bound fields may be null.
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    /**
     * build puts the collected bundle on a new instance, and onCreate reads profileViewModel and
     * selectedIndex from it.
     */
    public static SkillsEditFragmentBuilder newBuilder() {
        return new SkillsEditFragmentBuilder();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // this fragment's notifier is current while the arguments are read and the base class is created
        org.androidannotations.api.view.OnViewChangedNotifier parentBinder = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.lifecycleBinder);
        // Attaches to lifecycleBinder, which the replace call above made current.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);

        Bundle arguments = this.getArguments();
        // With no arguments or a missing key, profile and adapterMode keep their inherited values.
        if (arguments != null) {
            if (arguments.containsKey("profileViewModel")) {
                // Unwraps the Parceler-wrapped profile whose skills createAdapter later copies.
                this.profile = (ProfileViewModel) org.parceler.Parcels.unwrap(arguments.getParcelable("profileViewModel"));
            }
            if (arguments.containsKey("selectedIndex")) {
                // A value of -1 makes createAdapter open with one new blank skill.
                this.adapterMode = arguments.getInt("selectedIndex");
            }
        }

        // Needed so the home arrow reaches onOptionsItemSelected.
        setHasOptionsMenu(true);

        // Runs after the arguments are read, so the base onCreate sees them and then injects
        // dependencies.
        super.onCreate(savedInstanceState);

        // Restores the earlier notifier so later registrations elsewhere do not reach this
        // fragment.
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(parentBinder);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.empty, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the base class takes priority; the layout is inflated only when that view is
        // null.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);

        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_edit_profile_skills,
                    container, false);
        }

        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, lookups return null until a new view is created.
        this.rootView = null;

        // Dropped so no destroyed view is held; onViewChanged binds them again.
        this.toolbar = null;
        this.saveButton = null;
        this.titleView = null;
        this.recyclerView = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow acts like back, and its result is returned.
            return onBackPressed();
        }

        // Returning false leaves any other item to other handlers.
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged after the base view setup has finished.
        this.lifecycleBinder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        this.toolbar = (Toolbar) finder.internalFindViewById(R.id.toolbar);
        this.saveButton = (Button) finder.internalFindViewById(R.id.toolbarButton);
        this.titleView = (TextView) finder.internalFindViewById(R.id.addButtonText);
        this.recyclerView = (RecyclerView) finder.internalFindViewById(R.id.itemList);
        // The whole wrapper, not only its text, takes the add tap.
        View addButtonWrapper = finder.internalFindViewById(R.id.addButtonWrapper);

        // Guarded because a lookup can return null.
        if (this.saveButton != null) {
            this.saveButton.setOnClickListener(new SkillsSaveListener(this));
            this.saveButton.setOnClickListener(new SkillsSaveButtonListener(this));
        }

        if (addButtonWrapper != null) {
            addButtonWrapper.setOnClickListener(new AddSkillClickListener(this));
        }

        // Runs after recyclerView is bound, since the list setup needs it.
        setupRecycler();
    }

    public static class SkillsEditFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<SkillsEditFragmentBuilder, SkillsEditPresenter> {

        @Override
        public SkillsEditPresenter build() {
            SkillsEditFragment f = new SkillsEditFragment();
            // Attaches the bundle filled through the builder's arg calls.
            f.setArguments(this.args);
            return f;
        }
    }

    /**
     * Holds one value per class key; a later put for the same class replaces the earlier one.
     */
    private final java.util.Map<Class<?>, Object> injectedBeans = new java.util.HashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> key) {
        // Returns null for a class that was never put.
        return (T) injectedBeans.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        injectedBeans.put(key, value);
    }
}
