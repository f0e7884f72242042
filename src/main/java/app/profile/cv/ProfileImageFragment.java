package app.profile.cv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import de.solvitia.talentcube.R;

import java.util.HashMap;

/**
 * shows the profile image and allows to edit it
 */
public final class ProfileImageFragment extends ProfileImageFragmentBase implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {
    public View contentView;
    public final q.a.a.d.c_2 onViewChangedNotifier = new q.a.a.d.c_2();

    /**
     * Fields are bound in a() once the view exists.
     */
    public ProfileImageFragment() {
        new HashMap<>();
    }

    public static ProfileImageFragment.Builder builder() {
        return new ProfileImageFragment.Builder();
    }

    @Override
    public <T extends View> T a(int id) {
        View contentView = this.contentView;
        return contentView == null ? null : contentView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle bundle) {
        q.a.a.d.c_2 notifier = this.onViewChangedNotifier;
        // The previous static value is restored after super.onCreate, so the swap must enclose
        // that call.
        q.a.a.d.c_2 previousNotifier = q.a.a.d.c_2.a;
        q.a.a.d.c_2.a = notifier;
        q.a.a.d.c_2.a((q.a.a.d.b_2) this);
        Bundle args = getArguments();
        // imageUrl is taken from the arguments only when the key is present. It is set before
        // super.onCreate and therefore before initView loads it.
        if (args != null && args.containsKey("imageUrl")) {
            imageUrl = args.getString("imageUrl");
        }
        // Set before super.onCreate so the menu request is already in place when the base class
        // runs.
        setHasOptionsMenu(true);
        super.onCreate(bundle);
        q.a.a.d.c_2.a = previousNotifier;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.empty, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        contentView = super.onCreateView(inflater, group, bundle);
        if (contentView == null) {
            // fragment_profile_image is inflated only when the base class returns no view.
            contentView = inflater.inflate(R.layout.fragment_profile_image, group, false);
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        // Clears every bound view, so a() returns null until the next view is created.
        super.onDestroyView();
        contentView = null;
        toolbar = null;
        imageView = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow behaves like back and returns the navigator's result.
            return onBackPressed();
        }
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        a_5.onNext(d.u.a.a.b_2.CREATE_VIEW);
        onViewChangedNotifier.a((q.a.a.d.a_2) this);
    }

    @Override
    public void a(q.a.a.d.a_2 views) {
        toolbar = (Toolbar) views.a(R.id.toolbar);
        imageView = (ImageView) views.a(R.id.profileImage);

        // editButton opens the image dialog, cameraButton opens the picker, and deleteButton
        // deletes the picture. Each button is optional.
        View editButton = views.a(R.id.editButton);
        View cameraButton = views.a(R.id.cameraButton);
        View deleteButton = views.a(R.id.deleteButton);

        if (editButton != null) {
            editButton.setOnClickListener(new EditButtonClickListener(this));
        }
        if (cameraButton != null) {
            cameraButton.setOnClickListener(new CameraButtonClickListener(this));
        }
        if (deleteButton != null) {
            deleteButton.setOnClickListener(new DeleteButtonClickListener(this));
        }

        // Must come last because it needs toolbar and imageView already bound.
        initView();
    }

    public static class Builder extends q.a.a.b.a_2<ProfileImageFragment.Builder, ProfileImageFragmentBase> {
        public ProfileImageFragmentBase a() {
            ProfileImageFragment fragment = new ProfileImageFragment();
            // The builder's arguments bundle becomes the fragment's arguments, and onCreate reads
            // imageUrl from it.
            fragment.setArguments(a);
            return fragment;
        }
    }
}
