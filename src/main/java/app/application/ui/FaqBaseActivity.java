/*
 * Abstract fragment base for a help screen made of an FAQ list and a tutorial pager. setupViews
 * installs the toolbar with an up arrow, goes fullscreen and asks the subclass to build the pager.
 * loadFaqs pairs question and answer string resources into an adapter. The inner pager adapter
 * offers four tutorial pages, or three (without the phone page) outside working hours, and scales
 * and tints pages as they swipe. Page selections come back through onPositionSelected to the
 * subclass's showItem.
 */
package app.application.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.common.util.DateUtils;
import app.interview.adapter.FaqAdapter;
import app.interview.views.TutorialImageView;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.b2b.model.FaqViewModel;

import java.util.ArrayList;
import java.util.List;

public abstract class FaqBaseActivity extends ApplicationBaseFragment implements TutorialFragment2.PositionListener {

    public Toolbar toolbar;
    public RecyclerView faqList;
    /**
     * Four by default and set to 3 by FaqPagerAdapter outside working hours; getItem wraps page
     * indexes by it.
     */
    public int pageCount =4;
    /**
     * Passed to every tutorial page builder through setColorHex.
     */
    public String accentColor = "#8790D32E";


    public void setupViews() {
        ((androidx.appcompat.app.ActionBar) d.c.b.a.a_2.a(getHostActivity(), toolbar, this)).setDisplayHomeAsUpEnabled(true);
        setupStatusBar();
        setupPager();
    }

    @Override
    public void onPositionSelected(int position) {
        showItem(position);
    }

    /**
     * The screen's header image runs under a transparent status bar (setFullscreen); subclasses
     * leave fullscreen again when their view goes (clearFullscreen).
     */
    public void setupStatusBar() {
        setFullscreen();
    }

    public abstract void setupPager();

    public abstract void showItem(int position);

    /**
     * The two arrays are parallel: answer i goes with question i, so the answers array must be at
     * least as long as the questions array or ArrayIndexOutOfBoundsException is thrown; extra
     * answers are ignored and empty arrays give an empty list.
     */
    public void loadFaqs(int[] faqQuestionItems, int[] faqAnswerItems) {
        FaqAdapter adapter = new FaqAdapter();
        List<FaqViewModel> list = new ArrayList<>();
        for (int i = 0; i < faqQuestionItems.length; i++) {
            FaqViewModel question = new FaqViewModel();
            question.setQuestion(getString(faqQuestionItems[i]));
            question.setAnswer(getString(faqAnswerItems[i]));
            list.add(question);
        }
        adapter.setItems(list);
        faqList.setAdapter(adapter);
        faqList.setLayoutManager(new NonScrollingLayoutManager2(this, faqList.getContext()));
        faqList.setHasFixedSize(true);


    }


    public abstract String getOverlayColor();


    public class FaqPagerAdapter extends BaseFaqPagerAdapter {

        /**
         * Titles, icons and overlay images are parallel arrays indexed by page position 0 to 3.
         */
        public final int[] titles = {R.string.b2b_enter_job_how_it_works_button, R.string.tutorial_tips, R.string.tutorial_example, R.string.b2b_help_line_call};
        public final int[] icons = {R.drawable.ic_question, R.drawable.ic_malbulb, R.drawable.ic_example, R.drawable.ic_phone_small};
        public final int[] images = {R.drawable.ic_jobcode_tutorial_item_play, R.drawable.ic_jobcode_tutorial_item_play,
                R.drawable.ic_jobcode_tutorial_item_rehearsal, R.drawable.ic_jobcode_tutorial_item_phone};


