/*
 * Card for one top company whose size and elevation come from the three card fields. applySize
 * must run after those fields are set, because it pushes them into the layout params and the card
 * elevation.
 */
package app.b2b.company.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.RequestManager;

import de.solvitia.talentcube.main.b2b.model.CompanyViewModel;

import app.ui.base.list.BindingAdapter;

public class TopCompanyCardBase extends CardView implements BindingAdapter.ItemBinder<CompanyViewModel> {

    public int cardHeight;
    public int cardWidth;
    public int cardElevation;

    public TopCompanyCardBase(Context context) {
        super(context);
    }

    public void setRequestManager(RequestManager requestManager) {

    }

    public void applySize() {
        setLayoutParams(new ViewGroup.LayoutParams(cardWidth, cardHeight));
        setCardElevation(cardElevation);
    }

    @Override
    public void bind(CompanyViewModel model) {

    }
}
