package app.interview.di;

import b.z.O;

import di.provider.c_2;

import i.a.a_2;

/**
 * Supplies the PdfApplicationUploader as an UploadScreen. The provider is queried again on every
 * get().
 */
public final class UploadScreenProviderFactory implements c_2 {

    public final ProviderModule module;
    public final a_2<PdfApplicationUploader> provider;

    public UploadScreenProviderFactory(ProviderModule module,
                             a_2<PdfApplicationUploader> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        ProviderModule providerModule = this.module;
        PdfApplicationUploader screen = provider.get();
        // The result is discarded because the module returns this same object.
        providerModule.bindUploadScreen(screen);
        O.d(screen, "Cannot return null from a non-@Nullable @Provides method");
        return screen;
    }
}
