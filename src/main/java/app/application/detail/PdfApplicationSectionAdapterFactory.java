/*
 * A shared INSTANCE acts as a Factory whose get builds a new PdfApplicationSectionAdapter on every
 * call.
 */
package app.application.detail;

import dagger.internal.Factory;

public final class PdfApplicationSectionAdapterFactory implements Factory {
  public static final PdfApplicationSectionAdapterFactory INSTANCE = new PdfApplicationSectionAdapterFactory();

  @Override
  public Object get() {
    return new PdfApplicationSectionAdapter();
  }
}
