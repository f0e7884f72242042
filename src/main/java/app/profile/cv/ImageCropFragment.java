package app.profile.cv;

/**
 * The crop screen under the name the upload dialogs give it: its CropCompleteListener is the one
 * ImageCropBaseFragment declares, and EditImageFragment is the screen that is shown.
 */
public abstract class ImageCropFragment extends ImageCropBaseFragment {
}
