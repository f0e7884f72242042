package app.converters;

import android.text.TextUtils;

import d.n.a.a.c.h_2;

public class StringValueConverter extends h_2<String, q.e.a.h_2> {
  @Override public String a(q.e.a.h_2 input) {
    if(input == null){
      return null;
    }
    return input.toString();
  }

  @Override public q.e.a.h_2 a(String input) {
    // An empty string yields null as well as a null one, so q.e.a.h_2.a never receives "".
    if(TextUtils.isEmpty(input)){
      return null;
    }
    return q.e.a.h_2.a(input);
  }
}
