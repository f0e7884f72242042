/*
 * Signs a user in with an OAuth token and secret, a LinkedIn token or a Facebook token, then
 * fetches the profile and stores it locally. The login methods all go through performLogin, which
 * stores the returned client credentials and tokens in the default shared preferences before it
 * fetches the profile. The fetched ProfileApiModel is converted, together with its child lists,
 * into a ProfileDataModel that replaces any cached profile. Along the way the Mixpanel, Intercom
 * and Crashlytics identities are updated. checkLoginStatus reads the logged-in flag written by
 * saveLoginResponse and, when it is set, reloads the application lists before emitting true.
 */
package app.data.repository;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.facebook.AccessToken;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.mixpanel.android.util.MPLog;

import de.solvitia.talentcube.api.ApiClient;
import de.solvitia.talentcube.api.model.AddressApiModel;
import de.solvitia.talentcube.api.model.AwardApiModel;
import de.solvitia.talentcube.api.model.DocumentApiModel;
import de.solvitia.talentcube.api.model.EducationApiModel;
import de.solvitia.talentcube.api.model.InterestApiModel;
import de.solvitia.talentcube.api.model.LanguageApiModel;
import de.solvitia.talentcube.api.model.ProfileApiModel;
import de.solvitia.talentcube.api.model.QualificationApiModel;
import de.solvitia.talentcube.api.model.QuestionApiModel;
import de.solvitia.talentcube.api.model.SkillApiModel;
import de.solvitia.talentcube.api.model.WorkExperienceApiModel;
import de.solvitia.talentcube.api.request.LoadProfileRequest;
import de.solvitia.talentcube.api.request.LoginRequest;
import de.solvitia.talentcube.api.response.BaseLoginResponse;
import de.solvitia.talentcube.api.response.GetLinkedInAccessTokenResponse;
import de.solvitia.talentcube.common.exception.FacebookEmailNotProvidedException;
import de.solvitia.talentcube.database.model.AddressDataModel;
import de.solvitia.talentcube.database.model.BaseDataModel;
import de.solvitia.talentcube.database.model.ProfileChildDataModel;
import de.solvitia.talentcube.database.model.ProfileDataModel;

import app.common.dialog.DialogUtils;
import app.data.preferences.AppPreferences;
import app.data.preferences.DeepLinkPrefs;
import app.concurrent.SchedulerConfig;
import app.common.util.MixpanelTracker;
import app.converter.ConverterRegistry;
import app.application.repository.ApplicationRepository2;
import app.application.repository.BaseApplicationRepository;
import app.profile.di.ProfileDataStore;
import app.config.MainApplication;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.UserAttributes;
import io.intercom.android.sdk.identity.Registration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.Observable;

import retrofit2.HttpException;

/**
 * Extends PreferencesRepository to inherit the converter registry, which is reached here through
 * the field named preferences.
 */
public class ProfileRepository extends PreferencesRepository {

    public final SchedulerConfig profileStore;
    public final ApiClient apiClient;
    public final ProfileDataStore profileCache;
    /**
     * The key-value settings store. It is separate from the inherited preferences field, which
     * holds the converter registry used by toProfileDataModel and attachProfileChildren.
     */
    public final AppPreferences preferences2;
    public final ApplicationRepository2 authGateway;
    public final DeepLinkPrefs deepLinkPrefs;

    /**
     * Holds the token of the latest loginWithFacebook call until clearPendingFacebookLogin sets it
     * back to null.
     */
    public AccessToken pendingFacebookLogin;
    public ProfileRepository(
            SchedulerConfig profileStore,
            ApiClient apiClient,
            AppPreferences preferences,
            ProfileDataStore profileCache,
            ConverterRegistry converters,
            ApplicationRepository2 authGateway,
            DeepLinkPrefs deepLinkPrefs
    ) {
        // Stores the converter registry in the inherited preferences field, which the conversions
        // below read.
        super(converters);

        this.profileStore = profileStore;
        this.apiClient = apiClient;
        this.profileCache = profileCache;
        this.preferences2 = preferences;
        this.authGateway = authGateway;
        this.deepLinkPrefs = deepLinkPrefs;
    }
    /**
     * The token and secret are sent as the login request. Unlike loginWithLinkedIn, this result is
     * not chained onto checkLoginStatus.
     */
    public Observable<Boolean> loginWithOAuth(xing.oauth.internal.OAuthResult oAuthResult) {
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setXiToken(oAuthResult.token);
        loginRequest.setXiSecret(oAuthResult.tokenSecret);

        return performLogin(loginRequest);
    }

    /**
     * Emits whatever checkLoginStatus emits; the Boolean argument has no effect on the result.
     */
    public Observable loadAndSaveProfileAfterX(Boolean aBoolean) {
        return checkLoginStatus();
    }

    public final void updateIntercomUser(ProfileDataModel profile) {
        // Anonymous users are skipped, so their name and email never reach Intercom.
        if (!preferences2.isUserAnonymous().get()) {
            Registration registration = new Registration().withEmail(profile.getEmail());
            // Registration by email happens first; the name and email attributes are then sent for
            // that user.
            Intercom.client().registerIdentifiedUser(registration);
            UserAttributes userAttributes = new UserAttributes.Builder()
                    .withName(profile.getFirstName())
                    .withEmail(profile.getEmail())
                    .build();
            Intercom.client().updateUser(userAttributes);
        }
    }

