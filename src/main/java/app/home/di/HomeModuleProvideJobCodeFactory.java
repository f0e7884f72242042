package app.home.di;

import b.z.O;

import app.interview.di.PdfApplicationUploader;

import i.a.a_2;

/**
 * Supplies the PdfApplicationUploader from its provider as the UploadScreen binding. The same
 * instance is passed through unchanged.
 */
public final class HomeModuleProvideJobCodeFactory implements e.a.c_2 {
  public final HomeModule module;

  public final a_2<PdfApplicationUploader> jobCodeStoreProvider;

  public HomeModuleProvideJobCodeFactory(
      HomeModule module, a_2<PdfApplicationUploader> jobCodeStoreProvider) {
    this.module = module;
    this.jobCodeStoreProvider = jobCodeStoreProvider;
  }

  @Override
  public Object get() {
    PdfApplicationUploader storage = jobCodeStoreProvider.get();
    module.provideJobCodeStore(storage);
    O.d(storage, "Cannot return null from a non-@Nullable @Provides method");
    return storage;
  }
}
