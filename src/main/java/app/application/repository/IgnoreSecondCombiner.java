/*
 * A stateless Func2 that returns its first argument cast to Void and ignores the second. Callers
 * share the single INSTANCE.
 */
package app.application.repository;

import rx.functions.Func2;

public final class IgnoreSecondCombiner implements Func2 {
  public static final IgnoreSecondCombiner INSTANCE;

  private IgnoreSecondCombiner() {
  }

  @Override
  public final Object call(Object x, Object y) {
    return (Void) x;
  }

  static {
    INSTANCE = new IgnoreSecondCombiner();
  }
}
