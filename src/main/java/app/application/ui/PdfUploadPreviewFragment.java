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

/**
 * {@link JobPreviewFragment2} with its views, arguments and menu wired up.
 */
public final class PdfUploadPreviewFragment extends JobPreviewFragment2 implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {

	public View view;

	public final q.a.a.d.c_2 viewBinder = new q.a.a.d.c_2();

	/**
	 * Returns null instead of throwing when no view exists. The binding below null-checks every
	 * result.
	 */
	@Override public <T extends View> T a(final int id){
		return view == null ? null : view.findViewById(id);
	}

	public PdfUploadPreviewFragment(){
		new HashMap<>();
	}

	public static PdfUploadPreviewFragmentBuilder newBuilder(){
		return new PdfUploadPreviewFragmentBuilder();
	}

	@Override public void onCreate(final Bundle savedInstanceState){
		// Installs this fragment's binder as the static current one for onCreate. It is restored
		// only after super.onCreate, so everything created in between sees this binder.
		q.a.a.d.c_2 current = q.a.a.d.c_2.a;
		q.a.a.d.c_2.a = viewBinder;
		q.a.a.d.c_2.a((q.a.a.d.b_2) this);
		Bundle arguments = getArguments();
		// Without a "viewModel" argument, pdfUploadViewModel keeps its previous value. This screen
		// does not restore it from saved state.
		if (arguments != null && arguments.containsKey("viewModel")){
			pdfUploadViewModel = q.c.E.a(arguments.getParcelable("viewModel"));
		}
		// Requested before super.onCreate, so the chat menu is created.
		setHasOptionsMenu(true);
		super.onCreate(savedInstanceState);
		q.a.a.d.c_2 replaced = q.a.a.d.c_2.a;
		q.a.a.d.c_2.a = current;
	}

	@Override public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater){
		inflater.inflate(R.menu.chat, menu);
	}

	@Override public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState){
		// Uses the parent's view if there is one; otherwise inflates fragment_job_preview without
		// attaching it.
		view = super.onCreateView(inflater, container, savedInstanceState);
		if (view == null){
			view = inflater.inflate(R.layout.fragment_job_preview, container, false);
		}
		return view;
	}

	@Override public void onDestroyView(){
		// Clears view references after super so none outlive the view. a(id) returns null
		// afterwards.
		super.onDestroyView();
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
			// Chat opens help, and the home arrow defers to onBackPressed.
			case R.id.chat:
				openHelp();
				return true;

			case android.R.id.home:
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
		a_5.onNext(d.u.a.a.b_2.CREATE_VIEW);
		// Runs after onCreateView has stored view, so a(id) can resolve ids.
		viewBinder.a((q.a.a.d.a_2) this);
	}

	/**
	 * Field names do not match their ids (backButton is btnApplicationOverview), so go by the id.
	 * A listener is attached only if its view exists. configureDeepLinkPreview runs last, after
	 * every field is set.
	 */
	@Override public void a(final q.a.a.d.a_2 target){
		backButton = target.a(R.id.btnApplicationOverview);
		overviewButton = target.a(R.id.btnOpenMailBox);
		TextView title = target.a(R.id.title);
		mailboxButton = target.a(R.id.btnOpenPreview);
		descriptionText = target.a(R.id.titleNextStepsDesc);
		TextView titleDesc = target.a(R.id.titleDesc);
		atsLinkButton = target.a(R.id.btnOpenCopyApplicationLink);
		manualApplyButton = target.a(R.id.btnOpenCompanyPage);
		copyLinkButton = target.a(R.id.btnComposeEmail);
		mailButton = target.a(R.id.btnOneClickApplication);
		toolbar = target.a(R.id.toolbar);
		chatButton = target.a(R.id.btnDiscardApplication);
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
		configureDeepLinkPreview();
	}

	/**
	 * Provides a builder to help construct instances of {@link PdfUploadPreviewFragment}.
	 */
	public static class PdfUploadPreviewFragmentBuilder extends q.a.a.b.a_2<PdfUploadPreviewFragmentBuilder, JobPreviewFragment2> {

		/**
		 * The builder's argument bundle becomes the fragment arguments that onCreate reads.
		 */
		public JobPreviewFragment2 a(){
			PdfUploadPreviewFragment newFragment = new PdfUploadPreviewFragment();
			newFragment.setArguments(a);
			return newFragment;
		}
	}
}
