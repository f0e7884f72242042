package app.b2b.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import b.m.a.l_2;

import d.d.a.k_2;

import app.nav.BaseNavigator;
import app.component.AppComponent;
import app.ui.router.RouterMarker;

/**
 * Shows one image. imageUrl and imageView must both be set before loadImage.
 */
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
        return ((BaseNavigator) presenter).popFragment();
    }

    /**
     * getActivity returns null once the fragment is detached, so this call should only run while
     * the fragment is attached.
     */
    public void loadImage() {
        l_2 activity = getActivity();

        // The image at imageUrl is requested as a Bitmap and then placed into imageView.
        k_2<Bitmap> rb = d.d.a.b_2.b(activity).a(activity).a();
        rb.a(imageUrl);

        rb.a(imageView);
    }
}
