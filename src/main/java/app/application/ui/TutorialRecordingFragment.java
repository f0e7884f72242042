/*
 * Binds the recording tutorial layout to RecordingTutorialFragment and maps its views onto the
 * fields that superclass works with. onCreate takes the application model and document id from the
 * arguments, lets a saved state replace the model, and only then calls the superclass. When the
 * view is created, onViewChanged looks up every view, attaches a click listener object to each
 * button that exists and calls setupViews. setupViews copies this class's fields into the
 * superclass's fields and then runs the superclass setup. The click methods forward to the
 * superclass's two continue steps, and onBack pops the navigator.
 */
package app.application.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import de.solvitia.talentcube.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.parceler.Parcels;

public final class TutorialRecordingFragment extends RecordingTutorialFragment implements BeanHolder, HasViews, OnViewChangedListener {
    public View rootView;
    public final OnViewChangedNotifier viewLifecycle = new OnViewChangedNotifier();

    public static Factory createFactory() {
        return new Factory();
    }

    /**
     * Beans are keyed by class; a key that was never put reads back as null.
     */
    private final Map<Class<?>, Object> injectedBeans = new HashMap<>();

    public TutorialRecordingFragment() {
        new HashMap<>();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> key) {
        return (T) injectedBeans.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        injectedBeans.put(key, value);
    }

    @Override
    public <V extends View> V internalFindViewById(int id) {
        return rootView == null ? null : (V) rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // this fragment's notifier is the current one while it is being created
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewLifecycle);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        final Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("applicationViewModel")) {
                applicationViewModel = Parcels.unwrap(arguments.getParcelable("applicationViewModel"));
            }
            if (arguments.containsKey("documentId")) {
                // Without this argument documentId stays 0.
                documentId = arguments.getInt("documentId");
            }
        }
        // A model written by onSaveInstanceState takes precedence over the argument copy, so a
        // recreated screen keeps its latest model.
        if (savedInstanceState != null) {
            applicationViewModel = Parcels.unwrap(savedInstanceState.getParcelable("applicationViewModel"));
        }
