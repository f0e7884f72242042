/*
 * Pages through a company's videos, one fragment per video, and passes each video to its fragment
 * through Parceler under the "video" argument. A tap on a page reports the page index to listener
 * and then opens the video's URL through the navigator held in tracker. Both steps run only when a
 * listener is set.
 */
package app.b2b.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import de.solvitia.talentcube.main.b2b.model.CompanyVideoViewModel;

import app.interview.provider.ApplicationNavigator;
import app.interview.provider.Navigable;

import java.util.List;

import org.parceler.Parcels;

public class CompanyVideoPagerAdapter extends FragmentPagerAdapter {
    public List<CompanyVideoViewModel> videos;
    public Navigable tracker;
    public VideoClickListener listener;

    public interface VideoClickListener {
        void onVideoSelected(int position);
    }

    public CompanyVideoPagerAdapter(FragmentManager fm, List<CompanyVideoViewModel> videos, Navigable tracker) {
        super(fm);
        this.videos = videos;
        this.tracker = tracker;
    }

    @Override
    public int getCount() {
        // The page count follows the list given to the constructor, which is stored without
        // copying.
        return this.videos.size();
    }

    @Override
    public Fragment getItem(final int position) {
        CompanyVideoFragment.CompanyVideoFragmentFactory builder = CompanyVideoFragment.factory();
        CompanyVideoViewModel video = this.videos.get(position);
        builder.arg("video", Parcels.wrap(video));
        CompanyVideoBaseFragment fragment = builder.build();
        // position is captured for each fragment, so each page reports and opens its own video.
        fragment.setClickListener(v -> {
            if (CompanyVideoPagerAdapter.this.listener != null) {
                CompanyVideoPagerAdapter.this.listener.onVideoSelected(position);
                ((ApplicationNavigator) CompanyVideoPagerAdapter.this.tracker).openVideoUpload("", CompanyVideoPagerAdapter.this.videos.get(position).getUrl(), "");
            }
        });
        return fragment;
    }
}
