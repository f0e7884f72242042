package app.application.detail;

import di.provider.c_2;

/**
 * INSTANCE is shared, but each get() still returns a new adapter.
 */
public final class PdfApplicationSectionAdapterFactory implements c_2 {
  public static final PdfApplicationSectionAdapterFactory INSTANCE = new PdfApplicationSectionAdapterFactory();

  @Override
  public Object get() {
    return new PdfApplicationSectionAdapter();
  }
}
