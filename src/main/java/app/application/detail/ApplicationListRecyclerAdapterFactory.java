/*
 * Dagger factory whose shared INSTANCE returns a new ApplicationListRecyclerAdapter on every get
 * call.
 */
package app.application.detail;

import dagger.internal.Factory;

public final class ApplicationListRecyclerAdapterFactory implements Factory {
  public static final ApplicationListRecyclerAdapterFactory INSTANCE = new ApplicationListRecyclerAdapterFactory();

  @Override
  public Object get() {
    return new ApplicationListRecyclerAdapter();
  }
}
