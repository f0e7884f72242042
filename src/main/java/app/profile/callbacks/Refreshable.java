/*
 * Callback that SwipeToDeleteCallback runs after each move or removal.
 */
package app.profile.callbacks;

public interface Refreshable {
  void onItemChanged();
}
