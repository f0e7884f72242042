/*
 * Each binding method returns its argument unchanged, so callers receive a concrete repository
 * typed only as ApplicationRepository2.
 */
package app.application.repository;

/**
 * Binds the application repository implementations.
 */
public class ApplicationRepositoryModule {

    public ApplicationRepository2 bindDefaultRepository(DefaultApplicationRepository preferredImp) {
        return preferredImp;
    }

    public ApplicationRepository2 bindPdfRepository(ApplicationSync preferredImp) {
        return preferredImp;
    }
}
