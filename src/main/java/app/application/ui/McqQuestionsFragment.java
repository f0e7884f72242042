/*
 * Multiple-choice question screen built on ApplicationQuestionFragment, with its views bound
 * through AndroidAnnotations. onCreate reads the application and question models from the fragment
 * arguments and registers this fragment on its own binder. onViewCreated then notifies the binder,
 * and onViewChanged looks up each view, attaches McqFabClickListener to the button, fills the
 * base's headerText and fab aliases and calls setupViews. The options menu opens help from the
 * chat item and goes back from the home item. onDestroyView clears every view reference, the
 * aliases included, and McqFragmentFactory builds the instances.
 */
package app.application.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;
import de.solvitia.talentcube.main.newapplication.model.NewMcqQuestionViewModel;

import java.util.HashMap;
import java.util.Map;

public final class McqQuestionsFragment extends ApplicationQuestionFragment
    implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    /**
     * Receives the listener registration made in onCreate and calls onViewChanged once
     * onViewCreated calls notifyViewChanged.
     */
    public final org.androidannotations.api.view.OnViewChangedNotifier binder = new org.androidannotations.api.view.OnViewChangedNotifier();

    public View rootView;

    /**
     * The question number (tvQuestionNumber), which setupViews reads as headerText; both are set
     * and cleared together.
     */
    public TextView titleText;

    /**
     * The submit button (fabButton), which the base reads as fab; both are set and cleared
     * together.
     */
    public FloatingActionButton nextButton;

    /**
     * Backs getBean and putBean, keyed by class; holds no entries until putBean is called.
     */
    private final Map<Class<?>, Object> injectedBeans = new HashMap<>();

    public McqQuestionsFragment() {
        new HashMap<>();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> key) {
        // Gives null for a class never stored; the unchecked cast relies on putBean having stored
        // a value of the key's type.
        return (T) injectedBeans.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        injectedBeans.put(key, value);
    }

    public static McqFragmentFactory newFactory() {
        return new McqFragmentFactory();
    }

    /**
     * The screen's one action: submitting the answers (submitAnswers).
     */
    public void onActionClicked() {
        submitAnswers();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int viewId) {
        // rootView is null before onCreateView and after onDestroyView, so any lookup in those
        // windows gives null instead of throwing.
        if (rootView == null) return null;
        return (T) rootView.findViewById(viewId);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Swap in this fragment's notifier while it registers for view callbacks
        final org.androidannotations.api.view.OnViewChangedNotifier lastBinder = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(binder);
        // Because binder is current at this moment, the registration lands on binder; restoring
        // lastBinder at the end of onCreate leaves whatever notifier was current before untouched.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        Bundle bundle = getArguments();
        // With no arguments, or a missing key, application and question keep their previous
        // values; nothing is read back from savedInstanceState here.
        if (bundle != null) {
            if (bundle.containsKey("viewModel")) {
                application = (ApplicationViewModel) org.parceler.Parcels.unwrap(bundle.getParcelable("viewModel"));
            }
            if (bundle.containsKey("mcqQuestionViewModel")) {
                question = (NewMcqQuestionViewModel) org.parceler.Parcels.unwrap(bundle.getParcelable("mcqQuestionViewModel"));
            }
        }
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The menu flag and both models are set before super.onCreate runs the base class's own
        // creation.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(lastBinder);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        // The chat menu is inflated first, because the light-mode branch looks up R.id.chat in it
        // and would get null otherwise.
        inflater.inflate(R.menu.chat, menu);
        if (featureFlags.isColorLight().get()) {
        final Drawable chatIcon = menu.findItem(R.id.chat).getIcon();
            chatIcon.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
            menu.findItem(R.id.chat).setIcon(chatIcon);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // A view from the superclass is used when it returns one; otherwise fragment_mcq_questions
        // is inflated without attaching, because the fragment manager attaches the returned view
        // itself.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_mcq_questions, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // super runs while the views are still set, so the base teardown can still reach them; the
        // references are dropped only afterwards.
        super.onDestroyView();
        rootView = null;
        titleText = null;
        questionText = null;
        toolbar = null;
        optionList = null;
        nextButton = null;
        appBar = null;
        background = null;
        headerText = null;
        fab = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The chat item opens help and consumes the event; the home (up) item returns whatever
        // onBackPressed returns; any other item gives false so other handlers may take it.
        if (itemId == R.id.chat) {
            openHelp();
            return true;
        }
        else if (itemId == android.R.id.home) {
            return onBackPressed();
        }
        
        else if (itemId == R.id.chat) {
            clearCache();
            return true;
        }
        return false;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged on this fragment, which was registered on binder in onCreate.
        binder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(final org.androidannotations.api.view.HasViews views) {
        titleText = (TextView) views.internalFindViewById(R.id.tvQuestionNumber);
        questionText = (TextView) views.internalFindViewById(R.id.tvQuestion);
        ViewGroup mcqsToAdd = (ViewGroup) views.internalFindViewById(R.id.flMcqsToAdd);
        toolbar = (Toolbar) views.internalFindViewById(R.id.toolbar);
        optionList = (RecyclerView) views.internalFindViewById(R.id.mcqsRecyclerView);
        this.nextButton = (FloatingActionButton) views.internalFindViewById(R.id.fabButton);
        appBar = (AppBarLayout) views.internalFindViewById(R.id.appBar);
        background = views.internalFindViewById(R.id.llTopLayoutIntro);
        // Only the button is null-checked before use; the other looked-up views are passed on to
        // setupViews as they are.
        ImageButton button = this.nextButton;
        if (button != null) {
            button.setOnClickListener(new McqFabClickListener(this));
        }
        headerText = titleText;
        fab = nextButton;
        // setupViews runs last, after every view field and both aliases are set.
        setupViews();
    }

    public static class McqFragmentFactory extends org.androidannotations.api.builder.FragmentBuilder<McqFragmentFactory, ApplicationQuestionFragment> {
        public final Bundle args = super.args;
        /**
         * Each build gives a new fragment the builder's argument bundle, which onCreate later
         * reads under the keys "viewModel" and "mcqQuestionViewModel".
         */
        public ApplicationQuestionFragment build() {
            McqQuestionsFragment fragment = new McqQuestionsFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
