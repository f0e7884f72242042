/*
 * Vertical linear layout manager for the education list whose canScrollVertically always returns
 * false; the list view argument is ignored.
 */
package app.profile.cv2;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class EducationLayoutManager extends LinearLayoutManager {

    public EducationLayoutManager(EducationListView educationListView, Context context) {
        super(context, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
