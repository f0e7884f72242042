// Stand-in for SpinnerDatePicker 2.0's DatePickerDialog: not served here. It hands on to android.app.DatePickerDialog.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * The platform dialog shows the default date and keeps the picks between min and max. The spinner
 * theme and the hidden day column of the library are not reproduced.
 */
public class DatePickerDialog extends android.app.DatePickerDialog {

    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    public DatePickerDialog(Context context, int theme, int spinnerTheme, OnDateSetListener callBack,
            Calendar defaultDate, Calendar minDate, Calendar maxDate, boolean isDayShown, boolean isTitleShown) {
        super(context, theme > 0 ? theme : 0,
                callBack == null ? null : callBack::onDateSet,
                defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH), defaultDate.get(Calendar.DAY_OF_MONTH));
        getDatePicker().setMinDate(minDate.getTimeInMillis());
        getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        if (!isTitleShown) {
            setTitle(null);
        }
    }
}
