package app.converters;

import android.text.TextUtils;

import com.raizlabs.android.dbflow.converter.TypeConverter;

import org.threeten.bp.LocalDate;

/**
 * Converts between String and f_2 in both directions; a null value on either side maps to null.
 */
public class StringEntityConverter extends TypeConverter<String, LocalDate> {
  @Override public String getDBValue(LocalDate input) {
    if(input == null){
      return null;
    }
    return input.toString();
  }

  @Override public LocalDate getModelValue(String input) {
    // An empty string yields null as well as a null one, so LocalDate.parse never receives "".
    if(TextUtils.isEmpty(input)){
      return null;
    }
    return LocalDate.parse(input);
  }
}
