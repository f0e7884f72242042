package app.profile.cv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.solvitia.talentcube.R;

import java.util.HashMap;

/**
 * Rating dialog that reads light-mode and color from its arguments before binding views.
 */
public final class RatingDialogFragment extends RatingDialogBase implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {
  public View rootView;
  
  public final q.a.a.d.c_2 viewLifecycle = new q.a.a.d.c_2();
  
  public static RatingDialogFragmentFactory newBuilder() {
    return new RatingDialogFragmentFactory();
  }
  
  @Override
  public <T extends View> T a(int id) {
    return rootView == null ? null : rootView.findViewById(id);
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Listeners registered while this fragment is created go to its own notifier.
    q.a.a.d.c_2 parentViewBinder = q.a.a.d.c_2.a;
    // The static slot is swapped for this fragment's own instance and restored after
    // super.onCreate.
    q.a.a.d.c_2.a = viewLifecycle;
    q.a.a.d.c_2.a((q.a.a.d.b_2) this);
    // Read before super.onCreate; setupViews later uses lightColor and color.
    Bundle args = this.getArguments();
    if (args != null) {
      if (args.containsKey("isColorLight")) {
        this.lightColor = args.getBoolean("isColorLight");
      }
      if (args.containsKey("colorHex")) {
        // The "colorHex" argument holds an int color, not a string.
        this.color = args.getInt("colorHex");
      }
    }
    super.onCreate(savedInstanceState);
    q.a.a.d.c_2.a = parentViewBinder;
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      // The layout is inflated only when the superclass returns no view.
      rootView = inflater.inflate(R.layout.dialog_select_ratings, container, false);
    }
    return rootView;
  }
  
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears view references so the destroyed dialog view is not kept alive.
    rootView = null;
    fab = null;
    ratingBar = null;
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Only binds views; no lifecycle event is sent here.
    viewLifecycle.a((q.a.a.d.a_2) this);
  }
  
  @Override
  public void a(q.a.a.d.a_2 finder) {
    fab = finder.a(R.id.btnContinueNext);
    ratingBar = finder.a(R.id.ratingbar);
    
    
    if (fab != null) {
      fab.setOnClickListener(new RatingConfirmClickListener (this));
    }
    
    // Requires both fab and ratingBar to be found, since setupViews uses them without null checks.
    setupViews();
  }
  
  public RatingDialogFragment() {
    new HashMap<>();
  }
  
  public static class RatingDialogFragmentFactory extends q.a.a.b.a_2<RatingDialogFragmentFactory, RatingDialogBase> {
    
    public RatingDialogBase a() {
      
      // Each call builds a new fragment instance.
      RatingDialogFragment fragment = new RatingDialogFragment();
      fragment.setArguments(a);
      return fragment;
    }
  }
}
