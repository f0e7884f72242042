/*
 * Shows one company image full-size. onCreate fills the tracker, events and router from the
 * subcomponent after the base injection. loadImage loads imageUrl with Glide as a bitmap into
 * imageView, and back navigation pops the fragment through the router. imageUrl and imageView must
 * be set before showImage, which only calls loadImage.
 */
package app.b2b.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.nav.BaseNavigator;
import app.component.AppComponent;
import app.ui.router.RouterMarker;

public class CompanyImageFragment extends B2bBaseFragment {
    public String imageUrl;
    public RouterMarker presenter;
    public ImageView imageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppComponent.ProfileSubcomponent c = (AppComponent.ProfileSubcomponent) getComponent();

        eventLogger = c.getEventGateway();
        analyticsTracker = c.provideAnalyticsTracker();
        analyticsEvents = c.getProfileStore();
        presenter = c.provideRouter();
    }

    @Override
    public boolean onBackPressed() {
        // The router must be a BaseNavigator, and popFragment's result is reported as whether back
        // was handled.
        return ((BaseNavigator) presenter).popFragment();
    }

    public void loadImage() {
        FragmentActivity activity = getActivity();

        // Glide.with the activity ties the request to the activity's lifecycle, not the
        // fragment's.
        RequestBuilder<Bitmap> rb = Glide.with(activity).asBitmap();
        rb.load(imageUrl);

        // into starts the load and shows the bitmap in imageView when it arrives.
        rb.into(imageView);
    }

    public void showImage() {
        loadImage();
    }
}
