/*
 * Click handler for the zip code continue button that forwards each tap to saveRegion on its
 * EnterZipCodeFragment.
 */
package app.application.ui;

import android.view.View;

public class ZipCodeContinueListener implements View.OnClickListener {

    public final EnterZipCodeFragment fragment;

    public ZipCodeContinueListener(EnterZipCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.saveRegion();
    }
}