    public Observable<Boolean> checkLoginStatus() {
        // saveLoginResponse writes this flag as true. When it is false, nothing is loaded and true
        // is emitted at once.
        if (!preferences2.isLoggedIn().get()) {
            return Observable.just(true);
        }
        // Loads the applications before emitting the result
        return ((BaseApplicationRepository) authGateway).fetchApplicationList()
                .andThen(((BaseApplicationRepository) authGateway).fetchDownloadedApplicationList())
                .andThen(Observable.just(true));
    }

    /**
     * loadAndSaveProfile already requests the application lists without waiting for them. This
     * second, chained checkLoginStatus makes the emitted value wait for those lists, or for their
     * error.
     */
    public Observable<Boolean> loginWithLinkedIn(GetLinkedInAccessTokenResponse liAccessToken) {
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setLiToken(liAccessToken.getAccessToken());

        return performLogin(loginRequest).flatMap(__ -> checkLoginStatus());
    }

    public Observable<ProfileDataModel> fetchProfile() {
        // toProfileDataModel maps each emitted profile and also writes the terms flag and the user
        // id to preferences.
        return apiClient.getProfile(new LoadProfileRequest()).map(this::toProfileDataModel);
    }

    public void setCrashlyticsUser(ProfileDataModel profile) {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // The numeric profile id is passed to Crashlytics as text; for example, id 42 becomes
        // "42".
        crashlytics.setUserId(Long.toString(profile.getId()));
    }

    /**
     * saveLoginResponse runs on the response before loadAndSaveProfile subscribes, so the tokens
     * and the logged-in flag are stored before the profile request. If the login fails, the stream
     * ends with that error and nothing is saved.
     */
    public final Observable<Boolean> performLogin(LoginRequest loginRequest) {
        return apiClient.login(loginRequest)
                .doOnNext(this::saveLoginResponse)
                .flatMap(res -> loadAndSaveProfile());
    }

    public Observable<Boolean> loginWithFacebook(AccessToken accessToken) {
        // The token is stored before the request is made, so it stays set even when the login
        // fails.
        pendingFacebookLogin = accessToken;
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setFbToken(accessToken.getToken());
        return performLogin(loginRequest).onErrorResumeNext(err -> {
            // HTTP status 468 alone is replaced by FacebookEmailNotProvidedException; every other
            // error passes through unchanged.
            if (err instanceof HttpException && ((HttpException) err).code() == 468) {
                return Observable.error(new FacebookEmailNotProvidedException());
            }
            return Observable.error(err);
        });
    }

    public void updateMixpanelProfile(ProfileDataModel profile, boolean isUserAnonymousMixpanel) {
        String MIXPANEL_TOKEN = "YOUR_MIXPANEL_TOKEN";
        MixpanelAPI mixpanel = MixpanelAPI.getInstance(MainApplication.instance.getApplicationContext(), MIXPANEL_TOKEN);
        mixpanel.identify(DialogUtils.getDistinctId());
        // Anonymous users are still identified and flushed, but their name and email are not sent.
        if (!isUserAnonymousMixpanel) {
            Map<String, String> props = new HashMap<String, String>();
            props.put("first_name", profile.getFirstName());
            props.put("last_name", profile.getLastName());
            props.put("$email", profile.getEmail());
            MixpanelAPI.People set = mixpanel.getPeople();
            // People properties are set only when tracking has not been opted out.
            if (!mixpanel.hasOptedOutTracking()) {
                try {
                    // A NullPointerException raised while building or setting the JSON is logged
                    // and swallowed, so the identify and flush below still run.
                    set.set(new JSONObject(props));
                } catch (NullPointerException e) {
                    MPLog.e("MixpanelAPI.API", "Can't have null keys in the properties of setMap!");
                }
            }
        }
        mixpanel.getPeople().identify(DialogUtils.getDistinctId());
        mixpanel.flush();
    }

    /**
     * Clears the pending token whatever the success value is.
     */
    public void clearPendingFacebookLogin(Boolean success) {
        pendingFacebookLogin = null;
    }

    public void saveLoginResponse(BaseLoginResponse loginResponse) {
        // getDeepLinkPrefs returns an AuthPreferences editor over the same default shared
        // preferences that the AppPreferences getters read, so isLoggedIn().get() sees the flag
        // written here.
        AppPreferences.AuthPreferences session = preferences2.getDeepLinkPrefs();

        // All five values go into one editor and are committed by a single apply().
        session
                        .getClientId().put(loginResponse.getClientId())
                        .getClientSecret().put(loginResponse.getClientSecret())
                        .getAccessToken().put(loginResponse.getAccessToken())
                        .getRefreshToken().put(loginResponse.getRefreshToken())
                        .isLoggedIn().put(true)
                        .apply();
    }

