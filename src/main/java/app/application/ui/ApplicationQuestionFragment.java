/*
 * Shows one multiple-choice question of an application and records the user's answer. onCreate
 * pulls the preferences, navigator, repository and progress transformer from the subcomponent.
 * setupViews fills the header and question text and builds an AnswerAdapter whose tap callback
 * styles the cards and sets each answer's afterSelection flag. Those flags are tentative:
 * submitAnswers copies them into selected, advances the application's question progress and saves
 * it, while onBackPressed clears them. The FAB follows whether any answer is currently marked.
 */
package app.application.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import b.z.O;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.common.util.ColorTextUtils;
import app.component.AppComponent;
import app.data.preferences.AppPreferences;
import app.interview.adapter.AnswerAdapter;
import app.interview.di.ApplicationRepository;
import app.interview.model.ItemStatus;
import app.interview.provider.Navigable;
import app.interview.views.AnswerOptionView;
import app.nav.BaseNavigator;
import app.ui.progress.ProgressDialogTransformer;
import app.common.dialog.DialogUtils;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;
import de.solvitia.talentcube.main.newapplication.model.NewMcqQuestionViewModel;

public class ApplicationQuestionFragment extends  ApplicationBaseFragment{
    public Toolbar toolbar;
    public TextView headerText;
    public CardView selectedCard;
    public TextView selectedLabel;
    private ViewGroup selectedGroup;
    public View background;
    public RecyclerView optionList;
    public FloatingActionButton fab;
    public AppBarLayout appBar;
    public ApplicationViewModel application;
    public Navigable navigable;
    public ApplicationRepository repository;
    public TextView questionText;
    public NewMcqQuestionViewModel question;
    /**
     * Position of the last tapped option in this view, or -1 before any tap. The single-select
     * branch compares it with the tapped position, so tapping the same card twice changes nothing.
     */
    public int selectedPosition = -1;
    /**
     * Set by any tap in the adapter callback. submitAnswers copies tentative flags into selected
     * only when it is true, and onDestroyView resets it.
     */
    public boolean answerChanged = false;
    public ProgressDialogTransformer progressTransformer;
    public AppPreferences preferences;

    /**
     * The same preferences as preferences, under the name the bound screen reads them by.
     */
    public AppPreferences featureFlags;

    /**
     * The argument is a color value (setStatusBarColor2).
     */
    public void applyStatusBarColor(int color) {
        setStatusBarColor2(color);
    }

    public final boolean isMultiSelectQuestion()
    {
        return question.isMultiSelect();
    }

