/*
 * Click listener for the rehearsal back button: each click calls closeRehearsal on the held
 * JobCodeRehearsalFragment, which pops that fragment.
 */
package app.application.ui;

import android.view.View;

public class RehearsalBackClickListener implements View.OnClickListener {
  public final JobCodeRehearsalFragment rehearsalFragment;

  public RehearsalBackClickListener(JobCodeRehearsalFragment rehearsalFragment) {
    this.rehearsalFragment = rehearsalFragment;
  }

  @Override
  public void onClick(View view) {
    rehearsalFragment.closeRehearsal();
  }
}
