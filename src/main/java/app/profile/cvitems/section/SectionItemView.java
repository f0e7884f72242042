/*
 * Abstract header for one profile section. Subclasses supply a colour, a title, an icon and a
 * model factory, and bindView applies them to the title text, the round icon and the floating add
 * button. titleView, iconView, addButton, topPadding and separatorWidth are public fields set from
 * outside, and bindView needs the three views assigned before it runs.
 */
package app.profile.cvitems.section;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.common.model.ApiModelBase;

import androidx.core.content.ContextCompat;

public abstract class SectionItemView<T extends ApiModelBase> extends FrameLayout {

	public SectionItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public abstract int getColorResId();

	public abstract int getTitleResId();

	public abstract int getIconResId();

	public abstract void setOnItemClickedListener(SectionItemClickListener listener);

	public abstract T createModel();

	public TextView     titleView;
	public ImageView    iconView;
	public FloatingActionButton addButton;

	public int topPadding;

	public void resetModel() {
		createModel().setId(-1L);
	}

	public void bindView() {
		setPadding(0, topPadding, 0, 0);
		titleView.setText(getTitleResId());
		((GradientDrawable) iconView.getBackground()).setColor(ContextCompat.getColor(getContext(), getColorResId()));
		iconView.setImageResource(getIconResId());
		addButton.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), getColorResId()));
	}

	public int separatorWidth;

	public int getSeparatorWidth() {
		// Returns 0 unless the field was set; the award, education, language and work experience
		// subclasses override this to return -1.
		return separatorWidth;
	}
}
