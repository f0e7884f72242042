package app.converters;

import d.n.a.a.c.h_2;

public class StringIntegerConverter extends h_2<String,Integer> {
  @Override public String a(Integer input) {
    return (input == null) ? null : input.toString();
  }

  @Override public Integer a(String input) {
    // Null passes through as null; a non-numeric or empty string throws NumberFormatException.
    return (input == null) ? null : Integer.valueOf(input);
  }
}
