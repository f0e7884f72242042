/*
 * Swipeable photo gallery. setupPager gives the toolbar an Up arrow and an empty title, then fills
 * the ViewPager with one ImageFragment per photo URL and opens it at position. photos and position
 * must be set, and the toolbar and pager bound, before setupPager runs. A depth transformer
 * shrinks and fades pages on the right side behind the current one.
 */
package app.b2b.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import de.solvitia.talentcube.main.b2b.model.CompanyPhotoViewModel;

import app.component.AppComponent;

import common.view.res.util.ResourceHelper;

import java.util.List;

public class PhotoPagerFragment extends B2bBaseFragment {

    public Toolbar toolbar;

    public ViewPager pager;

    public List<CompanyPhotoViewModel> photos;

    public int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent.ProfileSubcomponent ps = (AppComponent.ProfileSubcomponent) getModel();
        gateway = ps.getGateway();
        clock = ps.getClock();
        profileStore = ps.getProfileStore();
    }

    public void setupPager() {

        ((ActionBar) ResourceHelper.setupToolbar(getHostActivity(), toolbar, this)).setDisplayHomeAsUpEnabled(true);
        getHostActivity().getSupportActionBar().setTitle("");

        PhotoPagerAdapter adapter = new PhotoPagerAdapter(getChildFragmentManager());
        // photos must be set before the pager queries getCount.
        adapter.photos = photos;
        pager.setAdapter(adapter);
        // This is set after the adapter so that the index refers to the adapter's pages.
        pager.setCurrentItem(position);
        // Passing true draws the pages in reverse order, so the page on the left is drawn above
        // the one sliding in from the right.
        pager.setPageTransformer(true, new DepthPageTransformer());
    }

    private class PhotoPagerAdapter extends FragmentStatePagerAdapter {
        public List<CompanyPhotoViewModel> photos;

        public PhotoPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentStatePagerAdapter calls this only when a page needs a new fragment, and it
            // may destroy off-screen ones. Each page therefore rebuilds from its URL argument.
            return ImageFragment.builder()
                    .url(photos.get(position).getUrl())
                    .build();
        }
    }

    private class DepthPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View view, float position) {
            // position is the page's offset from the centre in page widths: 0 is centred, -1 is
            // one page left, and 1 is one page right.
            int pageWidth = view.getWidth();

            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0);

            } else if (position <= 0) { // [-1,0]
                // Use the default slide transition when moving to the left page
                view.setAlpha(1);
                view.setTranslationX(0);
                view.setScaleX(1);
                view.setScaleY(1);

            } else if (position <= 1) { // (0,1]
                // Fade the page out.
                view.setAlpha(1 - position);

                // Counteract the default slide transition
                view.setTranslationX(pageWidth * -position);

                // Scale the page down (between 0.75 and 1)
                float scaleFactor = 0.75f
                        + (1 - Math.abs(position)) * (1 - 0.75f);
                // Example: at position 0.5 the page has alpha 0.5, is shifted back by half its
                // width, and scales to 0.75 + 0.5 × 0.25 = 0.875.
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0);
            }
        }
    }
}
