/*
 * Callback for a date picked for the entry with the given id.
 */
package app.profile.callbacks;

public interface DateSelectionListener {
  void onDateSelected(long id, org.threeten.bp.LocalDate date);


}
