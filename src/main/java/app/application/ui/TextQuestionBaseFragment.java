/*
 * Shows one free-text interview question, takes the typed answer and saves it into the application
 * before leaving the screen. onCreate pulls the navigator, progress transformer, item repository
 * and preferences from the fragment component. A subclass must bind the views and set
 * questionViewModel and applicationViewModel before it calls setupViews. submitAnswer advances
 * progress and status, copies the answer into the application's text list, then pops at once for a
 * fake application or sends the update and pops once it succeeds. View teardown hides the keyboard
 * and button and restores pan input mode and a white status bar.
 */
package app.application.ui;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import b.z.O;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;
import de.solvitia.talentcube.main.newapplication.model.BaseInterviewViewModel;
import de.solvitia.talentcube.main.newapplication.model.NewTextQuestionViewModel;

import app.config.AppComponent;
import app.common.dialog.DialogUtils;
import app.nav.BaseNavigator;
import app.data.preferences.AppPreferences;
import app.common.util.ColorTextUtils;
import app.ui.progress.ProgressDialogTransformer;

import app.interview.di.ApplicationRepository;
import app.interview.di.ScreeningItem;
import app.interview.model.ItemStatus;
import app.interview.provider.Navigable;

import java.util.List;

public class TextQuestionBaseFragment extends ApplicationBaseFragment {
    public Navigable presenter;
    public ProgressDialogTransformer settings;
    public ScreeningItem interactor;
    public AppPreferences featureFlags;

    public TextView questionNumberText;
    public TextView questionText;
    public TextView charactersCountText;
    public View introLayout;
    public Toolbar toolbar;
    public AppBarLayout appBar;
    public FloatingActionButton fabButton;
    public CardView jobDetailCard;
    public EditText answerInput;

    /**
     * Set by the subclass from the fragment arguments before setupViews; submitAnswer changes both
     * in place, and a successful update replaces applicationViewModel with the returned model.
     */
    public NewTextQuestionViewModel questionViewModel;
    public ApplicationViewModel applicationViewModel;

    // The injector in onCreate writes the gateway, the SnackbarFactory and the error handler under
    // these names. They hold the same objects as themeHelper, analyticsTracker and analyticsEvents,
    // which onCreate sets as well (injectScreen) and which the base classes read.

    public app.common.util.RxSchedulerTransformer applicationDependency;

    public app.ui.snackbar.SnackbarFactory sharedDependency;

    public app.ui.error.SnackbarErrorHandler screenDependency;

    @Override
    public boolean onBackPressed() {
        return ((BaseNavigator) presenter).popFragment();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects dependencies from the fragment component
        app.component.AppComponent.FragmentComponentImpl component = (app.component.AppComponent.FragmentComponentImpl) getFragmentComponent();
        applicationDependency = component.parent.applicationDependency();
        sharedDependency = component.parent.sharedDependencyProvider.get();
        screenDependency = component.screenDependency();
        component.injectScreen(this);
        presenter = component.navigatorProvider.get();
        settings = component.progressTransformer();
        interactor = component.screeningItemProvider.get();
        AppPreferences preferences = ((AppComponent) component.parent.appComponent).preferences();
        O.d(preferences, "Cannot return null from a non-@Nullable component method");
        featureFlags = preferences;
    }