        /**
         * Field initializers run right after super(fm), before the constructor body, so each page
         * captures accentColor as it is at that moment.
         */
        public TutorialFragment2.TutorialFragmentBuilder[] items= new TutorialFragment2.TutorialFragmentBuilder[]{
                TutorialFragment2.newBuilder()
                        .setDrawableResId(icons[0])
                        .setDrawableOverlayResId(images[0])
                        .setTitleResId(titles[0])
                        .setScale(0.7f)
                        .setPosition(0)
                        .setColorHex(accentColor),
                TutorialFragment2.newBuilder()
                        .setDrawableResId(icons[1])
                        .setDrawableOverlayResId(images[1])
                        .setTitleResId(titles[1])
                        .setScale(0.7f)
                        .setPosition(1)
                        .setColorHex(accentColor),
                TutorialFragment2.newBuilder()
                        .setDrawableResId(icons[2])
                        .setDrawableOverlayResId(images[2])
                        .setTitleResId(titles[2])
                        .setScale(0.7f)
                        .setPosition(2)
                        .setColorHex(accentColor),
                TutorialFragment2.newBuilder()
                        .setDrawableResId(icons[3])
                        .setDrawableOverlayResId(images[3])
                        .setTitleResId(titles[3])
                        .setScale(0.7f)
                        .setPosition(3)
                        .setColorHex(accentColor)


        };
        public FaqPagerAdapter(androidx.fragment.app.FragmentManager fm) {
            super(fm);
            // Outside working hours the four-page set is replaced by the first three pages,
            // dropping the phone page, and the outer fragment's pageCount drops to 3 to match.
            if (!DateUtils.isWorkingHours()){
                items= null;

                items= new TutorialFragment2.TutorialFragmentBuilder[]{
                        TutorialFragment2.newBuilder()
                                .setDrawableResId(icons[0])
                                .setDrawableOverlayResId(images[0])
                                .setTitleResId(titles[0])
                                .setScale(0.7f)
                                .setPosition(0)
                                .setColorHex(accentColor),
                        TutorialFragment2.newBuilder()
                                .setDrawableResId(icons[1])
                                .setDrawableOverlayResId(images[1])
                                .setTitleResId(titles[1])
                                .setScale(0.7f)
                                .setPosition(1)
                                .setColorHex(accentColor),
                        TutorialFragment2.newBuilder()
                                .setDrawableResId(icons[2])
                                .setDrawableOverlayResId(images[2])
                                .setTitleResId(titles[2])
                                .setScale(0.7f)
                                .setPosition(2)
                                .setColorHex(accentColor)


                };
                pageCount = 3;
                notifyDataSetChanged();
            }
        }






        @Override
        public Fragment getItem(int i) {
            // The modulo keeps the index inside the page array; with pageCount 3, index 4 gives
            // page 1.
            i = i % pageCount;
            ImageOverlayFragment fragment = items[i].build();
            // Each built page reports selections back to this fragment, which routes them to
            // showItem.
            fragment.setPositionListener(FaqBaseActivity.this);
            return fragment;
        }


    }

    public abstract class BaseFaqPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter implements ViewPager.PageTransformer {

        public BaseFaqPagerAdapter(androidx.fragment.app.FragmentManager fm) {
            super(fm);
        }

        @Override
        public void transformPage(@NonNull View page, float position) {
            TutorialImageView itemImageView = page.findViewById(R.id.itemView);
            float scale;
            // Scale shrinks by 0.1 per page of distance from center on either side: position 0.5
            // or -0.5 gives 0.95, and position 1 gives 0.9.
            if (position > 0) {
                scale = 1 - (0.1f * position);
            } else {
                scale = 1 + (0.1f * position);
            }
            // The clamp only takes effect beyond ten pages of offset, where the formula would go
            // negative.
            if (scale < 0.0f)
                scale = 0.0f;
            itemImageView.setScale(scale);

            // Every transformed page takes the overlay color from the subclass.
            itemImageView.setImgOverlayColor(getOverlayColor());
        }


        @Override
        public int getCount() {
            // Working hours are checked again on every call, returning 3 outside them and 4
            // within.
            if (!DateUtils.isWorkingHours()) {
                return 3;
            }
            return 4;

        }
    }
    public static String getAccentColorOf(FaqBaseActivity f) {
        return f.accentColor;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onStop() {

        super.onStop();
    }
    public void callPhone() {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + "0123456789"));
        startActivity(intent);
    }



}
