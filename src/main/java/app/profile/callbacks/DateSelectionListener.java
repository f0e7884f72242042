package app.profile.callbacks;

public interface DateSelectionListener {
  /**
   * Delivers a picked date together with the id it belongs to.
   */
  void onDateSelected(long id, q.e.a.f_2 date);


}
