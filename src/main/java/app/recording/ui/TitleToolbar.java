/*
 * Toolbar that keeps its title and subtitle in its own fields and shows them in two TextViews,
 * without passing them to the base Toolbar. The two- and three-argument constructors read a title
 * color from the AppToolbar styleable, 0 when absent, and applyTextColor pushes it to both views.
 * The TextView fields are not assigned here; while they are null, setTitle and setSubtitle only
 * store the text, and getTitle and getSubtitle return the stored text either way.
 */
package app.recording.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.config.ToolbarStyleable;

public class TitleToolbar extends Toolbar {
	public int titleColor;
	public CharSequence titleText;
	public CharSequence subtitleText;
	public TextView titleView;
	public TextView subtitleView;

	public TitleToolbar(Context context) {
		super(context);
	}

	public TitleToolbar(Context context, AttributeSet attrs) {
		super(context, attrs, androidx.appcompat.R.attr.toolbarStyle);
		final TypedArray a = context.obtainStyledAttributes(attrs, ToolbarStyleable.AppToolbar);
		titleColor = a.getColor(0, 0);
		a.recycle();
	}

	public TitleToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		final TypedArray a = context.obtainStyledAttributes(attrs, ToolbarStyleable.AppToolbar);
		titleColor = a.getColor(0, 0);
		a.recycle();
	}

	public void applyTextColor() {
		// Removes the gap between the navigation icon and the title area.
		setContentInsetStartWithNavigation(0);
		// 0 means no color was read, which leaves the views' own colors.
		if(titleColor != 0) {
			titleView.setTextColor(titleColor);
			subtitleView.setTextColor(titleColor);
		}
	}

	@Override
	public CharSequence getSubtitle() {
		return subtitleText;
	}

	@Override
	public CharSequence getTitle() {
		return titleText;
	}

	@Override
	public void setSubtitle(CharSequence subtitle) {
		subtitleText = subtitle;

		if (subtitleView != null) {
			subtitleView.setText(subtitle);
			subtitleView.setVisibility(TextUtils.isEmpty(subtitle) ? GONE : VISIBLE);
		}
	}

	@Override
	public void setTitle(CharSequence text) {
		titleText = text;
		if (titleView != null) {
			titleView.setText(text);
			titleView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
		}
	}
}
