/*
 * Click listener that forwards a tap on the chat view to LaunchFragment.startChat, which closes
 * all open dialogs.
 */
package app.launch.view;

import android.view.View;

public class ChatClickListener implements View.OnClickListener {
  public final LaunchFragment fragment;

  public ChatClickListener(LaunchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    this.fragment.startChat();
  }
}
