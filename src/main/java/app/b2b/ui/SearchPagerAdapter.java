package app.b2b.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.List;

import q.a.a.b.a_2;

public class SearchPagerAdapter extends b.m.a.O {

    /**
     * List order fixes the pages: 0 is search results, 1 is the company list; getCount follows its
     * size.
     */
    public final List<a_2<?, ? extends B2bBaseFragment>> fragmentBuilders = Arrays.asList(new a_2[]{SearchResultFragment.newBuilder(), CompanyListFragment.newBuilder()});
    /**
     * Filled by the caller; a title left unset is returned as null.
     */
    public final String[] pageTitles = new String[2];

    public BaseSearchResultFragment.ResultCountListener filterListener;
    public BaseCompanyListFragment.CountListener countListener;
    public Context context;
    public String searchName;

    public SearchPagerAdapter(b.m.a.E fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public int getCount() {
        return fragmentBuilders.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 yields the company list.
        if (position == 0) {
            a_2 fragment = (SearchResultFragment.Builder) fragmentBuilders.get(position);
            // The builders are shared, so every call writes the current searchName into the same
            // bundle, and that bundle object is handed to each fragment it creates.
            fragment.a.putString("name", searchName);

            SearchResultFragment searchResultFragment = new SearchResultFragment();
            searchResultFragment.setArguments(fragment.a);
            searchResultFragment.setResultCountListener(filterListener);
            return searchResultFragment;
        }

        a_2 fragment = (CompanyListFragment.Builder) fragmentBuilders.get(position);
        fragment.a.putString("name", searchName);
        CompanyListFragment companyListFragment = new CompanyListFragment();
        companyListFragment.setArguments(fragment.a);
        companyListFragment.setCountListener(countListener);
        return companyListFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles[position];
    }
}