    /**
     * Only recolours an existing item; when light mode is on, the menu must already hold
     * R.id.chat, or findItem gives null.
     */
    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        if (featureFlags.isColorLight().get()) {
        final Drawable chatIcon = menu.findItem(R.id.chat).getIcon();
            chatIcon.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
            menu.findItem(R.id.chat).setIcon(chatIcon);
        }
    }

    @Override
    public void onDestroy() {
        getHostActivity().setSupportActionBar(null);
        super.onDestroy();
    }

    /**
     * Restores the pan input mode that setupViews replaced with resize, so the next screen does
     * not keep it.
     */
    @Override
    public void onDestroyView() {
        getHostActivity().setSupportActionBar(null);
        hideKeyboard();
        // The null check covers a view that was never bound.
        if (fabButton != null) {
            fabButton.hide();
        }
        applyWhiteStatusBar();
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Requires every view field and both view models to be set, and is called from the subclass's
     * view binding after the lookups are done.
     */
    public void setupViews() {
        setStatusBarColor2(ColorTextUtils.companyColorOrDefault(applicationViewModel));
        ((androidx.appcompat.app.ActionBar) d.c.b.a.a_2.a(getHostActivity(), toolbar, this)).setDisplayHomeAsUpEnabled(true);
        getHostActivity().getSupportActionBar().setTitle("");
        // A stored answer is put back into the field only when it has text.
        if (ColorTextUtils.hasText(questionViewModel.getAnswer())) {
            answerInput.setText(questionViewModel.getAnswer());
        }
        
        // Tapping the card focuses the answer field and opens the keyboard
        jobDetailCard.setOnClickListener(view -> {
            answerInput.requestFocus();
            ((InputMethodManager) requireContext().getSystemService("input_method")).showSoftInput(answerInput, 1);
        });
        // getIteration must hold a decimal integer string or parseInt throws; for "3" the header
        // is "3" followed by the header_text_question string.
        questionNumberText.setText(Integer.parseInt(questionViewModel.getIteration()) + getString(R.string.header_text_question));
        // Shows the question in the UI language and falls back to the other language when that
        // text is blank: in an English locale with a blank English text, the German text is shown;
        // if both are blank, emptyIfBlank supplies the German value.
        questionText.setText(DialogUtils.isEnglishLocale() ? ColorTextUtils.isBlankText(questionViewModel.getQuestionEn()) ? ColorTextUtils.emptyIfBlank(questionViewModel.getQuestionDe()) : questionViewModel.getQuestionEn() :
            (ColorTextUtils.isBlankText(questionViewModel.getQuestionDe()) ? ColorTextUtils.emptyIfBlank(questionViewModel.getQuestionEn()) : questionViewModel.getQuestionDe()));
        tintBackground(applicationViewModel, introLayout);
        tintFab(applicationViewModel, fabButton);
        appBar.setBackgroundColor(ColorTextUtils.companyColorOrDefault(applicationViewModel));

        // Resize mode shrinks the window when the keyboard opens; onDestroyView switches back to
        // pan.
        getHostActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // The watcher gets this fragment and is called on every edit of the answer field.
        answerInput.addTextChangedListener(new CharacterCountWatcher(this));

        // In light-colour mode both question texts and the button are recoloured with one fixed
        // colour value, the same treatment the chat icon gets in onCreateOptionsMenu.
        if (featureFlags.isColorLight().get()) {
            d.c.b.a.a_2.a(questionText, -16777216);
            d.c.b.a.a_2.a(questionNumberText, -16777216);
            fabButton.setColorFilter(-16777216);
        }
    }

    /**
     * Does nothing when the field is empty. Only a question still ACTIVE advances: the text
     * question process becomes ranking + 1, and the status depends on whether that reaches the
     * list size. For example, ranking 2 in a list of 3 gives 3 == 3 and TextCompleted, while
     * ranking 0 gives 1 and TextStarted. A question already ANSWERED only has its answer replaced.
     */
    public void submitAnswer() {
        if (ColorTextUtils.hasText(answerInput.getText().toString())) {
            if (questionViewModel.getQuestionProgress().equals(ItemStatus.ACTIVE)) {
                applicationViewModel.setTextQuestionProcess(questionViewModel.getRanking() + 1);
                questionViewModel.setQuestionProgress(ItemStatus.ANSWERED);
                if (questionViewModel.getRanking() + 1 == applicationViewModel.getListText().size()) {
                    applicationViewModel.setStatus(ApplicationViewModel.ApplicationStatus.TextCompleted);
                } else {
                    applicationViewModel.setStatus(ApplicationViewModel.ApplicationStatus.TextStarted);
                }
            }
            questionViewModel.setAnswer(answerInput.getText().toString());
            ApplicationViewModel application = this.applicationViewModel;
            NewTextQuestionViewModel question = this.questionViewModel;
            List<BaseInterviewViewModel> listText = application.getListText();
            // Every element is cast to NewTextQuestionViewModel, so the text list must hold only
            // that type; each entry with the same API question id receives the answer, and a null
            // list is skipped.
            if (listText != null) {
                // Copy the answer onto the matching question in the application's list
                for (int index = 0; index < listText.size(); index++) {
                    NewTextQuestionViewModel model = (NewTextQuestionViewModel) listText.get(index);
                    if (model.getQuestionIdFromApi() == question.getQuestionIdFromApi()) {
                        model.setAnswer(question.getAnswer());
                    }
                }
                application.setListText(listText);
            }
            // A fake application never reaches the repository and the screen pops at once.
            // Otherwise the update runs under the lifecycle and loading transformers, the returned
            // model replaces applicationViewModel, each emitted result pops the screen, and errors
            // go to ErrorLogger.instance without popping.
            if (applicationViewModel.isFake()) {
                ((BaseNavigator) presenter).popFragment();
            } else {
                
                ((ApplicationRepository) interactor).updateApplication(applicationViewModel).compose(lifecycleTransformer()).compose(settings.loadingTransformer()).doOnNext(updated -> applicationViewModel = updated).subscribe(o -> ((BaseNavigator) presenter).popFragment(), ErrorLogger.instance);
            }
        }
    }
}
