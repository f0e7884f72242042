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

    public EnterJobTitleCard(Context context) {
        super(context);
    }

    public EnterJobTitleCard(Context context, AttributeSet attrs) {
        // Passes cardViewStyle as the default style attribute so the card takes the theme's card
        // style.
        super(context, attrs, androidx.cardview.R.attr.cardViewStyle);
    }

    public void bind(CompanyViewModel company, RequestManager requestManager, int position) {
    }

    public void reset() {
    }

    public void setOnEnterJobTitleButtonClickedListener(EnterJobTitleCallback listener) {
    }

    public interface EnterJobTitleCallback {
    }
}
