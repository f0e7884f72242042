/*
 * Pager with two pages: search results at position 0 and the company list at every other position.
 * Each page gets the current searchName as its "name" argument and its matching count listener.
 * searchName and both listeners must therefore be set before the pager asks for pages.
 */
package app.b2b.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.Arrays;
import java.util.List;

import org.androidannotations.api.builder.FragmentBuilder;

public class SearchPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The builders only collect arguments; getItem creates each fragment itself, and the list size
     * gives the page count.
     */
    public final List<FragmentBuilder<?, ? extends B2bBaseFragment>> fragmentBuilders = Arrays.asList(new FragmentBuilder[]{SearchResultFragment.newBuilder(), CompanyListFragment.newBuilder()});
    /**
     * Two slots read by getPageTitle, so the position must be 0 or 1.
     */
    public final String[] pageTitles = new String[2];

    public CompanyListFragment2.ResultCountListener filterListener;
    public BaseCompanyListFragment.CountListener countListener;
    public Context context;
    public String searchName;

    public SearchPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public int getCount() {
        return fragmentBuilders.size();
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            FragmentBuilder fragment = (SearchResultFragment.SearchResultFragmentBuilder) fragmentBuilders.get(position);
            // Writing into the shared builder replaces any earlier name, so each new page gets the
            // current one.
            fragment.arg("name", searchName);

            SearchResultFragment searchResultFragment = new SearchResultFragment();
            searchResultFragment.setArguments(fragment.args());
            searchResultFragment.setResultCountListener(filterListener);
            return searchResultFragment;
        }

        // Any position other than 0 gets the company list.
        FragmentBuilder fragment = (CompanyListFragment.Builder) fragmentBuilders.get(position);
        fragment.arg("name", searchName);
        CompanyListFragment companyListFragment = new CompanyListFragment();
        companyListFragment.setArguments(fragment.args());
        companyListFragment.setCountListener(countListener);
        return companyListFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles[position];
    }
}
