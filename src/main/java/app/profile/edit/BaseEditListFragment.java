package app.profile.edit;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.solvitia.talentcube.main.profile.model.ProfileViewModel;

import app.component.AppComponent;
import app.concurrent.SchedulerConfig;
import app.nav.BaseNavigator;
import app.profile.adapter.BaseOptionAdapter;
import app.profile.adapter.SkillListAdapter;
import app.profile.callbacks.Refreshable;
import app.profile.cv.ProfileBaseFragment;
import app.profile.di.ProfileTarget;
import app.profile.navigation.ProfileNavigator;
import app.ui.progress.ProgressDialogTransformer;
import app.ui.snackbar.SnackbarFactory;

import java.util.Collections;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Editor for one list of the profile (interests, languages, skills, qualifications, awards). The
 * subclass supplies the adapter and the dirty check; this class sets up the screen, lets rows be
 * reordered by dragging their handle, and shows the save button only while the list differs from
 * the stored one.
 *
 * adapterMode comes from the "selectedIndex" argument: -1 asks the subclass to open the list with
 * one blank entry.
 */
public abstract class BaseEditListFragment extends ProfileBaseFragment
        implements SkillListAdapter.OptionTouchListener, Refreshable {

    @Inject
    public ProfileNavigator navigator;
    @Inject
    public ProfileTarget profileRepository;
    @Inject
    public SchedulerConfig schedulers;

    public ProfileViewModel profile;
    public int adapterMode;

    public Toolbar toolbar;
    public Button saveButton;
    public TextView titleView;
    public RecyclerView recyclerView;

    public BaseOptionAdapter listAdapter;

    /**
     * The progress dialog transformer and the snackbar factory under the names the five editors
     * use for them.
     */
    public ProgressDialogTransformer progressTransformer;
    public ProgressDialogTransformer progressHandler;
    public ProgressDialogTransformer analytics;
    public SnackbarFactory context;
    public ItemTouchHelper itemTouchHelper;

    public abstract BaseOptionAdapter createAdapter();

    public abstract int getTitleResId();

    /**
     * The label of the add button; by default the title resource.
     */
    public int getAddButtonTextResId() {
        return getTitleResId();
    }

    /**
     * The toolbar title; by default the title resource.
     */
    public int getNavigationIconResId() {
        return getTitleResId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent.WidgetSubcomponent component = (AppComponent.WidgetSubcomponent) getComponent();
        component.inject(this);
        progressTransformer = component.getProgressDialogTransformer();
        progressHandler = progressTransformer;
        analytics = progressTransformer;
        context = analyticsTracker;
    }

    public void setupRecycler() {
        applyWhiteStatusBar();
        getHostActivity().setSupportActionBar(toolbar);
        getHostActivity().setTitle(getNavigationIconResId());
        Objects.requireNonNull(getHostActivity().getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        titleView.setText(getAddButtonTextResId());
        // Nothing has changed yet.
        setSaveVisible(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        listAdapter = createAdapter();
        recyclerView.setAdapter(listAdapter);

        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(RecyclerView view, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
                int fromPosition = from.getAdapterPosition();
                int toPosition = to.getAdapterPosition();
                if (fromPosition < 0 || toPosition < 0) {
                    return false;
                }
                Collections.swap(listAdapter.items, fromPosition, toPosition);
                listAdapter.notifyItemMoved(fromPosition, toPosition);
                onItemChanged();
                return true;
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // Dragging starts from the row's handle only (onOptionTouch).
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
            }
        });
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void onOptionTouch(RecyclerView.ViewHolder holder) {
        itemTouchHelper.startDrag(holder);
    }

    public void setSaveVisible(boolean visible) {
        if (saveButton != null) {
            saveButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void logError(String errorCode) {
        d.c.b.a.a_2.a((Object) "errorcode", (Object) errorCode, "ERROR");
    }

    @Override
    public boolean onBackPressed() {
        hideKeyboard();
        return ((BaseNavigator) navigator).popFragment();
    }
}
