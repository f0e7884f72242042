/*
 * Base layout for a titled list of companies that holds a RecyclerView and a company-click
 * listener; a subclass fills the list and calls the listener on item taps.
 */
package app.b2b.company.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.solvitia.talentcube.main.b2b.model.CompanyViewModel;

public class BranchCompanyListLayout extends LinearLayout {

    public TextView titleView;
    public TextView footerView;

    public RecyclerView recyclerView;

    public int gutter;

    /**
     * Null until setOnCompanyClickedListener runs, and the subclass's tap handler calls it without
     * a null check.
     */
    public CompanyClickListener companyClickListener;

    public BranchCompanyListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCompanyClickedListener(CompanyClickListener companyClickListener) {
        this.companyClickListener = companyClickListener;
    }

    public interface CompanyClickListener {
        void onCompanyClicked(CompanyViewModel companyViewModel);
    }

}
