/*
 * Collects the document's title in a focused text field, with a save button that is enabled only
 * for non-empty text. setupView attaches the toolbar, forces the keyboard open and sets the
 * button's initial state. updateSaveButton repeats that check on each text change. saveTitle
 * writes the text into documentViewModel and calls the navigator's showDocumentImageDialog, and
 * onStop hides the keyboard again.
 */
package app.profile.edit;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.profile.model.DocumentViewModel;

import app.common.dialog.DialogUtils;
import app.nav.BaseNavigator;
import app.component.AppComponent;
import app.profile.navigation.ProfileNavigator;
import app.profile.navigation.ProfileNavigationController;
import app.profile.cv.ProfileBaseFragment;

import java.util.Objects;

public class DocumentTitleFragment extends ProfileBaseFragment {
    public ProfileNavigator navigator;

    public DocumentViewModel documentViewModel;

    public EditText titleInput;
    public FloatingActionButton saveButton;
    public Toolbar toolbar;

    /**
     * The callback method for the native back button handling.
     *
     * @return handled flag
     */
    @Override
    public boolean onBackPressed() {
        // The cast means the navigator must also be a BaseNavigator.
        return ((BaseNavigator) navigator).popFragment();
    }

    /**
     * The title step goes on the back stack under this class's tag, whatever its own class, so the
     * end of the new-document flow (ProfileNavigationController.launchScreen with this class) pops
     * back to the screen the flow started from.
     */
    @Override
    public String getScreenName() {
        return DialogUtils.tagFor(DocumentTitleFragment.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent.WidgetSubcomponent component = (AppComponent.WidgetSubcomponent) getComponent();

        themeHelper = component.appComponent.provideGateway();
        analyticsTracker = component.appComponent.clockProvider.get();
        analyticsEvents = component.analyticsEvents();
        navigator = component.navigatorProvider.get();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Pairs with the keyboard forced open in setupView, which would otherwise stay up after
        // the screen stops.
        hideKeyboard();
    }

    public void setupView() {
        applyWhiteStatusBar();
        getHostActivity().setSupportActionBar(toolbar);
        getHostActivity().setTitle(R.string.enter_document_title_title);
        Objects.requireNonNull(getHostActivity().getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        // The window resizes instead of panning when the keyboard opens.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is explicitly hidden.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

        titleInput.requestFocus();
        // The initial state follows the current text, for example a restored title; empty text
        // gives a disabled, grey button.
        saveButton.setEnabled(titleInput.getText().toString().length() != 0);
        saveButton.setBackgroundTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(getContext(), titleInput.getText().toString().isEmpty()
                ? R.color.grey : R.color.dodger_blue)));
    }

    public void saveTitle() {
        // The title is written before navigating, so the next step finds it in the model.
        documentViewModel.setTitle(titleInput.getText().toString());
        ((ProfileNavigationController) navigator).showDocumentImageDialog(documentViewModel);
    }

    /**
     * Same rule as in setupView: "" disables the button and tints it grey, while any character,
     * even a space, enables it in dodger_blue.
     */
    public void updateSaveButton(CharSequence text) {
        saveButton.setEnabled(!(text.length() == 0));
        saveButton.setBackgroundTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(requireContext(), text.toString().isEmpty()
                ? R.color.grey : R.color.dodger_blue)));
    }
}
