/*
 * Base for non-cancelable progress dialogs with a fixed message width: subclasses supply the title
 * through getTitleRes, and callers push percentages that update both the progress bar and a
 * formatted percent label. titleView, progressBar and percentView must be bound before
 * refreshTitle or updateProgress runs.
 */
package app.profile.cv;

import android.widget.TextView;

import de.solvitia.talentcube.R;

import app.ui.dialog.BaseDialogFragment;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class ProgressDialog2 extends BaseDialogFragment
{

	public TextView titleView;

	public MaterialProgressBar progressBar;

	public TextView percentView;

	@Override
	public int getHeightResId()
	{
		return 0;
	}

	@Override
	public final int getWidthResId()
	{
		return R.dimen.dialog_message_width;
	}

	public void updateProgress( int percent )
	{
		// Setting the bar and the label together keeps them in step; a percent of 40 sets the bar
		// to 40 and fills the format string with 40.
		progressBar.setProgress( percent );
		percentView.setText( getString( R.string.editprofile_upload_document_dialog_percent, percent ) );
	}

	@Override
	public boolean shouldBeCancelable()
	{
		// Returning false keeps the dialog from being dismissed by the user while progress is
		// being shown.
		return false;
	}

	public void refreshTitle()
	{
		titleView.setText( getTitleRes() );
	}

	/**
	 * Runs once the views are bound.
	 */
	public void afterViews()
	{
		refreshTitle();
	}

	/**
	 * The same as updateProgress, for the upload streams that report their percent under this
	 * name.
	 */
	public void showCompleted( int percent )
	{
		updateProgress( percent );
	}

	public abstract int getTitleRes();

}
