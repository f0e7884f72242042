/*
 * Concrete preview screen that reads pdfUploadViewModel from its arguments, inflates
 * fragment_job_preview, binds its buttons, description text and toolbar, and then calls
 * configureDeepLinkPreview. onCreate installs viewBinder as the current notifier and registers
 * this fragment before super.onCreate, then restores the previous notifier. onViewCreated fires
 * the notifier so onViewChanged runs against the stored root view. Each button that is found gets
 * its own listener object holding this fragment. Unlike the sibling screens, the model comes only
 * from the arguments, never from saved state.
 */
package app.application.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.solvitia.talentcube.R;

import java.util.HashMap;
import java.util.Map;

/**
 * {@link JobPreviewFragment2} with its views, arguments and menu wired up.
 */
public final class PdfUploadPreviewFragment extends JobPreviewFragment2 implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

	public View view;

	/**
	 * Collects the listeners registered during onCreate; notifyViewChanged on it triggers
	 * onViewChanged.
	 */
	public final org.androidannotations.api.view.OnViewChangedNotifier viewBinder = new org.androidannotations.api.view.OnViewChangedNotifier();

	@Override public <T extends View> T internalFindViewById(final int id){
		// Null before onCreateView and after onDestroyView, so lookups at those times return null.
		return view == null ? null : view.findViewById(id);
	}

	/**
	 * Class-keyed store behind putBean and getBean; getBean yields null for a key never stored.
	 */
	private final Map<Class<?>, Object> injectedBeans = new HashMap<>();

	public PdfUploadPreviewFragment(){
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

	public static PdfUploadPreviewFragmentBuilder newBuilder(){
		return new PdfUploadPreviewFragmentBuilder();
	}

	@Override public void onCreate(final Bundle savedInstanceState){
		// Swaps in viewBinder so the registration below attaches to it; the old notifier is
		// restored after super.onCreate.
		org.androidannotations.api.view.OnViewChangedNotifier current = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewBinder);
		org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
		Bundle arguments = getArguments();
		if (arguments != null && arguments.containsKey("viewModel")){
			// Without a viewModel key in the arguments, pdfUploadViewModel keeps whatever value it
			// already had.
			pdfUploadViewModel = org.parceler.Parcels.unwrap(arguments.getParcelable("viewModel"));
		}
		setHasOptionsMenu(true);
		super.onCreate(savedInstanceState);
		org.androidannotations.api.view.OnViewChangedNotifier replaced = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(current);
	}

	@Override public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater){
		inflater.inflate(R.menu.chat, menu);
	}

	@Override public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState){
		view = super.onCreateView(inflater, container, savedInstanceState);
		if (view == null){
			// Inflated only when the superclass returns no view.
			view = inflater.inflate(R.layout.fragment_job_preview, container, false);
		}
		return view;
	}

	@Override public void onDestroyView(){
		super.onDestroyView();
		// Drops every view reference so the fragment keeps nothing from the destroyed layout.
		view = null;
		backButton = null;
		overviewButton = null;
		mailboxButton = null;
		descriptionText = null;
		atsLinkButton = null;
		manualApplyButton = null;
		copyLinkButton = null;
		mailButton = null;
		toolbar = null;
		chatButton = null;
	}

	@Override public boolean onOptionsItemSelected(final MenuItem item){
		// Handle item selection
		switch (item.getItemId()){
			case R.id.chat:
				openHelp();
				return true;

			case android.R.id.home:
				// Up navigation reuses onBackPressed and returns its result.
				return onBackPressed();

			default:
				break;
		}

		switch (item.getItemId()){
			case R.id.chat:
				openSupport();
				return true;
			default:
				return false;
		}
	}

	@Override public void onViewCreated(final View v, final Bundle savedInstanceState){
		super.onViewCreated(v, savedInstanceState);
		// Runs after onCreateView has stored view, so internalFindViewById(id) can resolve ids.
		viewBinder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
	}

	@Override public void onViewChanged(final org.androidannotations.api.view.HasViews target){
		// Field names and view ids do not match one to one: backButton comes from
		// btnApplicationOverview, mailboxButton from btnOpenPreview, and so on, so follow the ids
		// when changing the layout.
		backButton = target.internalFindViewById(R.id.btnApplicationOverview);
		overviewButton = target.internalFindViewById(R.id.btnOpenMailBox);
		TextView title = target.internalFindViewById(R.id.title);
		mailboxButton = target.internalFindViewById(R.id.btnOpenPreview);
		descriptionText = target.internalFindViewById(R.id.titleNextStepsDesc);
		TextView titleDesc = target.internalFindViewById(R.id.titleDesc);
		atsLinkButton = target.internalFindViewById(R.id.btnOpenCopyApplicationLink);
		manualApplyButton = target.internalFindViewById(R.id.btnOpenCompanyPage);
		copyLinkButton = target.internalFindViewById(R.id.btnComposeEmail);
		mailButton = target.internalFindViewById(R.id.btnOneClickApplication);
		toolbar = target.internalFindViewById(R.id.toolbar);
		chatButton = target.internalFindViewById(R.id.btnDiscardApplication);
		// Each listener is attached only if its view exists, so an absent id leaves that control
		// without a handler instead of throwing.
		if (chatButton != null){
			chatButton.setOnClickListener(new DiscardClickListener(this));
		}
		if (mailboxButton != null){
			mailboxButton.setOnClickListener(new FirstStepClickListener(this));
		}
		if (backButton != null){
			backButton.setOnClickListener(new SecondStepClickListener(this));
		}
		if (overviewButton != null){
			overviewButton.setOnClickListener(new ThirdStepClickListener(this));
		}
		if (atsLinkButton != null){
			atsLinkButton.setOnClickListener(new FinishClickListener(this));
		}
		if (manualApplyButton != null){
			manualApplyButton.setOnClickListener(new FirstStepClickListener2(this));
		}
		if (copyLinkButton != null){
			copyLinkButton.setOnClickListener(new SecondStepClickListener2(this));
		}
		if (mailButton != null){
			mailButton.setOnClickListener(new ThirdStepClickListener2(this));
		}
		// Runs after all fields are assigned and all listeners are attached.
		configureDeepLinkPreview();
	}

	/**
	 * Provides a builder to help construct instances of {@link PdfUploadPreviewFragment}.
	 */
	public static class PdfUploadPreviewFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<PdfUploadPreviewFragmentBuilder, JobPreviewFragment2> {
		public final Bundle args = super.args;

		public JobPreviewFragment2 build(){
			// The builder's arguments become this fragment's arguments, which onCreate reads under
			// the viewModel key.
			PdfUploadPreviewFragment newFragment = new PdfUploadPreviewFragment();
			newFragment.setArguments(args);
			return newFragment;
		}
	}
}
