/*
 * Creates PdfApplicationsAdapter instances; the static create and get each build a new, unshared
 * adapter on every call.
 */
package app.application.detail;

import dagger.internal.Factory;

public final class PdfApplicationsAdapterFactory implements Factory {
  static {
    new PdfApplicationsAdapterFactory();
  }

  public static PdfApplicationsAdapter create() {
    return new PdfApplicationsAdapter();
  }

  @Override
  public Object get() {
    return new PdfApplicationsAdapter();
  }
}
