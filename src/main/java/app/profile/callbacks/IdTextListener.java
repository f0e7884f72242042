/*
 * Callback that receives text entered for the entry with the given id.
 */
package app.profile.callbacks;

public interface IdTextListener {
  void onValueEntered(long id, String value);
}
