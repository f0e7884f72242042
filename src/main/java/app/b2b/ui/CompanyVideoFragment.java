package app.b2b.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.b2b.model.CompanyVideoViewModel;

import java.util.HashMap;

/**
 * Video thumbnail screen bound to view_b2b_video. The video comes from the "video" argument.
 */
public final class CompanyVideoFragment extends CompanyVideoBaseFragment implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {
    public View rootView;
    public final q.a.a.d.c_2 lifecycleHelper = new q.a.a.d.c_2();
    public static CompanyVideoFragmentFactory factory() {
        return new CompanyVideoFragmentFactory();
    }
    public CompanyVideoFragment() {
        new HashMap<>();
    }
    @Override
    public <T extends View> T a(int id) {
        View root = rootView;
        return root == null ? null : root.findViewById(id);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static helper field is swapped to this fragment's helper around super.onCreate and
        // restored at the end, as in the other fragments.
        q.a.a.d.c_2 previousHelper = q.a.a.d.c_2.a;
        q.a.a.d.c_2.a = lifecycleHelper;
        q.a.a.d.c_2.a((q.a.a.d.b_2) this);
        final Bundle bundle = getArguments();
        if (bundle != null) {
            // video is read before super.onCreate. Without the key it stays null, and
            // loadThumbnail then fails.
            if (bundle.containsKey("video")) {
                video = (CompanyVideoViewModel) q.c.E.a(bundle.getParcelable("video"));
            }
        }
        super.onCreate(savedInstanceState);
        q.a.a.d.c_2 replacedHelper = q.a.a.d.c_2.a;
        q.a.a.d.c_2.a = previousHelper;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.view_b2b_video, container, false);
        }
        return rootView;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        // The thumbnail view is released with the view hierarchy.
        thumbnailView = null;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        lifecycleSubject.onNext(d.u.a.a.b_2.CREATE_VIEW);
        lifecycleHelper.a((q.a.a.d.a_2) this);
    }

    @Override
    public void a(q.a.a.d.a_2 finder) {
        thumbnailView = (ImageView) finder.a(R.id.videoThumbnail);
        View playButton = finder.a(R.id.playButton);
        // The play button may be absent, so a click listener is attached only when it exists.
        if (playButton != null) {
            playButton.setOnClickListener(new PlayButtonClickListener(this));
        }
        loadThumbnail();
        loadThumbnail();
    }
    public static class CompanyVideoFragmentFactory extends q.a.a.b.a_2<CompanyVideoFragmentFactory, CompanyVideoBaseFragment> {
        public CompanyVideoBaseFragment a() {
            final CompanyVideoFragment fragment = new CompanyVideoFragment();
            fragment.setArguments(a);
            return fragment;
        }
    }
}