    /**
     * Scans the tentative afterSelection flags and stops at the first true one. An empty answer
     * list gives false, which hides the FAB in the tap callback.
     */
    public final boolean hasSelectedAnswer()
    {
        for (int i = 0; i < question.getAnswerViewModelList().size(); i++) {
            if (question.getAnswerViewModelList().get(i).isAfterSelection()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Committed selections and progress are written here, after which the fragment is popped. A
     * fake application only pops, without saving.
     */
    public void submitAnswers() {
        // Progress only advances on the first submit while the question is ACTIVE; submitting an
        // already ANSWERED question skips straight to saving the answers.
        if (question.getQuestionProgress().equals(ItemStatus.ACTIVE)) {
            application.setMcQuestionProcess(question.getRanking() + 1);
            question.setQuestionProgress(ItemStatus.ANSWERED);
            // Ranking is zero-based. Example: ranking 2 in a list of 3 sets progress to 3, and 3
            // equals the size, so the status becomes MCCompleted; ranking 0 of 3 gives MCStarted.
            if (question.getRanking() + 1 == application.getListMcq().size()) {
                application.setStatus(ApplicationViewModel.ApplicationStatus.MCCompleted);
            } else {
                application.setStatus(ApplicationViewModel.ApplicationStatus.MCStarted);
            }
        }
        // Turns each tentative afterSelection into the stored selected flag, so only the options
        // marked at submit time stay selected.
        if (answerChanged)
            for (int i = 0; i < question.getAnswerViewModelList().size(); i++) {
                question.getAnswerViewModelList().get(i).setSelected(question.getAnswerViewModelList().get(i).isAfterSelection());
            }
        if (application.isFake()) {
            ((BaseNavigator) navigable).popFragment();
        } else {
            // The lifecycle transformer ties the request to this fragment, and the loading
            // transformer shows progress while it runs. doOnNext replaces application with the
            // returned copy before the pop. An error goes to ErrorLogger.instance and the fragment
            // stays open.
            repository.updateApplication(application).
                    compose(lifecycleTransformer()).
                    compose(progressTransformer.loadingTransformer()).doOnNext(updatedApplication -> {
                application = updatedApplication;
            }).subscribe(ignore -> {
                        ((BaseNavigator) navigable).popFragment();
                    }
                    , ErrorLogger.instance);
        }
    }

    public void clearCache() {
        DialogUtils.clearCache();
    }

    /**
     * Clears every tentative flag, so taps not followed by a submit are discarded while the
     * committed selected flags stay. It returns whatever the navigator's pop returns.
     */
    @Override
    public boolean onBackPressed() {
        for (int i = 0; i < question.getAnswerViewModelList().size(); i++)
            question.getAnswerViewModelList().get(i).setAfterSelection(false);
        return ((BaseNavigator) navigable).popFragment();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subcomponent must be a ReportSubcomponent, or the cast throws ClassCastException
        // before any dependency is set.
        AppComponent.ReportSubcomponent appComponent = (AppComponent.ReportSubcomponent) getSubcomponent();
        gateway = appComponent.getGateway();
        analyticsTracker = appComponent.bindAnalyticsTracker();
        analyticsEvents = appComponent.getAnalyticsEvents();
        progressTransformer = appComponent.getProgressTransformer();
        AppPreferences appPreferences = appComponent.getPreferences();
        O.d(appPreferences, "Cannot return null from a non-@Nullable component method");
        preferences = appPreferences;
        // Both fields hold the same AppPreferences instance.
        featureFlags = appPreferences;
        navigable = appComponent.getNavigable();
        repository= appComponent.getRepository();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // With the light-color preference on, the chat icon is recolored black using SRC_IN, which
        // keeps the icon's shape and replaces its color.
        if (preferences.isColorLight().get()) {
            Drawable chat = menu.findItem(R.id.chat).getIcon();
            chat.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
            menu.findItem(R.id.chat).setIcon(chat);
        }

    }
    @Override
    public void onDestroyView() {
        // Cleared so a recreated view does not start out with a pending change.
        answerChanged = false;
        if (fab != null) {
            fab.hide();
        }
        // Status bar, soft input mode and action bar are reset before super.onDestroyView, while
        // the host activity is still reachable.
        applyWhiteStatusBar();
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        getHostActivity().setSupportActionBar(null);
        super.onDestroyView();
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Needs application, question and the bound view fields (toolbar, texts, optionList, fab,
     * appBar, background) set before it runs.
     */
    public void setupViews() {
        applyStatusBarColor(ColorTextUtils.companyColorOrDefault(application));
        ((androidx.appcompat.app.ActionBar) d.c.b.a.a_2.a(getHostActivity(), toolbar, this)).setDisplayHomeAsUpEnabled(true);
        getHostActivity().getSupportActionBar().setTitle("");
        // The iteration string is read with Integer.parseInt, so a value such as "03" shows as 3
        // followed by the header text, and a non-numeric value throws NumberFormatException.
        headerText.setText(Integer.parseInt(question.getIteration()) + getString(R.string.header_text_question));
        // In English mode it shows questionEn, falling back to questionDe when the English text is
        // blank. Otherwise German comes first with English as the fallback. emptyIfBlank is
        // applied to the fallback text.
        questionText.setText(DialogUtils.isEnglish() ?
                ColorTextUtils.isBlankText(question.getQuestionEn()) ? ColorTextUtils.emptyIfBlank(question.getQuestionDe()) : question.getQuestionEn() :
                ColorTextUtils.isBlankText(question.getQuestionDe()) ? ColorTextUtils.emptyIfBlank(question.getQuestionEn()) : question.getQuestionDe());
        tintBackground(application, background);
        tintFab(application, fab);
        appBar.setBackgroundColor(ColorTextUtils.parseColorOrDefault(application.getCompanyColor()));

        AnswerAdapter adapter = new AnswerAdapter(ColorTextUtils.companyColorOrDefault(application), preferences.isColorLight().get());
        adapter.setAnswerViewModelList(question.getAnswerViewModelList());
        // Each tap receives the card, label, selection group and view model of the tapped option.
        // The branch is chosen from the question type and from what was tapped before.
        adapter.setListener((position, card, label, itemView, group, viewModel) -> {
            answerChanged = true;
            // Single-select with an answer already marked but no card remembered yet, as when a
            // view is rebuilt with a preselected answer. Views are fetched with getChildAt(i), so
            // child i must be option i.
            if (!isMultiSelectQuestion() && hasSelectedAnswer() && (selectedCard == null || selectedLabel == null))
            {
                // Every other option is styled unselected and has its tentative flag cleared. The
                // tapped one is then selected by position.
                for (int i = 0; i < question.getAnswerViewModelList().size(); i++) {
                    if (i != position) {
                        AnswerOptionView answerOptionView = (AnswerOptionView) optionList.getChildAt(i);
                        answerOptionView.getCardMcqOption();
                        updateCardState(answerOptionView.getCardMcqOption(), answerOptionView.getSequenceNumber(), CardState.UNSELECTED, answerOptionView.getImageSelected());
                        question.getAnswerViewModelList().get(i).setAfterSelection(false);
                    }
                }
                AnswerOptionView answerOptionView = (AnswerOptionView) optionList.getChildAt(position);
                answerOptionView.getCardMcqOption();
                updateCardState(answerOptionView.getCardMcqOption(), answerOptionView.getSequenceNumber(), CardState.SELECTED, group);
                question.getAnswerViewModelList().get(position).setAfterSelection(true);
            }
            else if(isMultiSelectQuestion())
            {
                // Multi-select toggles on the card's current color: a white card turns green and
                // is marked, and any other color turns white and is unmarked. The card color
                // therefore decides the new state.
                try {
                    if (card.getCardBackgroundColor().getDefaultColor() == Color.WHITE) {
                        card.setCardBackgroundColor(Color.parseColor("#90D32E"));
                        group.setVisibility(View.VISIBLE);
                        label.setVisibility(View.INVISIBLE);
                        viewModel.setAfterSelection(true);

                    } else {
                        card.setCardBackgroundColor(Color.parseColor("#ffffffff"));
                        group.setVisibility(View.INVISIBLE);
                        label.setVisibility(View.VISIBLE);
                        label.setBackgroundTintList(ColorStateList.valueOf(ColorTextUtils.companyColorOrDefault(application)));
                        viewModel.setAfterSelection(false);
                    }
                } catch (Exception e) {

                }
            }
            else if (isMultiSelectQuestion()) {
                updateCardState(card, label, CardState.SELECTED, group);
                viewModel.setAfterSelection(true);
            } else if (selectedPosition != position) {
                if (hasSelectedAnswer() && selectedCard != null && selectedLabel != null)
                    updateCardState(selectedCard, selectedLabel, CardState.UNSELECTED, selectedGroup);
                updateCardState(card, label, CardState.SELECTED, group);

                for (int i = 0; i < question.getAnswerViewModelList().size(); i++) {
                    if (viewModel.getAnswerPk() != question.getAnswerViewModelList().get(i).getAnswerPk()) {
                        question.getAnswerViewModelList().get(i).setAfterSelection(false);
                    }
                }
                viewModel.setAfterSelection(true);

            }else if (isMultiSelectQuestion()) {
                updateCardState(card, label, CardState.SELECTED, group);
                viewModel.setAfterSelection(true);

            }

            // The tapped card is remembered after every branch, so the next single-select tap
            // knows which card to unselect.
            selectedCard = card;
            selectedLabel = label;
            selectedGroup = group;
            selectedPosition = position;

            // The FAB follows the tentative flags after each tap.
            if (hasSelectedAnswer()) {
                fab.show();
            } else {
                fab.hide();
            }
        });
        optionList.setAdapter(adapter);
        // Options are laid out by NonScrollingLayoutManager4, so the list itself never scrolls
        // vertically.
        optionList.setLayoutManager(new NonScrollingLayoutManager4(this, optionList.getContext()));
        optionList.setHasFixedSize(true);

        // The starting FAB state uses the committed selected flags, not the tentative ones, so a
        // previously submitted answer shows the FAB right away.
        boolean selected = false;
        for (int i = 0; i < question.getAnswerViewModelList().size(); i++) {
            if (question.getAnswerViewModelList().get(i).isSelected()) {
                selected = true;
                break;
            }
        }
        if (selected) {
            fab.show();
        } else {
            fab.hide();
        }
        // With the light-color preference on, both texts and the FAB icon are drawn in black.
        if(preferences.isColorLight().get())
        {
            d.c.b.a.a_2.a(headerText, Color.BLACK);
            d.c.b.a.a_2.a(questionText, Color.BLACK);
            fab.setColorFilter(Color.BLACK);
        }
    }

    /**
     * SELECTED turns the card green, shows the group and hides the label. UNSELECTED turns it
     * white, shows the label and tints it with the company color. Any exception thrown while
     * styling is caught and ignored.
     */
    public final void updateCardState(CardView card, TextView label, CardState state, ViewGroup group) {
        try {
            switch (state) {
                case SELECTED:
                    card.setCardBackgroundColor(Color.parseColor("#90D32E"));
                    group.setVisibility(View.VISIBLE);
                    label.setVisibility(View.INVISIBLE);
                    break;
                case UNSELECTED:
                    card.setCardBackgroundColor(Color.parseColor("#ffffffff"));
                    group.setVisibility(View.INVISIBLE);
                    label.setVisibility(View.VISIBLE);
                    label.setBackgroundTintList(ColorStateList.valueOf(ColorTextUtils.companyColorOrDefault(application)));
                    break;
            }
        } catch (Exception e) {

        }
    }

    /**
     * Only these two states are passed to updateCardState.
     */
    private enum CardState {
        SELECTED, UNSELECTED
    }

}
