/*
 * Row for one location in a job location filter: it shows the city with its job count beside a
 * checkbox and reports check changes to a listener. bind copies the total and city from the model,
 * and setCityTotal sets them directly. onButtonChecked reports those stored values, so the label
 * and the report always refer to the same city and count.
 */
package app.b2b.company.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.base.list.BindingAdapter;

import de.solvitia.talentcube.main.b2b.model.FilterLocation;

public class FilterLocationItemBaseView extends RelativeLayout implements BindingAdapter.ItemBinder<FilterLocation> {
    public FilterLocationCheckListener listener;

    public CheckBox checkBox;

    public TextView cityText;

    public int total;
    public String city;

    public FilterLocationItemBaseView(Context context) {
        super(context);
    }

    /**
     * Builds labels such as "Berlin (4)" from a city and a count.
     */
    public final String formatLabel(String city,int total){
        return city+" ("+total+")";
    }

    public void setChecked(boolean allChecked) {
        checkBox.setChecked(allChecked);
    }

    public void setOnCheckChangedListener(FilterLocationCheckListener listener) {
        this.listener = listener;
    }

    public interface FilterLocationCheckListener {

        void onCheckChanged(String city, boolean isChecked, int total);
    }

    public FilterLocationItemBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bind(FilterLocation item) {
        total = item.getTotal();
        city = item.getCity();
        // Expects a non-empty city; for example, "hamburg" with a total of 7 becomes "Hamburg
        // (7)".
        String cityName = item.getCity();
        // shifts the first character by 32 to turn a lowercase initial into uppercase
        cityText.setText(formatLabel((char) (cityName.charAt(0) - 32) + cityName.substring(1), item.getTotal()));
        checkBox.setChecked(item.isSelected());
    }

    public void setCityTotal(String city, int total) {
        this.total = total;
        this.city = city;
        cityText.setText(formatLabel(city,total));
    }

    public void syncChecked() {
        checkBox.setChecked(checkBox.isSelected());
    }

    public void onButtonChecked(CompoundButton buttonView, boolean isChecked) {
        // Does nothing until a listener is set; it reports the city and total from the last bind
        // or setCityTotal call.
        if (listener!=null) listener.onCheckChanged(city,isChecked,total);
    }
}
