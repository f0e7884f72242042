/*
 * A Dagger factory for the UploadScreen binding: get takes a PdfApplicationUploader from its
 * provider, runs it through ProviderModule.bindUploadScreen and returns the uploader.
 */
package app.interview.di;

import b.z.O;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadScreenProviderFactory implements Factory {

    public final ProviderModule module;
    public final Provider<PdfApplicationUploader> provider;

    public UploadScreenProviderFactory(ProviderModule module,
                             Provider<PdfApplicationUploader> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        ProviderModule providerModule = this.module;
        PdfApplicationUploader screen = provider.get();
        // The UploadScreen view returned by the bind call is ignored; the same uploader instance
        // is returned.
        providerModule.bindUploadScreen(screen);
        O.d(screen, "Cannot return null from a non-@Nullable @Provides method");
        return screen;
    }
}
