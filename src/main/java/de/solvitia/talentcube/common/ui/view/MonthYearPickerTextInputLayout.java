/*
 * A picker field for a month and year. Instead of the platform dialog, it opens a spinner-style
 * DatePickerDialog from the spinnerdatepicker library and shows the value formatted as month and
 * year. Its bounds live in maxDate2 and minDate2, which the overridden setters fill in place of
 * the parent's fields. A picked date is first reported in full to the optional
 * OnDateSelectedListener. setMonthAndYear then stores it on day 1, runs onDateChanged and
 * refreshes the text. setActivity has to be called before the field is clicked, since
 * showDatePicker dereferences activityRef.
 */
package de.solvitia.talentcube.common.ui.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.tsongkha.spinnerdatepicker.DatePickerDialog;

import de.solvitia.talentcube.R;

import app.common.util.DateUtils;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Objects;

import org.threeten.bp.LocalDate;

public class MonthYearPickerTextInputLayout extends DatePickerTextInputLayout {

  /**
   * Held weakly so this view does not keep the activity alive; once the activity is cleared,
   * clicks are ignored.
   */
  public WeakReference<FragmentActivity> activityRef;

  public LocalDate maxDate2;
  public LocalDate minDate2;

  /**
   * Optional; null means picked dates are only stored.
   */
  public OnDateSelectedListener dateSelectedListener;

  public MonthYearPickerTextInputLayout(Context context) {
    super(context);
  }

  public MonthYearPickerTextInputLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MonthYearPickerTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void updateEditText() {
    Objects.requireNonNull(getEditText()).setText(DateUtils.formatMonthYear(getDate()));
  }

  public void setActivity(FragmentActivity activity) {
    activityRef = new WeakReference<>(activity);
  }

  @Override
  public void setDate(LocalDate date) {
    // Only the bound decides here: if maxDate2 lies after today, today is stored whatever date was
    // passed. If maxDate2 is null, today or earlier, the given date is stored.
    if (maxDate2 != null && maxDate2.compareTo(LocalDate.now()) > 0) {
      this.date = LocalDate.now();
    } else {
      this.date = date;
    }
    updateEditText();
  }

  public void setDateSelectedListener(OnDateSelectedListener listener) {
    dateSelectedListener = listener;
  }

  public void setMonthAndYear(int month, int year) {
    // LocalDate.of takes a month from 1 to 12, and the day is fixed at 1. For example, month 3 and
    // year 2020 store 1 March 2020.
    LocalDate newDate = LocalDate.of(year, month, 1);
    date = newDate;
    onDateChanged();
    updateEditText();
  }

  @Override
  public void setMaxDate(LocalDate maxDate) {
    maxDate2 = maxDate;
  }

  @Override
  public void setMinDate(LocalDate minDate) {
    minDate2 = minDate;
  }

  @Override
  public void showDatePicker(View v) {
    // Without a live activity, the click does nothing.
    if (activityRef.get() == null) {
      return;
    }

    if (date == null) {
      LocalDate.now();
    }

    new GregorianCalendar(1980, Calendar.JANUARY, 1);
    // When no lower bound is set, the dialog's minimum stays 1 January 1900.
    Calendar minCal = new GregorianCalendar(1900, Calendar.JANUARY, 1);
    new GregorianCalendar(2100, Calendar.JANUARY, 1);

    Context context = getContext();
    DatePickerDialog.OnDateSetListener listener = (view, year, monthOfYear, dayOfMonth) -> {
      // The dialog reports months from 0, so 1 is added: picking March gives monthOfYear 2 and
      // month 3.
      int month = monthOfYear + 1;

      if (dateSelectedListener != null) {
        // The listener gets the full picked day, while the stored date keeps only the month and
        // year.
        dateSelectedListener.onDateSelected(LocalDate.of(year, month, dayOfMonth));
      }
      setMonthAndYear(month, year);
    };

    if (maxDate2 == null) {
      // The default bound is written back to the field. From then on setDate compares against that
      // day, which is not after today, so it stores the dates it is given.
      maxDate2 = LocalDate.now();
    }

    // Calendar.MONTH starts with 0
    Calendar valCal = new GregorianCalendar(maxDate2.getYear(), maxDate2.getMonthValue() - 1, maxDate2.getDayOfMonth());
    // valCal starts at the upper bound, so with no stored date the dialog opens on the maximum.
    Calendar maxCal = new GregorianCalendar(maxDate2.getYear(), maxDate2.getMonthValue() - 1, maxDate2.getDayOfMonth());
    // A date already in the field is where the dialog opens instead.
    if (date != null) {
      // A stored date replaces that starting point.
      valCal = new GregorianCalendar(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
    }

    if (minDate2 != null) {
      // Using day 1 keeps every day of minDate2's month selectable.
      minCal = new GregorianCalendar(minDate2.getYear(), minDate2.getMonthValue() - 1, 1);
    }

    if (context == null) {
      throw new IllegalArgumentException("Context must not be null");
    }
    // Equal bounds are rejected too. For example, maxDate2 = 1 March 2020 with minDate2 anywhere
    // in March 2020 gives two identical midnight instants, so an exception is thrown and no dialog
    // opens.
    if (maxCal.getTime().getTime() <= minCal.getTime().getTime()) {
      throw new IllegalArgumentException("Max date is not after Min date");
    }

    AlertDialog dialog = new DatePickerDialog(context, -1, -1, listener, valCal, minCal, maxCal, false, false);
    dialog.show();

    // AlertDialog creates its buttons only during show(), so the colours can be set only after
    // that call.
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
      ContextCompat.getColor(getContext(), R.color.dodger_blue));
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
      ContextCompat.getColor(getContext(), R.color.dodger_blue));
  }

  public interface OnDateSelectedListener {

    /**
     * Receives the full picked date before the field reduces it to the first of its month.
     */
    void onDateSelected(LocalDate selectedDate);
  }

  public void setDialogTitleResId(int resId) {

  }
}
