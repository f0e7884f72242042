/*
 * Chip cloud that restyles each chip right after the library's addChip creates it: it takes the
 * last child as that chip and gives it an inverse oval background, chipPadding on left and right,
 * chipMinHeight and centered gravity.
 */
package app.recording.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.adroitandroid.chipcloud.Chip;

import de.solvitia.talentcube.R;

public class SelectableChipCloud extends com.adroitandroid.chipcloud.ChipCloud {
	/**
	 * Zero unless a caller sets them, and read only inside addChip, so chips added before a change
	 * keep the old values.
	 */
	public int chipPadding;
	public int chipMinHeight;

	public SelectableChipCloud(Context context) {
		super(context);
	}

	@Override
	public void addChip(String label) {
		super.addChip(label);

		if (getChildCount() > 0) {
			final Chip chip2 = (Chip) getChildAt(getChildCount() - 1);
			chip2.setBackgroundResource(R.drawable.oval_button_shape_inverse);
			chip2.setPadding(chipPadding, 0, chipPadding, 0);
			chip2.setMinimumHeight(chipMinHeight);
			chip2.setGravity(Gravity.CENTER);
		}
	}

	public SelectableChipCloud(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SelectableChipCloud(Context context, int defStyle) {
		super(context);
	}

}
