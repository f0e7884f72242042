package app.component.profile.ui;

import android.os.Bundle;

import app.b2b.ui.B2bBaseFragment;
import app.component.AppComponent;
import app.ui.router.ScreenMarker;

/**
 * Profile screen of the b2b area. Its members come from the area's subcomponent
 * ({@link AppComponent.B2bComponentImpl#inject(ProfileFragment)}).
 */
public class ProfileFragment extends B2bBaseFragment {

    public ScreenMarker router;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((AppComponent.B2bComponentImpl) getModel()).inject(this);
    }
}
