/*
 * Concrete InterviewFragment that binds its own views. onCreate makes this fragment's notifier
 * current, registers itself as listener, restores the application view model and enables the
 * options menu. onCreateView keeps the superclass view or inflates the revamped layout.
 * onViewCreated then fires the notifier, which calls onViewChanged to look up each view by id,
 * attach the button listeners and run setupViews. onDestroyView drops every view reference, and
 * the builder creates instances carrying its arguments.
 */
package app.application.ui;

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
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;

import java.util.HashMap;
import java.util.Map;

public final class RevampedInterviewFragment extends InterviewFragment implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    public View rootView;
    public final org.androidannotations.api.view.OnViewChangedNotifier lifecycleHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

    /**
     * Beans keyed by their class; a put with an existing key replaces the old value and a get for
     * an unknown key returns null.
     */
    private final Map<Class<?>, Object> injectedBeans = new HashMap<>();

    public RevampedInterviewFragment() {
        new HashMap<>();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> key) {
        // The cast is unchecked, so a wrong type surfaces only where the caller uses the result.
        return (T) injectedBeans.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        injectedBeans.put(key, value);
    }

    public static RevampedInterviewBuilder newBuilder() {
        return new RevampedInterviewBuilder();
    }

    @Override
    public final <T extends View> T internalFindViewById(int i) {
        // Returns null before onCreateView and after onDestroyView, when no root view is held.
        View view = this.rootView;
        if (view == null) {
            return null;
        }
        return view.findViewById(i);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // make this fragment's notifier the current one while registering, then restore the previous one
        org.androidannotations.api.view.OnViewChangedNotifier viewBinder = this.lifecycleHelper;
        org.androidannotations.api.view.OnViewChangedNotifier prevHelper = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewBinder);
        // Registration goes to the notifier made current just above, so notifyViewChanged in
        // onViewCreated reaches onViewChanged.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        Bundle args = getArguments();
        if (args != null && args.containsKey("viewModel")) {
            application = (ApplicationViewModel) org.parceler.Parcels.unwrap(args.getParcelable("viewModel"));
        }
        // Saved state is read after the arguments, so on re-creation it overrides the model passed
        // in.
        if (bundle != null) {
            application = (ApplicationViewModel) org.parceler.Parcels.unwrap(bundle.getParcelable("viewModel"));
        }
        // The options menu is enabled before the superclass runs.
        super.setHasOptionsMenu(true);
        super.onCreate(bundle);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(prevHelper);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // The chat icon is tinted black on a light theme color, otherwise with the stored hex.
        menuInflater.inflate(R.menu.chat_blue, menu);
        Drawable icon = menu.findItem(R.id.chat).getIcon();
        icon.setColorFilter(Color.parseColor(((Boolean) settings.isColorLight().get()).booleanValue() ? "#000000" : (String) settings.getNlColorHex().get()), PorterDuff.Mode.SRC_IN);
        menu.findItem(R.id.chat).setIcon(icon);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        // The superclass's view is preferred; the revamped layout is inflated only when that view
        // is null.
        View delegate = super.onCreateView(layoutInflater, viewGroup, bundle);
        if (delegate != null) {
            this.rootView = delegate;
        } else {
            this.rootView = layoutInflater.inflate(R.layout.fragment_revamped_interview_questions, viewGroup, false);
        }
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // View references are cleared so nothing holds the destroyed view tree.
        this.rootView = null;
        this.toolbar = null;
        this.videoList = null;
        this.questionList = null;
        this.videoStepsText = null;
        this.questionStepsText = null;
        this.videoListContainer = null;
        this.questionListContainer = null;
        this.continueButton = null;
        this.playerView = null;
        this.loadingView = null;
        this.contentView = null;
        this.errorView = null;
        this.retryButton = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The chat item opens help and the fixed id calls onInterviewStart; any other id returns
        // false so other handlers can take it.
        int itemId = menuItem.getItemId();
        if (itemId == R.id.chat) {
            openHelp();
        } else if (itemId == R.id.chat) {
            dismissHint();
        } else if (itemId != 16908332) {
            return false;
        } else {
            onInterviewStart();
        }
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // The view model is saved under the same key onCreate reads back.
        bundle.putParcelable("viewModel", org.parceler.Parcels.wrap(application));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The view-created event is emitted before binding, which calls back into onViewChanged(viewFinder).
        super.onViewCreated(view, bundle);
        this.lifecycleHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews viewFinder) {
        ViewGroup mcqsContainer = (ViewGroup) viewFinder.internalFindViewById(R.id.flMcqsToAdd);
        this.toolbar = (Toolbar) viewFinder.internalFindViewById(R.id.toolbar);
        this.videoList = (RecyclerView) viewFinder.internalFindViewById(R.id.videoQuestiosRecyclerView);
        this.questionList = (RecyclerView) viewFinder.internalFindViewById(R.id.mcqQuestiosRecyclerView);
        this.videoStepsText = (TextView) viewFinder.internalFindViewById(R.id.step1);
        this.questionStepsText = (TextView) viewFinder.internalFindViewById(R.id.step2);
        this.videoListContainer = viewFinder.internalFindViewById(R.id.llStep1);
        this.questionListContainer = viewFinder.internalFindViewById(R.id.llStep2);
        this.continueButton = (Button) viewFinder.internalFindViewById(R.id.btnNext);
        this.playerView = (PlayerView) viewFinder.internalFindViewById(R.id.video_view);
        this.loadingView = viewFinder.internalFindViewById(R.id.flVideoPlayer);
        this.contentView = viewFinder.internalFindViewById(R.id.baseApp);
        this.errorView = viewFinder.internalFindViewById(R.id.skipVidoe);
        this.retryButton = (Button) viewFinder.internalFindViewById(R.id.btnSkipVideo);

        // Click listeners are attached only to buttons that exist in the layout.
        Button button = this.continueButton;
        if (button != null) {
            button.setOnClickListener(new StartClickListener(this));
        }

        Button button2 = this.retryButton;
        if (button2 != null) {
            button2.setOnClickListener(new SkipVideoClickListener(this));
        }
        // setupViews runs last, once every view field has been bound.
        setupViews();
    }

    /**
     * The continue button (btnNext): onContinueClicked.
     */
    public void startInterview() {
        onContinueClicked();
    }

    /**
     * The skip button over the recruiter video (btnSkipVideo): stopping the player ends the video,
     * and PlayerStateListener then opens the question.
     */
    public void skipVideo() {
        pausePlayer();
    }

    public static class RevampedInterviewBuilder extends org.androidannotations.api.builder.FragmentBuilder<RevampedInterviewBuilder, InterviewFragment> {
        public final Bundle args = super.args;
        /**
         * Each build returns a new fragment carrying this builder's arguments, typed as
         * InterviewFragment.
         */
        public InterviewFragment build() {
            RevampedInterviewFragment fragment = new RevampedInterviewFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }


}
