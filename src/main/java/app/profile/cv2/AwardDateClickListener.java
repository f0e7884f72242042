/*
 * Forwards a click on the award date field to the owning AwardItemView, which then opens its month
 * and year picker.
 */
package app.profile.cv2;

import android.view.View;

public class AwardDateClickListener implements View.OnClickListener {

    public final AwardItemView owner;

    public AwardDateClickListener(AwardItemView owner) {
        this.owner = owner;
    }


    @Override
    public void onClick(View view) {
        owner.showDatePicker();
    }
}
