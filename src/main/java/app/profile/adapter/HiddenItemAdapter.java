/*
 * Spinner adapter for gender options that keeps the option at hiddenPosition out of the drop-down
 * list while leaving it in the data.
 */
package app.profile.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import app.profile.di.model.GenderOption;

import java.util.List;

public class HiddenItemAdapter extends ArrayAdapter<GenderOption>
{

	public int hiddenPosition;

	public HiddenItemAdapter( Context context, int layoutRes, List<GenderOption> data, int hiddenPosition )
	{
		super( context, layoutRes, data );
		this.hiddenPosition = hiddenPosition;
	}

	@Override
	public View getDropDownView( int position, View convertView, ViewGroup parent )
	{
		// That row is a new CheckedTextView with visibility GONE, so it takes up no space in the
		// open list.
		if (position == hiddenPosition) {
			// The hidden position gets an invisible placeholder row.
			CheckedTextView tv = new CheckedTextView( getContext() );
			tv.setVisibility( View.GONE );
			tv.setTextSize( 8f );
			return tv;
		} else {
			// convertView is dropped so a recycled GONE placeholder is never reused for a visible
			// row; each visible row is built fresh by ArrayAdapter.
			return super.getDropDownView( position, null, parent );
		}
	}

}
