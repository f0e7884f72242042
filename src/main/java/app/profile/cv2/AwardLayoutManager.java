/*
 * Vertical linear layout manager for the award list whose canScrollVertically always returns
 * false; the section view passed to the constructor is ignored.
 */
package app.profile.cv2;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class AwardLayoutManager extends LinearLayoutManager {

    public AwardLayoutManager(AwardSectionView awardSectionView, Context context) {
        super(context, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
