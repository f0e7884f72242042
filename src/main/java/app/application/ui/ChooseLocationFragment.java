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
 * {@link ApplicationLocationFragment} with its views, arguments and menu wired up.
 */
public final class ChooseLocationFragment extends ApplicationLocationFragment implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {

	public View view;


	public final q.a.a.d.c_2 viewBinder = new q.a.a.d.c_2();

	public ChooseLocationFragment(){
		new HashMap<>();
	}

	public static ChooseLocationFragmentBuilder newBuilder(){
		return new ChooseLocationFragmentBuilder();
	}

	@Override public <T extends View> T a(final int id){
		return view == null ? null : view.findViewById(id);
	}

	/**
	 * Swaps in this fragment's binder for onCreate and restores the previous one at the end.
	 */
	@Override public void onCreate(final Bundle savedInstanceState){
		q.a.a.d.c_2 current = q.a.a.d.c_2.a;
		q.a.a.d.c_2.a = viewBinder;
		q.a.a.d.c_2.a((q.a.a.d.b_2) this);
		Bundle arguments = getArguments();
		if (arguments != null && arguments.containsKey("applicationViewModel")){
			applicationViewModel = q.c.E.a(arguments.getParcelable("applicationViewModel"));
		}
		// Read after the arguments, so after recreation the saved model replaces the one from the
		// arguments.
		if (savedInstanceState != null){
			applicationViewModel = q.c.E.a(savedInstanceState.getParcelable("applicationViewModel"));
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
		view = super.onCreateView(inflater, container, savedInstanceState);
		if (view == null){
			view = inflater.inflate(R.layout.fragment_choose_location, container, false);
		}
		return view;
	}

	@Override public void onDestroyView(){
		// applicationViewModel is not cleared here; it outlives the view and is saved in
		// onSaveInstanceState.
		super.onDestroyView();
		view = null;
		nationWideCard = null;
		nearMeCard = null;
		toolbar = null;
		headerLayout = null;
		appBar = null;
	}

	@Override public boolean onOptionsItemSelected(final MenuItem item){
		// Handle item selection
		switch (item.getItemId()){
			case R.id.chat:
				openHelp();
				return true;
			case android.R.id.home:
				return onBackPressed();
			default:
				return false;
		}
	}

	@Override public void onSaveInstanceState(final Bundle outState){
		// The key must match the one onCreate reads, or the model is lost on recreation.
		outState.putParcelable("applicationViewModel", q.c.E.a(applicationViewModel));
	}

	@Override public void onViewCreated(final View v, final Bundle savedInstanceState){
		a_5.onNext(d.u.a.a.b_2.CREATE_VIEW);
		viewBinder.a((q.a.a.d.a_2) this);
	}

	/**
	 * setupContent runs last because it uses the cards, toolbar, header and app bar bound here. If
	 * the layout lacks one of them, setupContent hits a NullPointerException.
	 */
	@Override public void a(final q.a.a.d.a_2 target){
		nationWideCard = target.a(R.id.locationNationWide);
		nearMeCard = target.a(R.id.locationNearMe);
		toolbar = target.a(R.id.toolbar);
		TextView question = target.a(R.id.tvQuestion);
		headerLayout = target.a(R.id.llTopLayoutIntro);
		appBar = target.a(R.id.appBar);
		setupContent();
	}

	/**
	 * Provides a builder to help construct instances of {@link ChooseLocationFragment}.
	 */
	public static class ChooseLocationFragmentBuilder extends q.a.a.b.a_2<ChooseLocationFragmentBuilder, ApplicationLocationFragment> {

		/**
		 * The builder's argument bundle becomes the arguments onCreate reads under
		 * "applicationViewModel".
		 */
		public ApplicationLocationFragment a(){
			ChooseLocationFragment newFragment = new ChooseLocationFragment();
			newFragment.setArguments(a);
			return newFragment;
		}
	}
}
