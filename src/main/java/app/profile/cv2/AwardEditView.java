/*
 * Edits one award in a list row, adding a month-and-year date, shown in dateContainer, to the text
 * editing that BaseEditView already provides. bind fills the row from an AwardViewModel and picks
 * a starting date. A click on dateInput calls showDatePicker, and its dialog writes the chosen
 * month back into the container, the model and dateChangeListener. The picker caps its range at
 * the month captured during the latest bind, so bind has to run before the picker opens.
 */
package app.profile.cv2;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.tsongkha.spinnerdatepicker.DatePickerDialog;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.common.ui.view.MonthYearPickerTextInputLayout;
import de.solvitia.talentcube.main.profile.model.AwardViewModel;

import app.profile.callbacks.DateSelectionListener;
import app.common.util.DateUtils;

import org.threeten.bp.LocalDate;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class AwardEditView extends BaseEditView<AwardViewModel> {

    public long awardId;
    public DateSelectionListener dateChangeListener;
    public MonthYearPickerTextInputLayout dateContainer;
    public AwardViewModel award;
    public EditText dateInput;
    /**
     * selectedYear and selectedMonth hold the last value parsed from dateInput, and currentYear
     * and currentMonth hold the month of the latest bind. All of these months are zero-based, as
     * in Calendar.
     */
    public int selectedYear, selectedMonth, currentYear, currentMonth;

    public AwardEditView(Context context) {
        super(context);
    }

    public void setOnDateChangeListener(DateSelectionListener listener) {
        this.dateChangeListener = listener;
    }

    @Override
    public void bind(AwardViewModel t) {
        super.bind(t);
        award         = t;
        awardId = t.getId();
        Calendar cal = Calendar.getInstance();
        currentYear = cal.get(Calendar.YEAR);
        currentMonth = cal.get(Calendar.MONTH);
        String date = DateUtils.formatMonthYear(t.getDate());

        // An existing award (positive id) or one whose date formats to text keeps its own date. A
        // new, undated award gets the first day of the current month, and that date is written
        // back to the model.
        if (awardId > 0) {
            dateContainer.setDate(t.getDate());
        } else if (!TextUtils.isEmpty(date)) {
            dateContainer.setDate(t.getDate());
        } else {
            // Calendar months start at 0 and LocalDate months start at 1, hence the +1: in April,
            // currentMonth is 3 and the default becomes LocalDate.of(year, 4, 1).
            dateContainer.setDate(LocalDate.of(currentYear,currentMonth+1,1));
            t.setDate(dateContainer.getDate());
        }
    }

    @Override
    public long idOf(AwardViewModel t) {
        return t.getId();
    }

    public void showDatePicker() {
        Calendar minDate = new GregorianCalendar(1900, 0, 1);
        Calendar maxDate;
        Calendar date;

        String dateText = dateInput.getText().toString();
        if (!TextUtils.isEmpty(dateText)) {
            // Expects the field text in month/year form, so "04/2021" gives selectedYear 2021 and
            // selectedMonth 3. If the field is empty, the values from the previous parse stay in
            // place.
            String[] split = dateText.split("/");
            selectedYear = Integer.parseInt(split[1]);
            selectedMonth= Integer.parseInt(split[0])-1;
        }

        date    = new GregorianCalendar(selectedYear, selectedMonth, 1);
        // the latest selectable month is the current one
        maxDate = new GregorianCalendar(currentYear, currentMonth,1);
        // The dialog reports a zero-based month, so it is shifted to LocalDate's 1-based month and
        // pinned to day 1 before it reaches the container, the model and the listener.
        DatePickerDialog.OnDateSetListener mDateSetListener = (v, year, month, day) -> {
            dateContainer.setDate(LocalDate.of(year,month+1,1));
            award.setDate(dateContainer.getDate());
            if (dateChangeListener != null) {
                dateChangeListener.onDateSelected(awardId, dateContainer.getDate());
            }
        };

        AlertDialog dialog = new DatePickerDialog(getContext(),
                -1,
                -1,
                mDateSetListener,
                date,
                minDate,
                maxDate,
                false,
                false);

        dialog.show();
        // The dialog's buttons only exist once the dialog has been shown, so this colouring has to
        // come after show().
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(getContext(), R.color.dodger_blue));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(getContext(), R.color.dodger_blue));
    }

    @Override
    public String textOf(AwardViewModel t) {
        return t.getAward();
    }

    @Override
    public int getHintResId() {
        return R.string.editprofile_hint_award;
    }
}
