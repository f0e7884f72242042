/*
 * Bottom sheet that collects free-text feedback to go with a rating and sends it. onCreate takes
 * the report subcomponent from the hosting activity's store and keeps its submit handler and
 * scheduler config. setupViews tints the submit button and watches the text input. submitFeedback
 * first tracks the rating and text, then sends them with applicationId on the IO scheduler, and it
 * dismisses the dialog whether the request succeeds or fails.
 */
package app.profile.cv;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.EditText;

import b.z.O;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import de.solvitia.talentcube.R;


import app.store.ValueStore;
import app.concurrent.DefaultSchedulerConfig;
import app.concurrent.SchedulerConfig;
import app.common.util.MixpanelTracker;
import app.component.AppComponent;
import app.profile.di.ProfileTarget;
import app.profile.di.ProfileRepository;

import java.util.HashMap;
import java.util.Map;

public class FeedbackDialogFragment extends BottomSheetDialogFragment {
  public long applicationId;
  public int rating;
  public boolean isColorLight;
  public int color;
  public EditText feedbackInput;
  public FloatingActionButton submitButton;
  public ProfileTarget submitHandler;
  public SchedulerConfig repository;

  public void setupViews() {
    // Tinting and listener setup share one try block, so an exception while tinting also skips the
    // text watcher and the black icon.
    try {
      submitButton.setBackgroundTintList(ColorStateList.valueOf(color));
      feedbackInput.addTextChangedListener(new FeedbackTextWatcher(this));

      // A light tint gets a black icon instead.
      if (isColorLight) {
        submitButton.setColorFilter(Color.BLACK);
      }
    } catch (Exception e) {

    }
  }

  public void submitFeedback() {
    // Tracking runs before the request, so the event is recorded even when submission later fails.
    trackFeedback();
    ((ProfileRepository) submitHandler).submitFeedback(rating, applicationId, feedbackInput.getText().toString())
        .subscribeOn(((DefaultSchedulerConfig) repository).ioScheduler)
        .subscribe(s -> getDialog().dismiss(), f -> getDialog().dismiss());
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The activity must be a ValueStore holding a ReportSubcomponent under
    // component_id_new_application; otherwise these casts throw ClassCastException.
    AppComponent.ReportSubcomponent feedbackComponent = (AppComponent.ReportSubcomponent) ((ValueStore) getActivity()).get(
        R.id.component_id_new_application);
    submitHandler = feedbackComponent.submitHandlerProvider.get();
    SchedulerConfig schedulerConfig = ((app.config.AppComponent) feedbackComponent.appComponent().coreComponent).schedulerConfig();
    O.d(schedulerConfig, "Cannot return null from a non-@Nullable component method");
    repository = schedulerConfig;
  }

  public void trackFeedback() {
    // The tracked event has two properties, the current rating and the text as it stands at submit
    // time.
    Map<String, Object> mixpanelData = new HashMap<>();
    mixpanelData.put("rating", rating);
    mixpanelData.put("feedback", feedbackInput.getText().toString());
    MixpanelTracker.track("JC-FEEDBACK", mixpanelData);
  }
}
