/*
 * Click listener for a video's play button. It sends every click to the owning
 * CompanyVideoFragment's performClick, which calls that fragment's own listener if one is set.
 */
package app.b2b.ui;

import android.view.View;

public class PlayButtonClickListener implements View.OnClickListener {
    public final CompanyVideoFragment owner;

    public PlayButtonClickListener(CompanyVideoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.performClick();
    }
}
