package app.application.detail;

import di.provider.c_2;

/**
 * Each get() and create() returns a new adapter; none is shared.
 */
public final class PdfApplicationsAdapterFactory implements c_2 {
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
