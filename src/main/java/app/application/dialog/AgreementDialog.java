/*
 * Shows an agreement message with one agree button, in which two phrases, the terms text and the
 * privacy text, become tappable spans. A subclass must fill termsText, privacyText and
 * isTalentpool, and bind messageView, before applyViewState runs. The spans are
 * TermsLinkClickListener and PrivacyLinkClickListener. They read callback and isTalentpool back
 * from this dialog to decide where to navigate.
 */
package app.application.dialog;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import de.solvitia.talentcube.R;

import app.interview.provider.Navigable;
import app.ui.dialog.BaseAlertDialogFragment;

public class AgreementDialog extends BaseAlertDialogFragment {

    public String termsText;
    public String privacyText;
    public Navigable callback;
    public TextView messageView;
    public boolean isTalentpool = false;

    /**
     * Static accessor the link spans use to reach the navigator; it returns null if setCallback
     * was never called.
     */
    public static Navigable getCallback(final AgreementDialog dialog) {
        return dialog.callback;
    }

    @Override
    public void applyViewState() {
        super.applyViewState();

        // isTalentpool picks which format string is used, and both strings receive termsText and
        // privacyText as format arguments.
        final String message = getString(isTalentpool ? R.string.dialog_agreement_text_1 : R.string.new_application_agreement_description, termsText, privacyText);

        // indexOf finds the first occurrence of each phrase, so both phrases must appear in
        // message. For example, with message "Read Terms and Privacy" and termsText "Terms", the
        // span covers 5 to 10. If a phrase is missing, indexOf gives -1 and setSpan rejects the
        // range.
        final int termsTextIndex = message.indexOf(termsText);
        final int privacyTextIndex = message.indexOf(privacyText);
        final SpannableStringBuilder formattedMessage = new SpannableStringBuilder();
        formattedMessage.append(message);

        formattedMessage.setSpan(new TermsLinkClickListener(this), termsTextIndex, termsTextIndex +
                termsText.length(), 0);
        formattedMessage.setSpan(new PrivacyLinkClickListener(this), privacyTextIndex, privacyTextIndex +
                privacyText.length(), 0);

        messageView.setText(formattedMessage);
        // LinkMovementMethod routes taps on the clickable spans to their onClick; without it the
        // text shows but does not react.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setCallback(Navigable navigable) {
        callback = navigable;
    }

    /**
     * The listener of the agree button, which is the negative slot (getNegativeTextResId); the
     * positive slot has no text and is hidden.
     */
    public void setAgreeClickListener(android.view.View.OnClickListener listener) {
        setNegativeClickListener(listener);
    }

    /** The same as setAgreeClickListener. */
    public void setOnAgreeListener(android.view.View.OnClickListener listener) {
        setAgreeClickListener(listener);
    }

    /** The same as setAgreeClickListener. */
    public void setOnAcceptClickListener(android.view.View.OnClickListener listener) {
        setAgreeClickListener(listener);
    }

    @Override
    public int getTitleResId() {
        return R.string.new_application_agreement_title;
    }

    @Override
    public boolean hasCheckbox() {
        return false;
    }

    @Override
    public final int getContentLayout() {
        return R.layout.dialog_message;
    }

    @Override
    public int getPositiveTextResId() {
        return 0;
    }

    @Override
    public int getNegativeTextResId() {
        return R.string.new_application_agreement_agreed_button;
    }

    @Override
    public final int getWidthResId() {
        return R.dimen.dialog_message_width;
    }

    @Override
    public final int getHeightResId() {
        return 0;
    }
}
