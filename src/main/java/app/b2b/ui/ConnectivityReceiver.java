/*
 * Watches connectivity broadcasts for a CompanyListFragment3. When the attached network info
 * reports CONNECTED and the fragment has no companies, it asks the fragment to refresh them. When
 * the no-connectivity flag is true and the list is still empty, it shows the fragment's error view
 * instead.
 */
package app.b2b.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Objects;

public class ConnectivityReceiver extends BroadcastReceiver
{

    public final CompanyListFragment3 owner;

    public ConnectivityReceiver(CompanyListFragment3 owner)
    {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        if (intent.getExtras() != null) {
            NetworkInfo ni = (NetworkInfo) intent.getExtras().get(ConnectivityManager.EXTRA_NETWORK_INFO);
            if (ni != null && ni.getState() == NetworkInfo.State.CONNECTED) {
                // A list that already has entries is left as it is, so a reconnect does not reload
                // it.
                if(CompanyListFragment3.hasNoCompanies(owner, CompanyListFragment3.companies)) {
                    CompanyListFragment3.refreshCompanies(owner);
                }
            }
        }
        if (Objects.requireNonNull(intent.getExtras()).getBoolean(ConnectivityManager.EXTRA_NO_CONNECTIVITY, Boolean.FALSE)) {
            if(CompanyListFragment3.hasNoCompanies(owner, CompanyListFragment3.companies)) {
                CompanyListFragment3.showErrorView(owner);
            }
        }
    }
}
