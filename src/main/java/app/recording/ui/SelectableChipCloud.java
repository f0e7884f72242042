package app.recording.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.adroitandroid.chipcloud.Chip;

import app.resources.h_2;

import de.solvitia.talentcube.R;

/**
 * Chip cloud in which each added chip gets an inverse oval background, equal side padding, a
 * minimum height and centred text.
 */
public class SelectableChipCloud extends d.a.a.a_2 {
	public int chipPadding;
	public int chipMinHeight;

	public SelectableChipCloud(Context context) {
		super(context);
	}

	@Override
	public void a(String label) {
		int index = getChildCount();
		Typeface typeface = this.m;

		Chip chip = (Chip) LayoutInflater.from(c).inflate(
				h_2.chip, null);

		chip.a(c, index, label, typeface, o,
				n, e, f, g,
				h, k);

		chip.setSelectTransitionMS(i);
		chip.setDeselectTransitionMS(j);
		chip.setChipListener(this);

		chip.setHeight(d_4);

		this.addView(chip);

		// The last child is always the chip just added, so only that chip is restyled. After
		// addView the count is at least one.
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
