/*
 * A text input layout whose field cannot be typed into. Clicking it opens a platform date picker
 * dialog, and the picked date is stored, passed to the onDateChanged hook and written back as
 * formatted text. The dialog opens on the stored date, or today when there is none. It is bounded
 * by minDate and maxDate when they are set. setDate writes the text without calling the hook,
 * while a pick from the dialog calls the hook first.
 */
package de.solvitia.talentcube.common.ui.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;

import de.solvitia.talentcube.R;

import app.common.util.DateUtils;

import java.util.Objects;

import org.threeten.bp.LocalDate;

/**
 * An {@link TalentCubeTextInputLayout} that pops up a DatePicker dialog when the input field is
 * clicked
 */
public class DatePickerTextInputLayout extends TalentCubeTextInputLayout {

  /**
   * Null until a date is set or picked; showDatePicker then opens on today instead.
   */
  public LocalDate date;

  public LocalDate minDate;

  public LocalDate maxDate;

  public DatePickerTextInputLayout(Context context) {
    super(context);
  }

  public DatePickerTextInputLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public DatePickerTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void addView(View child, int index, ViewGroup.LayoutParams params) {
    super.addView(child, index, params);

    // The text field is read-only; a click opens the picker instead.
    if (child instanceof EditText) {
      // The instanceof check uses the child argument, but the configuration goes through
      // getEditText, which returns the field attached to this layout.
      EditText editText = getEditText();
      // With no key listener and no focus, a tap goes to the click listener instead of placing a
      // cursor, so the picker is the only way to change the value.
      editText.setKeyListener(null);
      editText.setFocusableInTouchMode(false);
      editText.setFocusable(false);
      editText.setOnClickListener(this::showDatePicker);
    }
  }

  public void showDatePicker(View v) {
    LocalDate displayDate = date != null ? date : LocalDate.now();
    // The platform dialog numbers months from 0, hence the month goes through
    // DateUtils.toZeroBasedMonth.
    DatePickerDialog dialog = new DatePickerDialog(getContext(),
            R.style.AppTheme_DatePickerDialog, this::onDateSet,
            displayDate.getYear(), DateUtils.toZeroBasedMonth(displayDate.getMonth()), displayDate.getDayOfMonth());
    if (minDate != null) {
      // The picker's limits take epoch milliseconds, so each LocalDate bound is converted first.
      dialog.getDatePicker().setMinDate(DateUtils.toEpochMillis(minDate));
    }

    if (maxDate != null) {
      dialog.getDatePicker().setMaxDate(DateUtils.toEpochMillis(maxDate));
    }
    dialog.show();
  }

  // Hook called after a date was picked.
  public void onDateChanged() {

  }

  public LocalDate getDate() {
    return date;
  }

  public void updateEditText() {
    // requireNonNull throws NullPointerException at once if no edit text is attached yet.
    Objects.requireNonNull(getEditText()).setText(DateUtils.formatDate(date));
  }

  public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
    // monthOfYear arrives from the platform picker counted from 0; building the LocalDate from it
    // is left to DateUtils.createDate.
    date = DateUtils.createDate(year, monthOfYear, dayOfMonth);
    // The hook runs before the text is refreshed, so an override sees the new date while the field
    // still shows the old text.
    onDateChanged();
    updateEditText();
  }

  public void setDate(LocalDate date) {
    this.date = date;
    updateEditText();
  }

  public void setMaxDate(LocalDate maxDate) {
    this.maxDate = maxDate;
  }

  public void setMinDate(LocalDate minDate) {
    this.minDate = minDate;
  }
}
