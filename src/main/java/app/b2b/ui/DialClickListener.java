/*
 * Click handler that passes each tap to the held fragment's dialPhone method and ignores the
 * clicked view.
 */
package app.b2b.ui;

import android.view.View;

public class DialClickListener implements View.OnClickListener {
    public final CompanyDetailsFragment fragment;

    public DialClickListener(CompanyDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.dialPhone();
    }
}
