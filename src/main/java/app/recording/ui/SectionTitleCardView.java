/*
 * Reads a title color and text from the SectionTitleView attributes when built with attributes,
 * and copies them onto titleView when applyTitleStyle is called. titleView must be assigned first,
 * and the padding fields are applied as they stand, which is 0 unless they were set.
 */
package app.recording.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.core.content.ContextCompat;

import de.solvitia.talentcube.R;

import app.config.ToolbarStyleable;

import timber.log.Timber;

/**
 * A customized card view widget to display section headers.
 *
 */
public class SectionTitleCardView extends CardView {

	public int    titleColor;
	public String titleText;
	public int    paddingVertical;
	public int    paddingHorizontal;
	public TextView titleView;

	/**
	 * Skips init, so titleColor stays 0 and titleText stays null.
	 */
	public
	SectionTitleCardView(Context context) {
		super(context);
	}

	public final void init(Context context, AttributeSet attrs) {
		setCardElevation(0);
		TypedArray a = context.obtainStyledAttributes(attrs, ToolbarStyleable.SectionTitleView);
		try {
			// A missing attribute yields 0; only a thrown exception switches to dodger_blue.
			titleColor = a.getColor(1, 0);
		} catch (Exception e) {
			Timber.d(e);
			titleColor = ContextCompat.getColor(getContext(), R.color.dodger_blue);
		}

		// Requires the text attribute to be set, since its value is converted with toString().
		titleText = a.getText(0)
				.toString();

		a.recycle();
	}

	public void applyTitleStyle() {
		this.titleView.setTextColor(titleColor);
		this.titleView.setText(titleText);
		this.titleView.setPadding(paddingHorizontal,
				paddingVertical,
				paddingHorizontal,
				paddingVertical);
		// The text appearance is applied last, so any text color defined by Body2White replaces
		// titleColor. The Context overload serves SDKs below M.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			//noinspection deprecation
			this.titleView.setTextAppearance(getContext(), R.style.Body2White);
		} else {
			this.titleView.setTextAppearance(R.style.Body2White);
		}
	}

	public
	SectionTitleCardView(Context context, AttributeSet attrs) {
		super(context, attrs, androidx.cardview.R.attr.cardViewStyle);

		init(context, attrs);
	}

	public
	SectionTitleCardView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		init(context, attrs);
	}
}
