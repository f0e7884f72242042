/*
 * Provides the base for tutorial screens: a carousel of three icon pages that shrinks off-centre
 * pages and advances every five seconds, plus a FAQ list that does not scroll. onResume rebuilds
 * the pager adapter, picks the page order by whether the instance is an
 * ApplicationJobCodeFragment, and restarts the auto-scroll timer; onStop cancels that timer.
 * Subclasses supply loadContent, bindPage and onTabSelected. showTutorial prepares the screen,
 * sets the toolbar up as an action bar with an up arrow, then calls loadContent. Page selections
 * from the overlay fragments come back through onPositionSelected.
 */
package app.application.ui;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.b2b.model.FaqViewModel;

import app.interview.provider.Navigable;
import app.interview.adapter.FaqAdapter;
import app.interview.views.TutorialImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public abstract class TutorialFragment extends ApplicationBaseFragment
        implements ImageOverlayFragment.PositionListener, View.OnClickListener {

    public Navigable presenter;

    public Toolbar toolbar;
    /**
     * Read by AutoScrollTask on the UI thread; if it is null, that tick is skipped.
     */
    public ViewPager tutorialPager;
    /**
     * Replaced on every onResume. The previous timer is cancelled first, so only one timer drives
     * the pager.
     */
    public Timer autoScrollTimer;
    public RecyclerView faqList;
    /**
     * Parent that addTutorialPage inflates page layouts into.
     */
    public ViewGroup container;

    /**
     * Hex colour string given to every carousel page builder through getHighlightColor.
     */
    public String highlightColor = "#8790D32E";

    @Override
    public void onPositionSelected(final int position) {
        onTabSelected(position);
    }

    public void addTutorialPage(final int id) {
         // With attachToRoot true, inflate returns the container itself, not the new layout. The
         // lookup below and bindPage therefore search the whole container, and if several layouts
         // share the startApplication id, the first match gets the listener.
         final View view = LayoutInflater.from(getContext()).
                inflate(id, container, true);
        // Routes the start button to this fragment's onClick.
        view.findViewById(R.id.startApplication).setOnClickListener(this);
        bindPage(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        TutorialPagerAdapter pagerAdapter;
        // Job-code screens show the same three pages rotated, so that rehearsal comes first.
        if (this instanceof ApplicationJobCodeFragment) {
            pagerAdapter = new ReverseTutorialAdapter(getChildFragmentManager());
        } else {
            pagerAdapter = new ForwardTutorialAdapter(getChildFragmentManager());
        }
        tutorialPager.setAdapter(pagerAdapter);
        // The adapter also acts as the page transformer; the true flag makes the pager draw pages
        // in reverse order.
        tutorialPager.setPageTransformer(true, pagerAdapter);
        // Start in the middle of a large page count so the carousel can scroll both ways
        tutorialPager.setCurrentItem(450);
        // Keeps three pages on each side alive, so the overlapping neighbours are already built.
        tutorialPager.setOffscreenPageLimit(3);
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = getHostActivity().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(metrics);
        final int width = metrics.widthPixels;
        // A negative margin proportional to screen width pulls neighbouring pages inward so they
        // overlap the centre page. For example, width 1080 gives 1080 * -530 / 1440 = -397 after
        // integer division, and width 1440 gives -530. Multiplying before dividing keeps the
        // precision.
        tutorialPager.setPageMargin(width * -530 / 1440);
        if (autoScrollTimer != null) {
            autoScrollTimer.cancel();
        }
        autoScrollTimer = new Timer();
        // The first run has no delay, so item 450 advances to 451 as soon as the fragment resumes;
        // after that it advances every 5000 ms. When it wraps from 899 to 0, the content still
        // steps from builder 2 to builder 0, because 900 is a multiple of 3.
        autoScrollTimer.scheduleAtFixedRate(new AutoScrollTask(this), 0, 5000);
    }

    @Override
    public void onStop() {
        super.onStop();
        // A cancelled Timer cannot be scheduled again, which is why onResume creates a new one.
        autoScrollTimer.cancel();
    }

    public void showTutorial() {
        prepareScreen();
        // The helper's result is cast to the support ActionBar, and the up arrow is enabled before
        // loadContent runs.
        final androidx.appcompat.app.ActionBar actionBar = (androidx.appcompat.app.ActionBar) d.c.b.a.a_2.a(getHostActivity(), toolbar, this);
        actionBar.setDisplayHomeAsUpEnabled(true);
        loadContent();
    }

    public abstract void loadContent();
    public abstract void bindPage(final View view);
    public abstract void onTabSelected(final int position);

    /**
     * questionLabels and answerLabels are parallel string resource arrays. answerLabels must be at
     * least as long as questionLabels, and empty arrays produce an empty list.
     */
    public void loadFaqs(final int[] questionLabels, final int[] answerLabels) {
        final FaqAdapter adapter = new FaqAdapter();
        final List<FaqViewModel> items = new ArrayList<>();
        for (int i = 0; i < questionLabels.length; i ++) {
            final FaqViewModel model = new FaqViewModel();
            model.setQuestion(getString(questionLabels[i]));
            model.setAnswer(getString(answerLabels[i]));
            items.add(model);
        }
        // The items are set on the adapter's field before the adapter is attached to the list.
        adapter.items = items;
        adapter.notifyDataSetChanged();
        faqList.setAdapter(adapter);
        // The layout manager refuses vertical scrolling, so the list never scrolls its own rows.
        // The fixed-size flag tells RecyclerView that adapter changes do not resize the list.
        faqList.setLayoutManager(new NoScrollFaqLayoutManager(this, faqList.getContext()));
        faqList.setHasFixedSize(true);
    }

    public static String getHighlightColor(final TutorialFragment tutorialFragment) {
        return tutorialFragment.highlightColor;
    }

    /**
     * Page order is how it works, tips, rehearsal. Each builder uses scale 0.7 and the shared
     * highlight colour.
     */
    private class ForwardTutorialAdapter extends TutorialPagerAdapter {

        public final int[] titleIds;
        public final int[] iconIds;
        public final TutorialFragment2.TutorialFragmentBuilder[] pages;

        public ForwardTutorialAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            titleIds = new int[] {
                    R.string.b2b_enter_job_how_it_works_button,
                    R.string.tutorial_tips,
                    R.string.tutorial_rehearsal
            };
            iconIds = new int[] {
                    R.drawable.rehearsal_icon_video,
                    R.drawable.rehearsal_icon_idea,
                    R.drawable.rehearsal_icon_text2,
            };
            final TutorialFragment2.TutorialFragmentBuilder builder1 = TutorialFragment2.newBuilder();
            builder1.setDrawableResId(iconIds[0]);
            builder1.setTitleResId(titleIds[0]);
            builder1.setScale(0.7f);
            builder1.setPosition(0);
            builder1.setColorHex(getHighlightColor(TutorialFragment.this));
            final TutorialFragment2.TutorialFragmentBuilder builder2 = TutorialFragment2.newBuilder();
            builder2.setDrawableResId(iconIds[1]);
            builder2.setTitleResId(titleIds[1]);
            builder2.setScale(0.7f);
            builder2.setPosition(1);
            builder2.setColorHex(getHighlightColor(TutorialFragment.this));
            final TutorialFragment2.TutorialFragmentBuilder builder3 = TutorialFragment2.newBuilder();
            builder3.setDrawableResId(iconIds[2]);
            builder3.setTitleResId(titleIds[2]);
            builder3.setScale(0.7f);
            builder3.setPosition(2);
            builder3.setColorHex(getHighlightColor(TutorialFragment.this));
            pages = new TutorialFragment2.TutorialFragmentBuilder[] {
                    builder1,
                    builder2,
                    builder3
            };
        }

        @Override
        public Fragment getItem(int position) {
            // Maps the 900 virtual slots onto the three builders; for example, slot 451 uses
            // builder 1. Every call builds a fresh fragment and registers this fragment as its
            // position listener.
            position = position % 3;
            final ImageOverlayFragment fragment = pages[position].build();
            fragment.setPositionListener(TutorialFragment.this);
            return fragment;
        }
    }

    /**
     * The same pages rotated to rehearsal, how it works, tips. Positions still run 0 to 2 by slot.
     */
    private class ReverseTutorialAdapter extends TutorialPagerAdapter {

        public final int[] titleIds;
        public final int[] iconIds;
        public final TutorialFragment2.TutorialFragmentBuilder[] pages;

        public ReverseTutorialAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            titleIds = new int[] {
                    R.string.tutorial_rehearsal,
                    R.string.b2b_enter_job_how_it_works_button,
                    R.string.tutorial_tips
            };
            iconIds = new int[] {
                    R.drawable.rehearsal_icon_text2,
                    R.drawable.rehearsal_icon_video,
                    R.drawable.rehearsal_icon_idea
            };
            final TutorialFragment2.TutorialFragmentBuilder builder1 = TutorialFragment2.newBuilder();
            builder1.setDrawableResId(iconIds[0]);
            builder1.setTitleResId(titleIds[0]);
            builder1.setScale(0.7f);
            builder1.setPosition(0);
            builder1.setColorHex(getHighlightColor(TutorialFragment.this));
            final TutorialFragment2.TutorialFragmentBuilder builder2 = TutorialFragment2.newBuilder();
            builder2.setDrawableResId(iconIds[1]);
            builder2.setTitleResId(titleIds[1]);
            builder2.setScale(0.7f);
            builder2.setPosition(1);
            builder2.setColorHex(getHighlightColor(TutorialFragment.this));
            final TutorialFragment2.TutorialFragmentBuilder builder3 = TutorialFragment2.newBuilder();
            builder3.setDrawableResId(iconIds[2]);
            builder3.setTitleResId(titleIds[2]);
            builder3.setScale(0.7f);
            builder3.setPosition(2);
            builder3.setColorHex(getHighlightColor(TutorialFragment.this));
            pages = new TutorialFragment2.TutorialFragmentBuilder[] {
                    builder1,
                    builder2,
                    builder3
            };
        }

        @Override
        public Fragment getItem(int position) {
            // The same mapping as the forward adapter: slot 450 uses builder 0, which is the
            // rehearsal page here.
            position = position % 3;
            final ImageOverlayFragment fragment = pages[position].build();
            fragment.setPositionListener(TutorialFragment.this);
            return fragment;
        }
    }

    /**
     * Shared base for both orders: 900 virtual pages make the carousel look endless, and the
     * transform shrinks each page by its distance from the centre.
     */
    private abstract class TutorialPagerAdapter extends FragmentStatePagerAdapter
            implements ViewPager.PageTransformer {

        public TutorialPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public void transformPage(View view, float position) {
            // Every page view must contain R.id.itemView, otherwise setScale below fails.
            TutorialImageView itemView = view.findViewById(R.id.itemView);
            // position is the page's offset from the centred page, in page widths, so scale is 1 -
            // 0.3 * |position|. An offset of 0 gives 1, an offset of 1 on either side gives 0.7,
            // and 0.5 gives 0.85; beyond about 3.33 the value would turn negative and is clamped
            // to 0.
            float scale = 1 + 0.3f * position;
            if (position > 0) {
                scale = 1 - 0.3f * position;
            }
            if (scale < 0) {
                scale = 0;
            }
            itemView.setScale(scale);
        }

        @Override
        public int getCount() {
            // Half of this count is the starting item 450, and 450 % 3 = 0, so the carousel always
            // opens on builder 0.
            return 900;
        }
    }
}
