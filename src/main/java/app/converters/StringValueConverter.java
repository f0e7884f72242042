/*
 * Stores a threeten LocalDateTime as its ISO-8601 toString text and reads it back with
 * LocalDateTime.parse, which accepts that same form. Null maps to null, and a stored empty string
 * reads back as null. serialize and deserialize forward to the two TypeConverter methods.
 */
package app.converters;

import android.text.TextUtils;

import com.raizlabs.android.dbflow.converter.TypeConverter;

public class StringValueConverter extends TypeConverter<String, org.threeten.bp.LocalDateTime> {
  @Override public String getDBValue(org.threeten.bp.LocalDateTime input) {
    if(input == null){
      return null;
    }
    return input.toString();
  }

  @Override public org.threeten.bp.LocalDateTime getModelValue(String input) {
    // An empty string yields null as well as a null one, so org.threeten.bp.LocalDateTime.parse never receives "".
    if(TextUtils.isEmpty(input)){
      return null;
    }
    return org.threeten.bp.LocalDateTime.parse(input);
  }

  public String serialize(org.threeten.bp.LocalDateTime input) {
    return getDBValue(input);
  }

  public org.threeten.bp.LocalDateTime deserialize(String input) {
    return getModelValue(input);
  }
}
