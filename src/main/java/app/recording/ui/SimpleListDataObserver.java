package app.recording.ui;

import android.database.DataSetObserver;

import androidx.annotation.NonNull;

import de.solvitia.talentcube.common.ui.view.SimpleListView;

/**
 * {@link DataSetObserver Observer} that refreshes the items of a {@link SimpleListView simple
 * list view} when its data changes.
 *
 */
public class SimpleListDataObserver extends DataSetObserver {
	public final SimpleListView listView;

	/**
	 * @param listView {@link SimpleListView} to refresh.
	 */
	public SimpleListDataObserver(@NonNull SimpleListView listView) {
		super();

		this.listView = listView;
	}

	@Override
	public void onChanged() {
		// A change and an invalidation both rebuild the list's items before the event is passed to
		// the base observer.
		SimpleListView.populateItemsOf(listView);

		super.onChanged();
	}

	@Override
	public void onInvalidated() {
		SimpleListView.populateItemsOf(listView);

		super.onInvalidated();
	}
}
