/*
 * A row for one video question of an application, coloured and given start or play buttons
 * according to how far the application status has advanced. bindQuestion compares the status
 * ordinal with the row position. Earlier questions check their stored video file, the current
 * question offers the play button, and later questions stay plain. Clicks are forwarded through
 * notifyStartClicked and notifyPlayClicked to the listeners set by the two setters.
 */
package app.interview.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.common.dialog.DialogUtils;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoQuestionView extends LinearLayout {
  /**
   * Background colour resources indexed by row position. Only positions 0 to 2 have an entry, so a
   * recorded or current row at position 3 or above makes get throw IndexOutOfBoundsException.
   */
  public static final List<Integer> COLORS = new ArrayList<>();

  static {
    COLORS.add(R.color.dodger_blue);
    COLORS.add(R.color.water_blue);
    COLORS.add(R.color.ocean_blue);
  }

  public StartListener startListener;
  public PlayListener playListener;
  public Button startButton;
  public Button playButton;
  public TextView questionText;
  /**
   * Video file for this row; setVideoFile sets it, and bindQuestion fills it when it is still
   * null.
   */
  public File videoFile;

  public VideoQuestionView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    setGravity(Gravity.CENTER);
  }

  public void bindQuestion(int position, ApplicationViewModel viewModel) {
    // Rows are labelled from one, so position 0 shows as question 1.
    questionText.setText(getContext().getString(R.string.new_application_questionlist_question, position + 1));
    // Example: with status ordinal 2, positions 0 and 1 count as recorded, position 2 is the
    // current question, and position 3 and above are neither.
    boolean shouldShowVideo = viewModel.getStatus().ordinal() >= position + 1;
    boolean shouldShowVideoInfo = viewModel.getStatus().ordinal() == position;

    if (shouldShowVideo) {
      questionText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
      setBackgroundColor(ContextCompat.getColor(getContext(), COLORS.get(position)));
      // The file is looked up only when none is stored yet; after that, the stored file is reused
      // on every bind.
      if (videoFile == null) {
        videoFile = DialogUtils.getVideoFile(viewModel.getId(), position + 1);
      }
      // A missing file marks the whole application as lacking videos and turns the row into a
      // restart prompt.
      if (videoFile.exists()) {
        playButton.setVisibility(GONE);
        startButton.setVisibility(VISIBLE);
      } else {
        viewModel.setAllVideosAvailable(false);
        questionText.setText(R.string.question_error);
        playButton.setVisibility(VISIBLE);
        playButton.setText(R.string.text_restart);
        startButton.setVisibility(GONE);
      }
    }
    else if(shouldShowVideoInfo) {
      // The current question marks the application as not having all its videos and offers only
      // the play button.
      viewModel.setAllVideosAvailable(false);
      questionText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
      setBackgroundColor(ContextCompat.getColor(getContext(), COLORS.get(position)));
      playButton.setVisibility(VISIBLE);
      startButton.setVisibility(GONE);
    } else {
      // Rows after the current question are white with black text and show no buttons.
      viewModel.setAllVideosAvailable(false);
      questionText.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
      setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
      playButton.setVisibility(GONE);
      startButton.setVisibility(GONE);
    }
  }

  /**
   * Ignored when no start listener is set.
   */
  public void notifyStartClicked() {
    if (startListener != null) {
      startListener.onStart();
    }
  }


  public void notifyPlayClicked() {
    if (playListener != null) {
      playListener.onPlay();
    }
  }

  public void setOnPlayClickedListener(PlayListener playListener) {
    this.playListener = playListener;
  }

  public void setOnStartClickedListener(StartListener startListener) {
    this.startListener = startListener;
  }

  public void setVideoFile(File videoFile) {
    this.videoFile = videoFile;
  }

  public interface StartListener {
    void onStart();
  }

  public interface PlayListener {
    void onPlay();
  }
}
