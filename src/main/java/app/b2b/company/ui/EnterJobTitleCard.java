package app.b2b.company.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.RequestManager;

import de.solvitia.talentcube.main.b2b.model.CompanyViewModel;

/**
 * Every method body is empty, so binding, resetting and setting the listener have no effect.
 */
public class EnterJobTitleCard extends CardView {

    public Button enterButton;

    /** The company the card was bound to, and who hears of a tap on its button. */
    public CompanyViewModel company;
    public EnterJobTitleCallback listener;

    public EnterJobTitleCard(Context context) {
        super(context);
    }

    public EnterJobTitleCard(Context context, AttributeSet attrs) {
        // Passes cardViewStyle as the default style attribute so the card takes the theme's card
        // style.
        super(context, attrs, androidx.cardview.R.attr.cardViewStyle);
    }

    public void bind(CompanyViewModel company, RequestManager requestManager, int position) {
        this.company = company;
        // The caller passes the company color here; the button takes it.
        if (enterButton != null) {
            enterButton.setBackgroundTintList(android.content.res.ColorStateList.valueOf(position));
        }
    }

    public void reset() {
        // The enter button's click lands here: the listener starts the free application.
        if (listener != null) {
            listener.onEnterJobTitleButtonClicked(company);
        }
    }

    public void setOnEnterJobTitleButtonClickedListener(EnterJobTitleCallback listener) {
        this.listener = listener;
    }

    public interface EnterJobTitleCallback {
        void onEnterJobTitleButtonClicked(CompanyViewModel company);
    }
}
