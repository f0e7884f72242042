/*
 * Connects a LanguageEditFragment subclass to the layout fragment_edit_profile_skills through an
 * AndroidAnnotations view notifier. onCreate reads the profile and selected index from the
 * arguments and registers this fragment as a view-change listener. onCreateView supplies the root
 * view, and onViewCreated then fires onViewChanged, which looks up the toolbar, save button,
 * title, list and add area, attaches click listeners and builds the list. View fields are cleared
 * in onDestroyView and bound again on the next onViewChanged, so every lookup depends on rootView
 * having been set first.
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

public final class EditSkillsFragment extends LanguageEditFragment implements
        org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Made current during onCreate so the registration there attaches this fragment; onViewCreated
     * uses it later to call onViewChanged.
     */
    public final org.androidannotations.api.view.OnViewChangedNotifier lifecycleBinder = new org.androidannotations.api.view.OnViewChangedNotifier();

    /**
     * Null before onCreateView and after onDestroyView, and in both states internalFindViewById
     * returns null.
     */
    public View rootView;

    public EditSkillsFragment() {
        new HashMap<>();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null rather than throwing when no view exists yet, which is why onViewChanged
        // null-checks what it finds.
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    /**
     * The builder's build sets the collected bundle on a new instance, and onCreate reads
     * profileViewModel and selectedIndex from that bundle.
     */
    public static EditSkillsFragmentBuilder newBuilder() {
        return new EditSkillsFragmentBuilder();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // this fragment's notifier is current while the arguments are read and the base class is created
        org.androidannotations.api.view.OnViewChangedNotifier parentBinder = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.lifecycleBinder);
        // Registers with whichever notifier is current, which is lifecycleBinder because of the
        // replace call above.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);

        Bundle arguments = this.getArguments();
        // With no arguments or a missing key, profile and adapterMode keep their inherited values.
        if (arguments != null) {
            if (arguments.containsKey("profileViewModel")) {
                // The profile arrives as a Parceler-wrapped Parcelable and is unwrapped back into
                // the model.
                this.profile = (ProfileViewModel) org.parceler.Parcels.unwrap(arguments.getParcelable("profileViewModel"));
            }
            if (arguments.containsKey("selectedIndex")) {
                this.adapterMode = arguments.getInt("selectedIndex");
            }
        }

        // Without this, the two menu callbacks below are not called and the home arrow would not
        // reach onBackPressed.
        setHasOptionsMenu(true);

        // Runs after the arguments are read, so the base class already sees profile and
        // adapterMode.
        super.onCreate(savedInstanceState);

        // Restores the previously current notifier so later registrations do not land on this
        // fragment.
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(parentBinder);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.empty, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the base class takes priority; the layout is inflated only when the base
        // class returns null.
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
        // Cleared so internalFindViewById returns null until the next onCreateView.
        this.rootView = null;

        // Dropped so no destroyed view is held; onViewChanged assigns them again from the new
        // view.
        this.toolbar = null;
        this.saveButton = null;
        this.titleView = null;
        this.recyclerView = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow is handled like back, and its result is returned.
            return onBackPressed();
        }

        // Returning false leaves every other item to other handlers.
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after super so the base view setup finishes before onViewChanged binds fields.
        this.lifecycleBinder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        this.toolbar = (Toolbar) finder.internalFindViewById(R.id.toolbar);
        this.saveButton = (Button) finder.internalFindViewById(R.id.toolbarButton);
        this.titleView = (TextView) finder.internalFindViewById(R.id.addButtonText);
        this.recyclerView = (RecyclerView) finder.internalFindViewById(R.id.itemList);
        // The whole wrapper, not only its text, receives the add tap.
        View addButtonWrapper = finder.internalFindViewById(R.id.addButtonWrapper);

        // Guarded because a lookup returns null when the layout lacks the id.
        if (this.saveButton != null) {
            this.saveButton.setOnClickListener(new LanguageSaveClickListener(this));
            this.saveButton.setOnClickListener(new LanguageSaveButtonListener(this));
        }

        if (addButtonWrapper != null) {
            addButtonWrapper.setOnClickListener(new LanguageAddClickListener(this));
        }

        // Runs last so the list is built after recyclerView has been found.
        setupRecycler();
    }

    public static class EditSkillsFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<EditSkillsFragmentBuilder, LanguageEditFragment> {

        @Override
        public LanguageEditFragment build() {
            EditSkillsFragment f = new EditSkillsFragment();
            // Attaches the bundle that the builder's arg calls filled.
            f.setArguments(this.args);
            return f;
        }
    }

    /**
     * Holds one value per class key; a later putBean for the same class replaces the earlier
     * value.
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
