/*
 * Declares, as rx Observables, the profile operations a concrete repository must supply on top of
 * the inherited login, loading and storing: documents, CV sections such as languages and awards,
 * gender choices, feedback and profile import. The constructor hands every dependency to the
 * parent unchanged and also keeps the converter registry in a public field. Callers subscribe to
 * the returned streams to get results; persistProfile alone answers synchronously with a Boolean.
 */
package app.common.repository;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import de.solvitia.talentcube.api.ApiClient;
import de.solvitia.talentcube.api.response.SuccessResponse;
import de.solvitia.talentcube.database.model.ProfileDataModel;
import de.solvitia.talentcube.main.profile.model.AwardViewModel;
import de.solvitia.talentcube.main.profile.model.DocumentViewModel;
import de.solvitia.talentcube.main.profile.model.LanguageViewModel;
import de.solvitia.talentcube.main.profile.model.ProfileViewModel;

import app.application.repository.ApplicationRepository2;
import app.common.util.ProgressFileBody;
import app.concurrent.SchedulerConfig;
import app.converter.ConverterRegistry;
import app.data.preferences.AppPreferences;
import app.data.preferences.DeepLinkPrefs;
import app.data.repository.ProfileRepository;
import app.profile.di.ProfileDataStore;
import app.profile.di.model.GenderOption;

import java.util.List;

import rx.Observable;

import xing.oauth.internal.OAuthResult;

/**
 * Base of the profile repository of the profile screens. Login, profile loading and storing come
 * from app.data.repository.ProfileRepository; the document, CV-section and gender operations are
 * left to the subclass.
 */
public abstract class BaseProfileRepository extends ProfileRepository {

    /**
     * The converter registry, under the name the subclass reads it by (the inherited field
     * "preferences" holds the same instance).
     */
    public final ConverterRegistry converters;

    public BaseProfileRepository(SchedulerConfig schedulerConfig, ApiClient apiClient, AppPreferences preferences2,
                                 ProfileDataStore profileCache, ConverterRegistry converters,
                                 ApplicationRepository2 applicationRepository, DeepLinkPrefs deepLinkPrefs) {
        // The super call must come first, so converters is assigned only after the parent's
        // constructor has returned; anything the parent runs during construction that reads this
        // field sees null.
        super(schedulerConfig, apiClient, preferences2, profileCache, converters, applicationRepository, deepLinkPrefs);
        this.converters = converters;
    }

    public abstract Observable<DocumentViewModel> newDocument(DocumentViewModel.DocumentType documentType);

    public abstract Observable<Boolean> updateDocument(DocumentViewModel documentViewModel);

    /**
     * Both this and readDocumentType start from a Uri; this one yields a whole document model,
     * readDocumentType only its type.
     */
    public abstract Observable<DocumentViewModel> importDocumentFromUri(Uri uri);

    public abstract Observable<Boolean> updateLanguages(List<LanguageViewModel> languageViewModels, ProfileViewModel profileModel);

    public abstract Observable<Integer> uploadProfilePicture(DocumentViewModel documentViewModel);

    public abstract Observable<Integer> uploadDocument(DocumentViewModel documentViewModel);

    public abstract Observable<Boolean> deleteDocument(DocumentViewModel documentViewModel);

    public abstract Observable<Boolean> downloadDocument(DocumentViewModel documentViewModel);

    public abstract Observable<DocumentViewModel.DocumentType> readDocumentType(Uri uri);

    public abstract Observable<Boolean> updateAwards(List<AwardViewModel> awardViewModels, ProfileViewModel profileViewModel);

    /**
     * Its result has the same Integer stream type as uploadProfilePicture and uploadDocument, so
     * an implementation can return it from either.
     */
    public abstract Observable<Integer> uploadWithProgress(ProgressFileBody progressFileBody, Observable<Integer> orig);

    public abstract Observable<Boolean> submitFeedback(int rating, long documentId, String feedback);

    public abstract Observable<ProfileViewModel> loadProfile();

    /**
     * genderOptions below is the same call without the icon array.
     */
    public abstract Observable<List<GenderOption>> genderOptionsWithIcons(String[] genderLocalizedString, Drawable[] genderIcons);

    public abstract Observable<List<GenderOption>> genderOptions(String[] genderLocalizedString);

    /**
     * Returns a raw Observable, so subscribers get no element type and must cast what they
     * receive; importProfile is declared the same way.
     */
    public abstract Observable refreshAfterSuccess(SuccessResponse successResponse);

    public abstract Observable<ProfileViewModel> emptyProfile();

    public abstract Observable<DocumentViewModel> newJpegDocument();

    /**
     * The result is a boxed Boolean, so it may be null, and a caller that unboxes it into a
     * boolean would then throw.
     */
    public abstract Boolean persistProfile(ProfileDataModel profileDataModel);

    public abstract Observable importProfile(OAuthResult result);
}
