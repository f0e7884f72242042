package app.launch.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.solvitia.talentcube.R;

import java.util.HashMap;

public final class LaunchFragment extends LaunchFragmentBase implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {
  public View rootView;

  public final q.a.a.d.c_2 scopeHolder = new q.a.a.d.c_2();

  public LaunchFragment() {
    new HashMap<>();
  }

  @Override
  public <T extends View> T a(int id) {
    if (rootView == null) {
      return null;
    }
    return (T) rootView.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Make this fragment's notifier current while onCreate runs, then restore the previous one
    q.a.a.d.c_2 lastScope = q.a.a.d.c_2.a;
    q.a.a.d.c_2.a = scopeHolder;
    q.a.a.d.c_2.a((q.a.a.d.b_2) this);

    super.onCreate(savedInstanceState);

    q.a.a.d.c_2.a = lastScope;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);

    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_launch, container, false);
    }

    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    rootView = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    scopeHolder.a((q.a.a.d.a_2) this);
  }

  @Override
  public void a(q.a.a.d.a_2 finder) {
    View chat = finder.a(R.id.chat);
    View jobcodeButton = finder.a(R.id.jobcodeButton);
    View noJobcodeButton = finder.a(R.id.noJobcodeButton);

    if (chat != null) {
      chat.setOnClickListener(new ChatClickListener(this));
    }
    if (jobcodeButton != null) {
      jobcodeButton.setOnClickListener(new JobcodeClickListener(this));
    }
    if (noJobcodeButton != null) {
      noJobcodeButton.setOnClickListener(new NoJobcodeClickListener(this));
    }
  }

  public static LaunchFragmentBuilder builder() {
    return new LaunchFragmentBuilder();
  }

  public static class LaunchFragmentBuilder extends q.a.a.b.a_2<LaunchFragmentBuilder, LaunchFragmentBase> {
  }
}
