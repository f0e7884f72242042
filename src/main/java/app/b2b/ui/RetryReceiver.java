/*
 * On any broadcast, asks its CompanyListFragment3 to render the company list again.
 */
package app.b2b.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class RetryReceiver extends BroadcastReceiver
{

    public final CompanyListFragment3 owner;

    public RetryReceiver(CompanyListFragment3 owner)
    {
        this.owner = owner;
    }


    @Override
    public void onReceive(Context context, Intent intent)
    {
        CompanyListFragment3.renderCompanyList(owner);
    }
}
