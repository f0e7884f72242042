/*
 * Concrete video-question fragment built on QuestionVideoFragment. It fills inherited fields from
 * arguments and saved state, binds the preview layout's views and buttons, and handles the up and
 * chat menu items. onCreate reads the video margin and the argument values, and onCreateView
 * inflates the preview layout when the superclass returns no view. onViewCreated fires the
 * notifier so onViewChanged can bind views and then call setupViews. Only the question model and
 * the download flag go into saved state; questionId and isB2b are read from arguments alone.
 */
package app.application.detail;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.newapplication.model.NewQuestionViewModel;

import java.util.HashMap;
import java.util.Map;

public final class NewQuestionFragment extends QuestionVideoFragment implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

	/**
	 * Notifier made current during onCreate for listener registration; onViewCreated fires it to
	 * run onViewChanged.
	 */
	public final org.androidannotations.api.view.OnViewChangedNotifier viewBinder;
	public View rootView;

	/**
	 * Beans keyed by their class. getBean returns null for a class never put.
	 */
	private final Map<Class<?>, Object> injectedBeans = new HashMap<>();

	public NewQuestionFragment() {
        super();
        this.viewBinder = new org.androidannotations.api.view.OnViewChangedNotifier();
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

	public static NewQuestionFragmentBuilder builder() {
        return new NewQuestionFragmentBuilder();
    }

	public static NewQuestionFragmentBuilder newBuilder() {
        return builder();
    }

	@Override
	public <T extends View> T internalFindViewById(int id) {
        // Returns null whenever rootView is unset, before onCreateView and after onDestroyView.
        return (T) (this.rootView == null ? null : this.rootView.findViewById(id));
    }

	@Override
	public void onCreate(Bundle savedState) {
        // make this fragment's notifier current while arguments and state are injected
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.viewBinder);
        // getActivity must be non-null here; resources are read while the fragment is being
        // created.
        Resources resources = getActivity().getResources();
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        // The margin is read as a whole pixel size converted from the dimension resource for the
        // current display.
        this.videoMargin = resources.getDimensionPixelSize(R.dimen.application_video_margin);
        Bundle args = getArguments();
        if (args != null) {
            // Each key is read only when present, so a missing key leaves that field at its
            // existing value.
            if (args.containsKey("viewModel")) {
                this.questionDocument = (NewQuestionViewModel) org.parceler.Parcels.unwrap(args.getParcelable("viewModel"));
            }
            if (args.containsKey("shouldShowDownload")) {
                this.shouldShowDownload = args.getBoolean("shouldShowDownload");
            }
            if (args.containsKey("applicationId")) {
                // The "applicationId" argument is stored into questionId.
                this.questionId = args.getLong("applicationId");
            }
            if (args.containsKey("isB2b")) {
                this.isB2b = args.getBoolean("isB2b");
            }
        }
        // Saved state overrides both the question model and the download flag. Bundle.getBoolean
        // yields false when the key is absent.
        if (savedState != null) {
            this.questionDocument = (NewQuestionViewModel) org.parceler.Parcels.unwrap(savedState.getParcelable("viewModel"));
            this.shouldShowDownload = savedState.getBoolean("shouldShowDownload");
        }
        // Enables the chat menu and the up-arrow handling below.
        setHasOptionsMenu(true);
        super.onCreate(savedState);
        // Restores whichever notifier was current before onCreate began.
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.chat, menu);
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        this.rootView = super.onCreateView(inflater, container, savedState);
        if (this.rootView == null) {
            // The video preview layout is inflated only when the superclass supplies no view.
            this.rootView = inflater.inflate(R.layout.fragment_application_video_preview, container, false);
        }
        return this.rootView;
    }

	@Override
	public void onDestroyView() {
        super.onDestroyView();
        // The view references are cleared after super, so no destroyed views are held until the
        // next onCreateView.
        this.rootView = null;
        this.toolbar = null;
        this.questionText = null;
        this.errorText = null;
        this.downloadImage = null;
        this.videoView = null;
        this.videoOverlay = null;
        this.videoContainer = null;
        this.playButton = null;
        this.stopButton = null;
        this.separator = null;
    }

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Up navigates back and chat opens the chat; both return true as consumed. Any other item
        // returns false so the host can handle it.
        if (itemId == android.R.id.home) {
            navigateBack();
            return true;
        } else if (itemId != R.id.chat) {
            return false;
        } else {
            openChat();
            return true;
        }
    }

	@Override
	public void onSaveInstanceState(Bundle state) {
        // The model is wrapped with Parceler under "viewModel" and the flag is stored, the same
        // keys onCreate reads back.
        state.putParcelable("viewModel", org.parceler.Parcels.wrap(this.questionDocument));
        state.putBoolean("shouldShowDownload", this.shouldShowDownload);
    }

	@Override
	public void onViewCreated(View view, Bundle savedState) {
        super.onViewCreated(view, savedState);
        // This runs after rootView is set in onCreateView, so the lookups through internalFindViewById(int) can find
        // views.
        this.viewBinder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

	@Override
	public void onViewChanged(org.androidannotations.api.view.HasViews target) {
        // Missing ids give null fields. Play, stop and download each get their click listener only
        // when that view exists.
        this.toolbar = (Toolbar) target.internalFindViewById(R.id.toolbar);
        this.questionText = (TextView) target.internalFindViewById(R.id.question);
        this.errorText = (TextView) target.internalFindViewById(R.id.errorMessage);
        this.downloadImage = target.internalFindViewById(R.id.downloadImage);
        this.videoView = (VideoView) target.internalFindViewById(R.id.videoView);
        this.videoOverlay = target.internalFindViewById(R.id.videoViewOverlay);
        this.videoContainer = (RelativeLayout) target.internalFindViewById(R.id.videoContainer);
        this.playButton = target.internalFindViewById(R.id.play);
        this.stopButton = target.internalFindViewById(R.id.stop);
        this.separator = target.internalFindViewById(R.id.separator);
        if (this.playButton != null) {
            this.playButton.setOnClickListener(new QuestionPlayClickListener(this));
        }
        if (this.stopButton != null) {
            this.stopButton.setOnClickListener(new QuestionStopClickListener(this));
        }
        if (this.downloadImage != null) {
            this.downloadImage.setOnClickListener(new QuestionDownloadClickListener(this));
        }
        // setupViews runs only after every field above has been bound.
        setupViews();
    }

	public static class NewQuestionFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<NewQuestionFragmentBuilder, QuestionVideoFragment> {
		/**
		 * Holds the bundle inherited from FragmentBuilder, which build hands to the new fragment.
		 */
		public final Bundle args = super.args;
		public QuestionVideoFragment build() {
            // Each call creates a new fragment that receives this builder's argument bundle.
            NewQuestionFragment fragment = new NewQuestionFragment();
            fragment.setArguments(this.args);
            return fragment;
        }
    }
}
