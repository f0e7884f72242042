package app.interview.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.newapplication.model.QuestionViewModel;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import app.common.dialog.DialogUtils;
import app.ui.base.list.BindingAdapter;

/**
 * One row of the question lists the user picks questions from: the question text with a check box
 * to choose it, a delete button on the user's own (custom) questions, and a bottom part that
 * records the answer video. Built in code, it inflates view_question_item into itself in
 * onFinishInflate. The three listeners report the question by its id.
 */
public class QuestionItemView extends LinearLayout implements BindingAdapter.ItemBinder<QuestionViewModel>, HasViews, OnViewChangedListener {

    public final OnViewChangedNotifier binder = new OnViewChangedNotifier();
    public boolean inflated = false;

    public CheckBox checkBox;
    public TextView questionText;
    public View deleteButton;
    public View bottomLayout;

    public QuestionViewModel question;

    public QuestionListeners.QuestionSelectedListener questionSelectedListener;
    public QuestionListeners.QuestionDeleteListener questionDeleteListener;
    public QuestionListeners.BottomLayoutClickListener bottomLayoutClickListener;

    public QuestionItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // Registers this view only on its own notifier, then restores the previous one.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(binder);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps the layout from being inflated and bound a second time.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_question_item, this);
            binder.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        checkBox = finder.internalFindViewById(R.id.questionCheckBox);
        questionText = finder.internalFindViewById(R.id.questionItemText);
        deleteButton = finder.internalFindViewById(R.id.questionDeleteButton);
        bottomLayout = finder.internalFindViewById(R.id.questionBottomLayout);
        if (checkBox != null) {
            checkBox.setOnClickListener(v -> onCheckBoxClick());
        }
        if (deleteButton != null) {
            deleteButton.setOnClickListener(v -> onDeleteClick());
        }
        if (bottomLayout != null) {
            bottomLayout.setOnClickListener(v -> onBottomLayoutClick());
        }
    }

    public void setOnQuestionSelectedListener(QuestionListeners.QuestionSelectedListener listener) {
        this.questionSelectedListener = listener;
    }

    public void setOnQuestionDeleteListener(QuestionListeners.QuestionDeleteListener listener) {
        this.questionDeleteListener = listener;
    }

    public void setOnBottomLayoutClickListener(QuestionListeners.BottomLayoutClickListener listener) {
        this.bottomLayoutClickListener = listener;
    }

    /**
     * The text in the app's language, the other language when it has none. The check box shows
     * the question's selected flag and takes its colour resource; only custom questions can be
     * deleted.
     */
    @Override
    public void bind(QuestionViewModel question) {
        this.question = question;
        String text = DialogUtils.isEnglish() ? question.getTextEnglish() : question.getText();
        if (TextUtils.isEmpty(text)) {
            text = DialogUtils.isEnglish() ? question.getText() : question.getTextEnglish();
        }
        questionText.setText(text);
        checkBox.setChecked(question.isSelected());
        if (question.getColorId() != 0) {
            checkBox.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), question.getColorId())));
        }
        deleteButton.setVisibility(QuestionViewModel.CATEGORY_CUSTOM.equals(question.getCategory()) ? VISIBLE : GONE);
    }

    /**
     * The listener sees the box as the click left it and may undo the click; the question keeps
     * the state the box ends with.
     */
    public void onCheckBoxClick() {
        if (questionSelectedListener != null) {
            questionSelectedListener.onQuestionSelected(checkBox, question.getId());
        }
        question.setSelected(checkBox.isChecked());
    }

    public void onDeleteClick() {
        if (questionDeleteListener != null) {
            questionDeleteListener.onQuestionDeleted(question.getId());
        }
    }

    public void onBottomLayoutClick() {
        if (bottomLayoutClickListener != null) {
            bottomLayoutClickListener.onBottomLayoutClicked(question.getId());
        }
    }
}
