/*
 * Company video tile. onCreate injects it from the profile subcomponent. loadThumbnail loads the
 * video's thumbnail with Glide into thumbnailView behind a placeholder. performClick passes clicks
 * to whatever listener setClickListener stored. video and thumbnailView must be set before
 * loadThumbnail.
 */
package app.b2b.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import de.solvitia.talentcube.main.b2b.model.CompanyVideoViewModel;

import app.component.AppComponent;

public class CompanyVideoBaseFragment extends ComponentFragment {
    public CompanyVideoViewModel video;
    public ImageView thumbnailView;
    /**
     * Optional; performClick does nothing while it is null.
     */
    public View.OnClickListener clickListener;

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppComponent.ProfileSubcomponent c = (AppComponent.ProfileSubcomponent) getComponent();

        c.inject(this);
    }

    public void loadThumbnail() {
        // Glide.with(this) ties the request to this fragment's lifecycle.
        RequestBuilder rb = Glide.with(this).asBitmap();
        rb.load(video.getThumbnail());

        ((RequestBuilder) rb.placeholder(2131231291)).into(thumbnailView);
    }

    public void performClick() {
        // The field is read once into a local, so the null check and the call use the same
        // listener.
        View.OnClickListener clickListener = this.clickListener;
        // The listener receives a null view, so it must not rely on its argument.
        if (clickListener != null)
            clickListener.onClick(null);
    }

}
