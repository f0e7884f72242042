/*
 * Row that shows one interview question with a category icon and reports clicks to a
 * QuestionListener. bind(model) sets the title and the icon, while the two-argument bind sets only
 * the listener and the model; clicks go through notifyListener with whichever model was set last.
 * The view fields are not assigned here; SubmittedPartsView fills them after inflating its layout.
 */
package app.ui.applications;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.newapplication.model.BaseInterviewViewModel;

import app.common.util.ColorTextUtils;
import app.ui.base.list.BindingAdapter;
import app.ui.base.util.LocaleUtils;

public class QuestionView extends LinearLayout implements BindingAdapter.ItemBinder<BaseInterviewViewModel> {
    public QuestionListener listener;
    public TextView questionText;
    public ImageView categoryIcon;
    public ViewGroup container;
    public ImageView nextIcon;
    /**
     * Last model given to either bind method; this is the one reported on click.
     */
    public BaseInterviewViewModel question;

    public interface QuestionListener {
        void onQuestionClicked(ViewGroup item, BaseInterviewViewModel question);
    }

    public QuestionView(Context context) {
        super(context);
        this.setOrientation(VERTICAL);
        this.setGravity(Gravity.CENTER);
    }

    public BaseInterviewViewModel getBaseInterviewViewModel() {
        return question;
    }

    @Override
    public void bind(BaseInterviewViewModel baseInterviewViewModel) {
        try {
            question = baseInterviewViewModel;
            String questionTitle;
            // In English the English question is shown, otherwise the German one; the other
            // language is used only when the preferred one has no text according to
            // ColorTextUtils.hasText.
            if (LocaleUtils.isEnglish()) {
                if (!ColorTextUtils.hasText(baseInterviewViewModel.getQuestionEn())) {
                    questionTitle = ColorTextUtils.emptyIfBlank(baseInterviewViewModel.getQuestionDe());
                } else {
                    questionTitle = baseInterviewViewModel.getQuestionEn();
                }
            } else if (!ColorTextUtils.hasText(baseInterviewViewModel.getQuestionDe())) {
                questionTitle = ColorTextUtils.emptyIfBlank(baseInterviewViewModel.getQuestionEn());
            } else {
                questionTitle = baseInterviewViewModel.getQuestionDe();
            }
            questionText.setText(questionTitle);
            Drawable icon;
            // Hidden first, so a reused row does not keep the icon of an earlier category.
            nextIcon.setVisibility(GONE);
            // The icon is chosen by the category's position in its enum: the first three positions
            // each get their own drawable, and any later one shares a default. Only the first
            // position shows the next arrow.
            switch (baseInterviewViewModel.getCategory().ordinal()) {
                case 0:
                    nextIcon.setVisibility(VISIBLE);
                    icon = getResources().getDrawable(2131230990);
                    break;
                case 1:
                    icon = getResources().getDrawable(2131230987);
                    break;
                case 2:
                    icon = getResources().getDrawable(2131230989);
                    break;
                default:
                    icon = getResources().getDrawable(2131230986);
                    break;
            }
            categoryIcon.setBackground(icon);
            // The icon background is tinted black for every category.
            categoryIcon.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.black)));
        } catch (final Exception e) {
        }
    }

    /**
     * Does nothing until a listener is set; it passes on the clickable container and the current
     * question.
     */
    public void notifyListener() {
        if (listener != null) {
            listener.onQuestionClicked(container, question);
        }
    }

    /**
     * Leaves the title and the icon as they are, so bind(model) is still needed to display the
     * question.
     */
    public void bind(QuestionListener listener, BaseInterviewViewModel baseInterviewViewModel) {
        this.listener = listener;
        question = baseInterviewViewModel;
    }
}