    public Observable<Boolean> loadAndSaveProfile() {
        return fetchProfile()
                .doOnNext(profile -> updateMixpanelProfile(profile, preferences2.isUserAnonymousMixpanel().get()))
                .doOnNext(this::updateIntercomUser)
                .doOnNext(this::setCrashlyticsUser)
                .map(profile -> {
                    // This call does not wait: the profile is saved and true is emitted even if
                    // the application lists are still loading or fail. A failure is only logged
                    // through Timber.
                    checkLoginStatus().subscribe(ignored -> { }, timber.log.Timber::e);

                    // Any previously cached profile is deleted before the new one is saved.
                    com.raizlabs.android.dbflow.structure.BaseModel cached = profileCache.findProfile();
                    if (cached != null) {
                        cached.delete();
                    }

                    // The success event is tracked only when save returns true; the stream emits
                    // true either way.
                    if (profile.save()) {

                        MixpanelTracker.track("PROFILE-SAVE-SUCCESS", null);
                    }


                    return true;
                });
    }

    /** Converts a ProfileApiModel to a ProfileDataModel whilst attaching all child data models
     *
     * @param profile an ProfileApiModel instance
     * @return a complete ProfileDataModel instance
     */
    public ProfileDataModel toProfileDataModel(ProfileApiModel profile) {
        // A null termsAccepted counts as false. This put writes the flag immediately, and the same
        // flag is written again through the editor below.
        this.preferences2.isTermsOfUseAgreed().put(Boolean.TRUE.equals(profile.getTermsAccepted()));
        // The cast expects the registry to return a ProfileDataModel for a ProfileApiModel.
        ProfileDataModel profileDataModel = (ProfileDataModel) this.preferences.convertModel(profile);

        // Only the first phone number and the first address are kept.
        if (!DialogUtils.isEmpty(profile.getPhoneNumbers())) {
            profileDataModel.setPhoneNumber(profile.getPhoneNumbers().get(0).getNumber());
        }

        if (!DialogUtils.isEmpty(profile.getAddresses())) {
            AddressApiModel addressApiModel = profile.getAddresses().get(0);
            profileDataModel.setAddress((AddressDataModel) this.preferences.convertModel(addressApiModel));
        }

        // Applies the same null-as-false rule as above, this time for the editor write.
        boolean isTermsAccepted = profile.getTermsAccepted() == null ? false : profile.getTermsAccepted();
        // The id passes through its text form into Long.parseLong; for example, id 42 is stored as
        // userId 42L.
        String id = String.valueOf(profile.getId());
        // Update the Preference
        org.androidannotations.api.sharedpreferences.LongPrefEditorField<AppPreferences.AuthPreferences> userIdPreference = ((AppPreferences.AuthPreferences) preferences2.getDeepLinkPrefs()
                .isTermsOfUseAgreed()
                .put(isTermsAccepted)).getUserId();
        // A single apply() writes both the terms flag and the user id held by this editor.
        userIdPreference.put(Long.parseLong(id)).apply();

        // Do the same for all children
        List educations = this.attachProfileChildren(profileDataModel, profile.getEducations(), EducationApiModel.class);
        List workExperiences = this.attachProfileChildren(profileDataModel, profile.getWorkExperiences(), WorkExperienceApiModel.class);
        List skills = this.attachProfileChildren(profileDataModel, profile.getSkills(), SkillApiModel.class);
        List languages = this.attachProfileChildren(profileDataModel, profile.getLanguages(), LanguageApiModel.class);
        List awards = this.attachProfileChildren(profileDataModel, profile.getAwards(), AwardApiModel.class);
        List qualifications = this.attachProfileChildren(profileDataModel, profile.getQualifications(), QualificationApiModel.class);
        List interests = this.attachProfileChildren(profileDataModel, profile.getInterests(), InterestApiModel.class);
        List documents = this.attachProfileChildren(profileDataModel, profile.getDocuments(), DocumentApiModel.class);
        List questions = this.attachProfileChildren(profileDataModel, profile.getQuestions(), QuestionApiModel.class);

        profileDataModel.setEducation(educations);
        profileDataModel.setWorkExperiences(workExperiences);
        profileDataModel.setSkills(skills);
        profileDataModel.setLanguages(languages);
        profileDataModel.setAwards(awards);
        profileDataModel.setQualifications(qualifications);
        profileDataModel.setInterests(interests);
        profileDataModel.setDocuments(documents);
        profileDataModel.setQuestions(questions);

        return profileDataModel;
    }

    /**
     * T is fixed by the caller's assignment; the result of convertModelList is used as List<T>
     * without any check here.
     */
    public final <T extends BaseDataModel & ProfileChildDataModel, E> List<T> attachProfileChildren(
            ProfileDataModel profile,
            List<E> fromList,
            Class<E> fromClass
    ) {
        // Starts as an empty ArrayList, so a source list that isEmpty reports as empty is returned
        // as empty without calling the converter.
        List<T> children = new ArrayList<>();
        if (!DialogUtils.isEmpty(fromList)) {
            children = this.preferences.convertModelList(fromList, fromClass);
            for (ProfileChildDataModel child : children) {
                // Each child gets a back-reference to the profile it was read from.
                child.setProfile(profile);
            }
        }

        return children;
    }
}
