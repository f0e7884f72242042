/*
 * Card with one action button whose taps are passed to a ButtonClickListener; bind leaves the card
 * unchanged.
 */
package app.b2b.company.ui;

import android.content.Context;
import android.view.View;

import de.solvitia.talentcube.main.b2b.model.CompanyViewModel;

public class ActionButtonCard extends CompanyItemView {

    public View actionButton;

    public ActionButtonCard(Context context) {
        super(context);
    }

    /**
     * actionButton must already be set, as a subclass's view lookup does, or this call throws
     * NullPointerException.
     */
    public void setOnButtonClickedListener(ButtonClickListener buttonClickListener) {
        actionButton.setOnClickListener(v -> buttonClickListener.onButtonClicked());
    }

    @Override
    public void bind(CompanyViewModel companyViewModel) {

    }

    public interface ButtonClickListener {
        void onButtonClicked();
    }
}
