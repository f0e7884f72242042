/*
 * Inflates the multiple-choice option layout into an AnswerOptionView and binds its card, answer
 * text, letter badge and selected marker. The constructor reads the padding and registers the view
 * with its own notifier. It does this through a nested notifier subclass that makes a chosen
 * notifier current while registering. onFinishInflate inflates the layout once and fires the
 * notifier. The resulting onViewChanged call looks up the views, attaches the click handler to the
 * card and applies the layout.
 */
package app.interview.views;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import de.solvitia.talentcube.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SingleMcqQuestionView extends AnswerOptionView implements HasViews, OnViewChangedListener {
  public final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();
  /**
   * Guards onFinishInflate so the layout is inflated and bound at most once.
   */
  public boolean initialized = false;

  public SingleMcqQuestionView(Context context) {
    super(context);
    // The subclass's static currentNotifier is swapped for viewBinder and restored at the end, so
    // registration goes to viewBinder without leaving it current.
    OnViewChangedNotifier before = OnViewChangedNotifier.currentNotifier;
    OnViewChangedNotifier.currentNotifier = viewBinder;
    Resources res = getContext().getResources();
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Read here so that applyLayout, called later from onViewChanged, already has the padding.
    padding = res.getDimensionPixelSize(R.dimen.margin_default);
    OnViewChangedNotifier.currentNotifier = before;
  }

  /**
   * AA's notifier, keeping the notifier that is current while a view registers its listener.
   * AA's own record of it is private, so registering goes through replaceNotifier, its public way
   * in.
   */
  public static class OnViewChangedNotifier extends org.androidannotations.api.view.OnViewChangedNotifier {
    public static OnViewChangedNotifier currentNotifier;

    /**
     * Registers the listener with currentNotifier; without one, nothing is registered, as in AA.
     */
    public static void registerOnViewChangedListener(OnViewChangedListener listener) {
      // replaceNotifier returns the notifier it replaced, which is put back right after
      // registering so the library's current notifier is unchanged afterwards.
      org.androidannotations.api.view.OnViewChangedNotifier previous = replaceNotifier(currentNotifier);
      org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(listener);
      replaceNotifier(previous);
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends View> T internalFindViewById(int id) {
    // Searches this view's own hierarchy, which holds the layout inflated in onFinishInflate.
    return (T) findViewById(id);
  }

  @Override
  public void onFinishInflate() {
    if (!initialized) {
      initialized = true;
      // Adds the inflated layout under this view so the lookups in onViewChanged can find its
      // children.
      LinearLayout.inflate(getContext(), R.layout.view_single_mcq_question, this);
      viewBinder.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  @Override
  public void onViewChanged(HasViews finder) {
    this.cardView = (CardView) finder.internalFindViewById(R.id.cardMcqOption);
    this.textView = (TextView) finder.internalFindViewById(R.id.tvAnswersMcq);
    this.sequenceNumber = (TextView) finder.internalFindViewById(R.id.sequenceNumber);
    this.imageSelected = (ViewGroup) finder.internalFindViewById(R.id.llSelectedImage);

    // The click handler is attached only when the card id exists in the inflated layout.
    if (this.cardView != null) {
      this.cardView.setOnClickListener(new McqOptionClickListener(this));
    }

    applyLayout();
  }

}
