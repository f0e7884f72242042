/*
 * Forwards each click on its view to the fragment's onSaveClicked, which hides the keyboard,
 * validates and saves.
 */
package app.profile.edit;

public class ContactSaveClickListener implements android.view.View.OnClickListener {
    public final ProfileContactFragment fragment;

    public ContactSaveClickListener(ProfileContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(android.view.View view) {
        fragment.onSaveClicked();
    }
}
