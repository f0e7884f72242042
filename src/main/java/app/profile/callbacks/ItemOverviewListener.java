/*
 * Callback for a row picked by its list index, or for editing the list.
 */
package app.profile.callbacks;

public interface ItemOverviewListener {

  void onItemSelected(int index);
  void onEdit();
}
