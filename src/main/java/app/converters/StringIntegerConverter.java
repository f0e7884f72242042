/*
 * Stores an Integer as its decimal string and parses it back; for example 42 becomes "42". Null
 * maps to null in both directions, and a non-numeric string makes Integer.valueOf throw
 * NumberFormatException.
 */
package app.converters;

import com.raizlabs.android.dbflow.converter.TypeConverter;

public class StringIntegerConverter extends TypeConverter<String,Integer> {
  @Override public String getDBValue(Integer input) {
    return (input == null) ? null : input.toString();
  }

  @Override public Integer getModelValue(String input) {
    return (input == null) ? null : Integer.valueOf(input);
  }
}
