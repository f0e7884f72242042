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

/**
 * Skill-editing screen built on LanguageEditFragment; view lookups go through rootView, which
 * exists only between onCreateView and onDestroyView.
 */
public final class EditSkillsFragment extends LanguageEditFragment implements
        q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {

    public final q.a.a.d.c_2 lifecycleBinder = new q.a.a.d.c_2();

    public View rootView;

    public EditSkillsFragment() {
        new HashMap<>();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T a(int id) {
        // Returns null outside the view's lifetime. The cast is unchecked, so a wrong T fails at
        // the caller with ClassCastException.
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    public static EditSkillsFragmentBuilder newBuilder() {
        return new EditSkillsFragmentBuilder();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // this fragment's notifier is current while the arguments are read and the base class is created
        q.a.a.d.c_2 parentBinder = q.a.a.d.c_2.a;
        q.a.a.d.c_2.a = this.lifecycleBinder;
        q.a.a.d.c_2.a((q.a.a.d.b_2) this);

        Bundle arguments = this.getArguments();
        if (arguments != null) {
            if (arguments.containsKey("profileViewModel")) {
                // If a key is missing, the field keeps its previous value.
                this.profile = (ProfileViewModel) q.c.E.a(arguments.getParcelable("profileViewModel"));
            }
            if (arguments.containsKey("selectedIndex")) {
                this.adapterMode = arguments.getInt("selectedIndex");
            }
        }

        setHasOptionsMenu(true);

        super.onCreate(savedInstanceState);

        // Puts back the notifier saved above. If super.onCreate throws, this line is skipped and
        // the static keeps this fragment's notifier.
        q.a.a.d.c_2.a = parentBinder;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.empty, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class may supply the view. The layout is inflated only when it returns null,
        // and it is not attached because the fragment manager does that.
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
        // Cleared after super so that a() returns null and no view is held once it is gone.
        this.rootView = null;

        this.toolbar = null;
        this.saveButton = null;
        this.titleView = null;
        this.recyclerView = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Only the toolbar's home item is handled. Other items return false and pass on.
            return onBackPressed();
        }

        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.lifecycleSubject.onNext(d.u.a.a.b_2.CREATE_VIEW);
        // CREATE_VIEW is emitted before the views are bound, so subscribers see it first.
        this.lifecycleBinder.a((q.a.a.d.a_2) this);
    }

    /**
     * Each lookup may be null, so listeners are set only on the views that were found.
     */
    @Override
    public void a(q.a.a.d.a_2 finder) {
        this.toolbar = (Toolbar) finder.a(R.id.toolbar);
        this.saveButton = (Button) finder.a(R.id.toolbarButton);
        this.titleView = (TextView) finder.a(R.id.addButtonText);
        this.recyclerView = (RecyclerView) finder.a(R.id.itemList);
        View addButtonWrapper = finder.a(R.id.addButtonWrapper);

        if (this.saveButton != null) {
            this.saveButton.setOnClickListener(new LanguageSaveClickListener(this));
            this.saveButton.setOnClickListener(new LanguageSaveButtonListener(this));
        }

        if (addButtonWrapper != null) {
            addButtonWrapper.setOnClickListener(new LanguageAddClickListener(this));
        }

        // Needs recyclerView to be assigned first.
        setupRecycler();
    }

    public static class EditSkillsFragmentBuilder extends q.a.a.b.a_2<EditSkillsFragmentBuilder, LanguageEditFragment> {

        @Override
        public LanguageEditFragment a() {
            EditSkillsFragment f = new EditSkillsFragment();
            // The builder's collected arguments become the fragment's arguments, which onCreate
            // reads back.
            f.setArguments(this.a);
            return f;
        }
    }
}
