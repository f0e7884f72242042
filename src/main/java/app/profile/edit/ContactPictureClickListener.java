/*
 * Forwards each click on its view to the fragment's uploadPicture, which starts the picture
 * pick-and-upload flow.
 */
package app.profile.edit;

public class ContactPictureClickListener implements android.view.View.OnClickListener {
    public final ProfileContactFragment fragment;

    public ContactPictureClickListener(ProfileContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(android.view.View view) {
        fragment.uploadPicture();
    }
}
