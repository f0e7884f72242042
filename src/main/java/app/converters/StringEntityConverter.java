package app.converters;

import android.text.TextUtils;

import d.n.a.a.c.h_2;

import q.e.a.f_2;

/**
 * Converts between String and f_2 in both directions; a null value on either side maps to null.
 */
public class StringEntityConverter extends h_2<String, f_2> {
  @Override public String a(f_2 input) {
    if(input == null){
      return null;
    }
    return input.toString();
  }

  @Override public f_2 a(String input) {
    // An empty string yields null as well as a null one, so f_2.a never receives "".
    if(TextUtils.isEmpty(input)){
      return null;
    }
    return f_2.a(input);
  }
}
