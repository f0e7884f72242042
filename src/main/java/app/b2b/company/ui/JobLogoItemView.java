/*
 * Job card that adds a company logo: bind loads the listing's label into the logo with Glide,
 * shows the logo container, and hides apply for listings without an apply option. A logo click is
 * reported, with the listing's number, through the listener set on this card.
 */
package app.b2b.company.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import app.parcel.creator.JobListingViewModelImpl;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import de.solvitia.talentcube.main.b2b.model.CompanyJobListingViewModel;

public class JobLogoItemView<T extends CompanyJobListingViewModel> extends JobListingCard<T> {

    public OnCompanyLogoClickListener logoClickListener;

    public ImageView logo;

    public JobLogoItemView(Context context) {
        super(context);
    }

    public void notifyLogoClicked() {
        // Expects a listener to have been set and the bound listing to be a
        // JobListingViewModelImpl.
        logoClickListener.onCompanyClicked(((JobListingViewModelImpl) listing).number);
    }

    public void setOnCompanyLogoClickedListener(OnCompanyLogoClickListener logoClickListener) {
        this.logoClickListener = logoClickListener;
    }

    @Override
    public void bind(T item) {
        super.bind(item);

        JobListingViewModelImpl jli = (JobListingViewModelImpl) item;

        // bind logo
        RequestBuilder<Bitmap> builder = Glide.with(getRootView().getContext()).asBitmap();
        builder.load(jli.label);
        builder.into(logo);

        applyButton.setVisibility(jli.isNoApplBtn() ? View.GONE : View.VISIBLE);
        container.setVisibility(View.VISIBLE);
    }

    public interface OnCompanyLogoClickListener {
        void onCompanyClicked(long number);
    }
}
