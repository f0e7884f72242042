/*
 * Lets the user crop an image to a 3:4 frame and saves the result. setupView loads the image from
 * imageUrl when it is non-empty, otherwise from imageUri, decoded at 600 by 800 on the
 * androidThread scheduler and set into cropImageView; a failed load shows a toast and pops the
 * screen. cropImage shows the progress dialog and asks for the crop asynchronously, and
 * onCropImageComplete saves the bitmap in the background, then pops the screen and calls listener.
 * If the instance state is saved at that moment, pendingDismiss leaves the pop and callback to the
 * next onResume.
 */
package app.profile.cv;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import b.z.O;

import com.theartofdev.edmodo.cropper.CropImageView;

import de.solvitia.talentcube.R;


import app.nav.BaseNavigator;
import app.concurrent.DefaultSchedulerConfig;
import app.concurrent.SchedulerConfig;
import app.ui.progress.ProgressDialogFactory;
import app.ui.progress.ProgressDialogTransformer;
import app.common.dialog.DialogUtils;
import app.component.AppComponent;
import app.profile.di.ProfileTarget;
import app.profile.navigation.ProfileNavigator;

import java.io.File;
import java.util.concurrent.Callable;

import rx.Observable;

public class ImageCropBaseFragment extends ProfileBaseFragment
    implements CropImageView.OnSetImageUriCompleteListener, CropImageView.OnCropImageCompleteListener {

  public ProfileNavigator router;

  public Uri imageUri;
  public String imageUrl;
  public Toolbar toolbar;
  public CropImageView cropImageView;
  public Button saveButton;
  public CropCompleteListener listener;
  public ProgressDialogTransformer presenter;
  public SchedulerConfig rxSchedulers;
  /**
   * Set when a save completes; onResume then runs the pop and callback that doOnCompleted skipped.
   */
  public boolean pendingDismiss;
  public ProgressDialog progressDialog;
  /**
   * True from onSaveInstanceState until the next onResume; while true, a finished save does not
   * pop the fragment itself.
   */
  public boolean isInstanceStateSaved;

  /**
   * Creates the shared dialog factory on first attach and anew when the activity has changed.
   */
  @Override public void onAttach(final Activity activity) {
    // A factory left from an earlier activity would build dialogs on its dead window.
    if (ProgressDialogFactory.instance != null && ProgressDialogFactory.instance.activity != activity) {
      ProgressDialogFactory.instance = null;
    }
    if (ProgressDialogFactory.instance == null) {
      ProgressDialogFactory.instance = new ProgressDialogFactory(activity);
    }
    // A new dialog is built on each attach, against the factory of the current activity; cropImage
    // shows it.
    progressDialog = ProgressDialogFactory.instance
        .create(R.string.loading_dialog_title, R.string.loading_dialog_message, R.style.AppTheme_Dialog);

    super.onAttach(activity);
  }

  @Override public boolean onBackPressed() {
    // Also reached through the home arrow, whose handler returns this result.
    return ((BaseNavigator) router).popFragment();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    // Super runs first; the dependencies below must be set before setupView, which uses router and
    // rxSchedulers.
    super.onCreate(savedInstanceState);

    final AppComponent.WidgetSubcomponent widgetSubcomponent =
        (AppComponent.WidgetSubcomponent) getComponent();
    gateway = widgetSubcomponent.component.gateway();
    analyticsTracker = widgetSubcomponent.component.analyticsTrackerProvider.get();
    analyticsEvents = widgetSubcomponent.analyticsEvents();
    ProfileTarget profileTarget = widgetSubcomponent.profileTargetProvider.get();
    // Every background step here takes its thread pair from this scheduler config.
    SchedulerConfig schedulerConfig =
        ((app.config.AppComponent) widgetSubcomponent.component.dependency).getDatabase();
    O.d(schedulerConfig, "Cannot return null from a non-@Nullable component method");
    rxSchedulers = schedulerConfig;
    router = widgetSubcomponent.navigatorProvider.get();
    // Supplies the loading transformer applied to the save chain in onCropImageComplete.
    presenter = widgetSubcomponent.progressDialogPresenter();
  }

  /**
   * Dismisses a showing dialog before dropping the reference.
   */
  @Override public void onDetach() {
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
    progressDialog = null;
    super.onDetach();
  }

  @Override public void onResume() {
    super.onResume();
    // Cleared on each resume, so a later save completion pops right away again.
    isInstanceStateSaved = false;
    if (this.pendingDismiss) {
      // Posting to the view's queue runs the deferred pop after onResume has returned.
      getView().post(() -> {
        pendingDismiss = false;
        if (progressDialog != null && progressDialog.isShowing()) {
          progressDialog.dismiss();
        }
        ((BaseNavigator) router).popFragment();
        listener.onComplete();
      });
    }
  }

  public void cropImage() {
    // Requires setupView to have run, as it registers this fragment to receive the crop result;
    // the dialog is dismissed later by onCropImageComplete or its chain.
    if (progressDialog != null) {
      progressDialog.show();
    }

    cropImageView.getCroppedImageAsync();
  }

  @Override public void onSaveInstanceState(final Bundle outState) {
    // Only the flag is set; the save chain reads it to decide whether it may pop now.
    isInstanceStateSaved = true;
  }

  public void setupView() {
    // Runs before the toolbar becomes the action bar.
    reset();

    getHostActivity().setSupportActionBar(toolbar);
    getHostActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getHostActivity().getSupportActionBar().setTitle(R.string.crop_title);

    // The subclass wires this button's click to cropImage.
    saveButton.setVisibility(View.VISIBLE);
    saveButton.setText(R.string.text_save);

    cropImageView.setOnCropImageCompleteListener(this);
    cropImageView.setOnSetImageUriCompleteListener(this);
    // 3:4 matches the 600 by 800 size the image is decoded at below.
    cropImageView.setAspectRatio(3, 4);

    //loading image
    if (TextUtils.isEmpty(imageUrl)) {
      //local
      Observable.fromCallable((Callable<Bitmap>) () -> { //we resize the image to load faster and less memory
        // submit(600, 800).get() blocks until Glide returns the bitmap, so the work sits in the
        // callable on androidThread and the result is observed on mainThread.
        com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(getContext()).asBitmap();

        requestBuilder.load(imageUri);
        return (Bitmap) ((com.bumptech.glide.RequestBuilder) requestBuilder
            .signature(new com.bumptech.glide.signature.ObjectKey(String.valueOf(System.currentTimeMillis()))))
            .submit(600, 800)
            .get();
      }).subscribeOn(((DefaultSchedulerConfig) rxSchedulers).androidThread)
          .observeOn(((DefaultSchedulerConfig) rxSchedulers).mainThread)
          .subscribe(bitmap -> {
            // The view may have been cleared by onDestroyView before the bitmap arrives.
            if (cropImageView != null) {
              cropImageView.setImageBitmap(bitmap);
            }
          }, error -> {
            // The toast needs a context, but the pop runs even without one.
            if (getContext() != null) {
              Toast.makeText(getContext(), "Image load failed. Please try again!", Toast.LENGTH_SHORT)
                  .show();
            }
            ((BaseNavigator) router).popFragment();
          });

    } else {
      Observable.fromCallable((Callable<Bitmap>) () -> {
        com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(getContext()).asBitmap();
        requestBuilder.load(imageUrl);
        // The key is the URL plus a fixed suffix, so repeat loads of one URL share a cache entry;
        // for example, "a/b.jpg" gives the key "a/b.jpg1200".
        return (Bitmap) ((com.bumptech.glide.RequestBuilder) requestBuilder.signature(new com.bumptech.glide.signature.ObjectKey(imageUrl + "1200")))
            .submit(600, 800)
            .get();
      }).subscribeOn(((DefaultSchedulerConfig) rxSchedulers).androidThread)
          .observeOn(((DefaultSchedulerConfig) rxSchedulers).mainThread)
          .subscribe(bitmap -> {
            if (cropImageView != null) {
              cropImageView.setImageBitmap(bitmap);
            }
          }, error -> {
            if (getContext() != null) {
              Toast.makeText(getContext(), "Image load failed. Please try again!", Toast.LENGTH_SHORT)
                  .show();
            }
            ((BaseNavigator) router).popFragment();
          });
    }
  }

  @Override
  public void onSetImageUriComplete(final CropImageView view, final Uri uri, final Exception error) {
    if (error == null) {
      // On success it only logs the size of DialogUtils.getImageFile(): for 2,097,152 bytes the
      // first division gives 2048.0 and the second 2.0.
      File file = DialogUtils.getImageFile();
      final float imageSizeMb = file.length() / 1024.0F;
      final float imageSizeMb2 = imageSizeMb / 1024;
      System.out.println("successfully loading image with size: "+imageSizeMb2);
    } else {
      // On error the toast needs an activity, but the screen is popped either way.
      if (getActivity() != null) {
        Toast.makeText(getActivity(), "Image load failed:. Please choose or take another image!",
            Toast.LENGTH_LONG)
            .show();
      }
      ((BaseNavigator) router).popFragment();
    }
  }

  @Override
  public void onCropImageComplete(final CropImageView view, final CropImageView.CropResult result) {
    if (result.getError() == null) {
      // The bitmap is taken from the view again and handed to BitmapSaveTask.
      final Bitmap croppedImage = view.getCroppedImage();
      System.out.println(
          "process cropped image with size: " + (croppedImage.getByteCount() / 1024.0 / 1024.0));

      // The task's bitmap is produced on androidThread and passes through the lifecycle and
      // loading transformers before it is saved and the thread switches.
      Observable.fromCallable((Callable<Bitmap>) new BitmapSaveTask(croppedImage))
          .subscribeOn(((DefaultSchedulerConfig) rxSchedulers).androidThread)
          .compose(lifecycleTransformer())
          .compose(presenter.loadingTransformer())
          .doOnNext(bitmap -> {
            // Runs before observeOn, so the write happens on the background scheduler.
            DialogUtils.saveBitmap(bitmap);
          })
          .observeOn(((DefaultSchedulerConfig) rxSchedulers).mainThread)
          .doOnCompleted(() -> {
            // Set before the saved-state check, so onResume can finish the work when the pop is
            // skipped here.
            pendingDismiss = true;
            if (!isInstanceStateSaved) {
              if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
              }
              // Pop only while the instance state is not saved
              ((BaseNavigator) router).popFragment();
              if (listener != null) {
                listener.onComplete();
              }
            }
          })
          .subscribe(bitmap -> {
          }, error -> {
            // On failure the dialog closes and a toast is shown, while the screen stays open so
            // the user can try again.
            if (progressDialog != null && progressDialog.isShowing()) {
              progressDialog.dismiss();
            }
            if (getActivity() != null) {
              Toast.makeText(getActivity(), "Image crop failed. Please try again!",
                  Toast.LENGTH_LONG).show();
            }
          });
    } else if (getActivity() != null) {
      if (progressDialog != null && progressDialog.isShowing()) {
        progressDialog.dismiss();
      }
      Toast.makeText(getActivity(), "Image crop failed. Please try again!",
          Toast.LENGTH_LONG).show();
    }
  }

  public static Bitmap passThrough(Bitmap bitmap) throws Exception {
    return bitmap;
  }

  /**
   * Called after the cropped image has been saved and the screen popped.
   */
  public interface CropCompleteListener {
    void onComplete();
  }

  /**
   * Set this before cropping so that the caller hears when the save has finished.
   */
  public void setListener(CropCompleteListener completeListener) {
    this.listener = completeListener;
  }

  /**
   * Readies the screen before the toolbar is set up, as the other profile screens do.
   */
  public void reset() {
    prepareView();
  }

  /**
   * Returns the cropped bitmap unchanged; the save step runs it before storing.
   */
  public static Bitmap identity(Bitmap bitmap) {
    return bitmap;
  }
}