// The fragment receives onCreateOptionsMenu calls only once this is set.
setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    @Override
    public void onCreateOptionsMenu(Menu m, MenuInflater inflater) {
        inflater.inflate(R.menu.empty, m);
        inflater.inflate(R.menu.empty, m);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Chat opens help and consumes the event; any other item returns false so other handlers
        // can take it.
        if(item.getItemId() == R.id.chat) {
            openHelp();
        }else {
            return false;
        }

        return true;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The tutorial layout is inflated only when the superclass returns no view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_tutorial_recording_fragment, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Every bound view is released, including the inherited toolbar and videoView, so nothing
        // points into the old layout once the view is gone.
        rootView = null;
        recordableAllowedContainer = null;
        unlimitedRecordingContainer = null;
        iamHappyButton = null;
        recordAgainButton = null;
        toolbar = null;
        questionText = null;
        separator = null;
        videoContainer = null;
        videoView = null;
        videoOverlay = null;
        instructionText = null;
        replayButton = null;
        errorMessage = null;
        stopPreparationButton = null;
        timer = null;
        preparationProgress = null;
        preparationTime = null;
        stopRecordingButton = null;
        tryButton = null;
        continueButton = null;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the current model so that onCreate can restore it ahead of the argument copy.
        outState.putParcelable("applicationViewModel", Parcels.wrap(applicationViewModel));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewLifecycle.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // Ids absent from the layout give null fields, and each listener below is attached only to
        // a button that was found.
        recordableAllowedContainer = finder.internalFindViewById(R.id.llRecordableAllowed);
        unlimitedRecordingContainer = finder.internalFindViewById(R.id.llUnlimitedRecording);
        iamHappyButton = finder.internalFindViewById(R.id.btnIamHappy);
        recordAgainButton = finder.internalFindViewById(R.id.RecordAgain);
        toolbar = finder.internalFindViewById(R.id.toolbar);
        questionText = finder.internalFindViewById(R.id.questionText);
        separator = finder.internalFindViewById(R.id.separator);
        videoContainer = finder.internalFindViewById(R.id.videoContainer);
        videoView = finder.internalFindViewById(R.id.videoView);
        videoOverlay = finder.internalFindViewById(R.id.videoOverlay);
        instructionText = finder.internalFindViewById(R.id.instructionText);
        replayButton = finder.internalFindViewById(R.id.imgeReplayButton);
        errorMessage = finder.internalFindViewById(R.id.errorMessage);
        stopPreparationButton = finder.internalFindViewById(R.id.stopPreparationButton);
        timer = finder.internalFindViewById(R.id.timer);
        preparationProgress = finder.internalFindViewById(R.id.preparationProgress);
        preparationTime = finder.internalFindViewById(R.id.preparationTime);
        stopRecordingButton = finder.internalFindViewById(R.id.stopRecordingButton);
        tryButton = finder.internalFindViewById(R.id.tryButton);
        continueButton = finder.internalFindViewById(R.id.continueButton);
        if (stopPreparationButton != null) {
            stopPreparationButton.setOnClickListener(new StopPreparationClickListener(this));
        }
        if (stopRecordingButton != null) {
            stopRecordingButton.setOnClickListener(new StopRecordingClickListener(this));
        }
        if (replayButton != null) {
            replayButton.setOnClickListener(new ReplayClickListener(this));
        }
        if (tryButton != null) {
            tryButton.setOnClickListener(new TryClickListener(this));
        }
        if (recordAgainButton != null) {
            recordAgainButton.setOnClickListener(new RecordAgainClickListener(this));
        }
        if (iamHappyButton != null) {
            iamHappyButton.setOnClickListener(new IamHappyClickListener(this));
        }
        if (continueButton != null) {
            continueButton.setOnClickListener(new ContinueClickListener(this));
        }
        // Runs last, once every field and listener is in place.
        setupViews();
    }

    // The views and arguments as this binder names them; setupViews hands them to the fields
    // VideoRecordingFragment works with.
    public android.view.ViewGroup recordableAllowedContainer;
    public android.view.ViewGroup unlimitedRecordingContainer;
    public android.widget.Button iamHappyButton;
    public android.widget.Button recordAgainButton;
    public android.widget.TextView questionText;
    public View separator;
    public android.widget.FrameLayout videoContainer;
    public View videoOverlay;
    public View replayButton;
    public android.widget.TextView errorMessage;
    public android.widget.Button stopPreparationButton;
    public View timer;
    public me.zhanghai.android.materialprogressbar.MaterialProgressBar preparationProgress;
    public android.widget.TextView preparationTime;
    public android.widget.Button stopRecordingButton;
    public android.widget.Button tryButton;
    public android.widget.Button continueButton;
    /**
     * Filled in onCreate from the "applicationViewModel" argument or from saved state.
     */
    public de.solvitia.talentcube.main.applications.model.ApplicationViewModel applicationViewModel;
    /**
     * Filled from the "documentId" argument; setupViews hands it over as the superclass's
     * documentIndex.
     */
    public int documentId;

    @Override
    public void setupViews() {
        application = applicationViewModel;
        documentIndex = documentId;
        cameraContainer = videoContainer;
        titleText = questionText;
        topView = separator;
        backgroundView = videoOverlay;
        replayView = replayButton;
        errorIcon = errorMessage;
        // The preparation button stands for both the start button and the preparation view.
        startButton = stopPreparationButton;
        preparationView = stopPreparationButton;
        // Likewise, the stop recording button serves as both the loading view and the cancel
        // button.
        loadingView = stopRecordingButton;
        cancelButton = stopRecordingButton;
        progressBar = preparationProgress;
        secondsText = preparationTime;
        retryButton = tryButton;
        nextButton = continueButton;
        // Rerecordable questions offer "I'm happy" and "record again"; the others the second try
        // and continue, which are the controls shown after each take.
        retryContainer = recordableAllowedContainer;
        leftContainer = unlimitedRecordingContainer;
        // The unlimited-recording container fills both leftContainer and controlsView.
        controlsView = unlimitedRecordingContainer;
        // The superclass setup runs only after this method has assigned all of its fields.
        super.setupViews();
    }

    public void onIamHappyClicked() {
        onRestartContinue();
    }

    public void onContinueClicked() {
        onFirstContinue();
    }

    public void onNext() {
        onFirstContinue();
    }

    public void onDone() {
        onRestartContinue();
    }

    /**
     * navigator is cast to BaseNavigator to pop the current fragment, so it has to be one.
     */
    public void onBack() {
        ((app.nav.BaseNavigator) navigator).popFragment();
    }

    public static class Factory extends FragmentBuilder<Factory, RecordingTutorialFragment> {
        /**
         * Exposes the builder's bundle so callers can put the model and document id into it before
         * build.
         */
        public final Bundle args = super.args;
        @Override
        public RecordingTutorialFragment build() {
            final TutorialRecordingFragment fragment = new TutorialRecordingFragment();
            // The bundle becomes the fragment's arguments, which onCreate reads.
            fragment.setArguments(args);
            return fragment;
        }
    }
}
