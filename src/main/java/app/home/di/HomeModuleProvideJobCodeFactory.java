/*
 * Dagger factory for the upload screen binding. Each get fetches a PdfApplicationUploader from its
 * provider, runs it through HomeModule.provideJobCodeStore and returns that uploader, so
 * UploadScreen consumers receive the provider's own object.
 */
package app.home.di;

import b.z.O;

import app.interview.di.PdfApplicationUploader;

import javax.inject.Provider;

public final class HomeModuleProvideJobCodeFactory implements dagger.internal.Factory {
  public final HomeModule module;

  public final Provider<PdfApplicationUploader> jobCodeStoreProvider;

  public HomeModuleProvideJobCodeFactory(
      HomeModule module, Provider<PdfApplicationUploader> jobCodeStoreProvider) {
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
