package app.data.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashSet;

import org.androidannotations.api.sharedpreferences.BooleanPrefEditorField;
import org.androidannotations.api.sharedpreferences.BooleanPrefField;
import org.androidannotations.api.sharedpreferences.EditorHelper;
import org.androidannotations.api.sharedpreferences.IntPrefField;
import org.androidannotations.api.sharedpreferences.LongPrefEditorField;
import org.androidannotations.api.sharedpreferences.LongPrefField;
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;
import org.androidannotations.api.sharedpreferences.StringPrefEditorField;
import org.androidannotations.api.sharedpreferences.StringPrefField;
import org.androidannotations.api.sharedpreferences.StringSetPrefField;

/**
 * Key strings are the names under which values are saved; renaming one leaves values already saved
 * under the old name unread.
 */
public final class AppPreferences extends SharedPreferencesHelper {

    public AppPreferences(Context context) {
        super(PreferenceManager.getDefaultSharedPreferences(context));
    }

    public BooleanPrefField isTermsOfUseAgreed() {
        return booleanField("termsOfUseAgreed", false);
    }

    public BooleanPrefField isUserAnonymous() {
        return booleanField("isUserAnonymous", false);
    }

    public BooleanPrefField isUserAnonymousMixpanel() {
        return booleanField("isUserAnonymousMixpanel", false);
    }

    public BooleanPrefField isFirstJobcodeHome() {
        return booleanField("firstJobcodeHome", true);
    }

    public BooleanPrefField isFirstJobcodeProcess() {
        return booleanField("firstJobcodeProcess", true);
    }

    public BooleanPrefField isFirstInitiativeHome() {
        return booleanField("firstInitiativeHome", true);
    }

    /**
     * Shares the "userId" name with AuthPreferences.getUserId; ProfileRepository writes it with
     * putLong, so it holds a long.
     */
    public LongPrefField getUserId() {
        return longField("userId", 0L);
    }

    public BooleanPrefField isTalentpool() {
        return booleanField("isTalentpool", false);
    }

    public BooleanPrefField isCameraUsedByAnotherApp() {
        return booleanField("isCameraUsedByAnotherApp", false);
    }

    public BooleanPrefField isHomeChatOverlay() {
        return booleanField("homeChatOverlay", true);
    }

    public BooleanPrefField isUserInvitationConfirmationYes() {
        return booleanField("userInvitationConfirmationYes", false);
    }

    public BooleanPrefField isColorLight() {
        return booleanField("isColorLight", false);
    }

    /**
     * Same name as AuthPreferences.getAccessToken, which saveLoginResponse writes after each
     * login.
     */
    public StringPrefField getAccessToken() {
        return stringField("accessToken", "");
    }

    /**
     * The literal is a #RRGGBB colour string; other values stored here should keep that format.
     */
    public StringPrefField getNlColorHex() {
        return stringField("nlColorHex", "#2D79FF");
    }

    /**
     * The same stored primary colour as getNlColorHex.
     */
    public StringPrefField primaryColorHex() {
        return getNlColorHex();
    }

    /**
     * True when the stored partner colour is light, so icons are drawn black (isColorLight).
     */
    public BooleanPrefField darkIcons() {
        return isColorLight();
    }

    /**
     * The stored icon colour: the same #RRGGBB string as getNlColorHex.
     */
    public StringPrefField iconColor() {
        return getNlColorHex();
    }

    /**
     * Whether an application without a CV goes to the upload confirmation under the stored CV
     * name (cvName) rather than straight to the PDF review.
     */
    public BooleanPrefField cvAndLetterTitle() {
        return booleanField("cvAndLetterTitle", false);
    }

    public StringPrefField cvName() {
        return stringField("cvName", "");
    }

    public BooleanPrefField isUserComingFromNotEnteringJobCode() {
        return booleanField("userComingFromNotEnteringJobCode", false);
    }

    /**
     * Builds a new AuthPreferences over the same SharedPreferences field on every call.
     */
    public AuthPreferences getDeepLinkPrefs() {
        return new AuthPreferences(getSharedPreferences());
    }

    public BooleanPrefField isComingFromRecruiterVideoScreen() {
        return booleanField("isComingFromRecruiterVideoScreen", false);
    }

    public BooleanPrefField isCamera1Active() {
        return booleanField("camera1Active", true);
    }

    public IntPrefField getDefaultCodeBackStack() {
        return intField("defaultCodeBackStack", 0);
    }

    public BooleanPrefField isFileAvailable() {
        return booleanField("isFileAvailable", false);
    }

    public StringPrefField getDlApplicationId() {
        return stringField("dlApplicationId", "");
    }

    public BooleanPrefField isDlComeFromDeepLink() {
        return booleanField("dlIsComeFromDeepLink", false);
    }

    public BooleanPrefField isDlFirstTimeJobScreen() {
        return booleanField("dlIsFirstTimeJobScreen", true);
    }

    /**
     * Unlike the other deep-link strings, this one starts as "none" rather than empty.
     */
    public StringPrefField getDlPartnerName() {
        return stringField("dlPartnerName", "none");
    }

    public StringPrefField getDlApplicationUrl() {
        return stringField("dlApplicationUrl", "");
    }

    public StringPrefField getDlIncominghost() {
        return stringField("dlIncominghost", "");
    }

    public IntPrefField getProcessCode() {
        return intField("processCode", 0);
    }

    public IntPrefField getTotalApplication() {
        return intField("totalApplication", 0);
    }

    public IntPrefField getRotator() {
        return intField("rotator", 0);
    }

    public StringPrefField getLastUsedJobcode() {
        return stringField("lastUsedJobcode", "");
    }

    /** The partner key of the last deep-link draft stored; kept apart from the last used job code. */
    public StringPrefField getJobcodePreference() {
        return stringField("jobcodePreference", "");
    }

    public BooleanPrefField isFirstStart() {
        return booleanField("firstStart", true);
    }

    public BooleanPrefField isSettingCameraEnabled() {
        return booleanField("settingCameraEnabled", false);
    }

    /**
     * Same name as AuthPreferences.isLoggedIn; saveLoginResponse sets it and checkLoginStatus
     * reads it.
     */
    public BooleanPrefField isLoggedIn() {
        return booleanField("loggedIn", false);
    }

    public StringPrefField getMagicLinkEmail() {
        return stringField("magicLinkEmail", "");
    }

    /**
     * The address the last magic link went to: the same stored value as getMagicLinkEmail.
     */
    public StringPrefField userEmail() {
        return getMagicLinkEmail();
    }

    public StringPrefField getRehearsalQuestion() {
        return stringField("rehearsalQuestion", "");
    }

    public IntPrefField getLoginCodeRetryTimer() {
        return intField("loginCodeRetryTimer", 0);
    }

    public BooleanPrefField isShouldUpdateB2b() {
        return booleanField("shouldUpdateB2b", true);
    }

    /**
     * A new empty set on each call, so no two results share one default instance.
     */
    /**
     * The same stored set as getVisitedTutorials: the tutorials already shown.
     */
    public StringSetPrefField shownTutorials() {
        return getVisitedTutorials();
    }

    public StringSetPrefField getVisitedTutorials() {
        HashSet<String> defaultValue = new HashSet<>(0);
        return stringSetField("visitedTutorials", defaultValue);
    }

    /**
     * Set when the camera could not be used: the same stored flag as isCameraUsedByAnotherApp.
     */
    public BooleanPrefField cameraErrorFlag() {
        return isCameraUsedByAnotherApp();
    }

    /**
     * A flag stored under a key the caller names (for example "isFirstTimeInterview").
     */
    public PrefValue<Boolean> getPreference(String key, boolean defaultValue) {
        return new PrefValue<>(booleanField(key, defaultValue));
    }

    /**
     * A number stored under a key the caller names (for example "questionNumber").
     */
    public PrefValue<Integer> getPreference(String key, int defaultValue) {
        return new PrefValue<>(intField(key, defaultValue));
    }

    /**
     * A text stored under a key the caller names (for example "rehearsalQuestion").
     */
    public StringPrefField stringPreference(String key, String defaultValue) {
        return stringField(key, defaultValue);
    }

    @Override
    public IntPrefField intField(String key, int defaultValue) {
        return super.intField(key, defaultValue);
    }

    @Override
    public BooleanPrefField booleanField(String key, boolean defaultValue) {
        return super.booleanField(key, defaultValue);
    }

    @Override
    public LongPrefField longField(String key, long defaultValue) {
        return super.longField(key, defaultValue);
    }

    /**
     * A flag stored under a key the caller names (for example "hasJobcodeSubmitted").
     */
    public BooleanPrefField getBoolean(String key, boolean defaultValue) {
        return booleanField(key, defaultValue);
    }

    /**
     * A number stored under a key the caller names (for example "isFromSevenDigitJobCode").
     */
    public IntPrefField getInteger(String key, int defaultValue) {
        return intField(key, defaultValue);
    }

    /**
     * A text stored under a key the caller names (for example "refreshToken").
     */
    public PrefValue<String> getPreference(String key, String defaultValue) {
        return new PrefValue<>(stringField(key, defaultValue));
    }

    /**
     * A flag stored under a key the caller names (for example "hasLoginStatusChanged").
     */
    public BooleanPrefField getBooleanPreference(String key, boolean defaultValue) {
        return booleanField(key, defaultValue);
    }

    /**
     * The tutorial prompts still to be shown: every InterviewPromptType whose name is not among
     * the visited tutorials.
     */
    public EnabledPrompts enabledTutorialPrompts() {
        return new EnabledPrompts(this);
    }

    /**
     * An editor over the same preferences; the values put through it are written together by
     * apply().
     */
    public Editor edit() {
        return new Editor(getSharedPreferences());
    }

    /**
     * The prompts of InterviewPromptType not yet marked visited, read afresh on each get.
     */
    public static final class EnabledPrompts {

        private final AppPreferences preferences;

        public EnabledPrompts(AppPreferences preferences) {
            this.preferences = preferences;
        }

        public java.util.Set<String> get() {
            java.util.Set<String> visited = preferences.getVisitedTutorials().get();
            java.util.Set<String> enabled = new HashSet<>();
            for (app.interview.model.InterviewPromptType type : app.interview.model.InterviewPromptType.values()) {
                if (visited == null || !visited.contains(type.toString())) {
                    enabled.add(type.toString());
                }
            }
            return enabled;
        }
    }

    /**
     * The session tokens under the keys of getAccessToken and getPreference("refreshToken", ""),
     * written together by apply().
     */
    public static final class Editor extends EditorHelper<Editor> {

        public Editor(SharedPreferences sharedPreferences) {
            super(sharedPreferences);
        }

        public StringPrefEditorField<Editor> accessToken() {
            return stringField("accessToken");
        }

        public StringPrefEditorField<Editor> refreshToken() {
            return stringField("refreshToken");
        }
    }

    /**
     * Session values under the same names as the outer accessors ("loggedIn", "accessToken",
     * "userId"), so both views stay in step.
     */
    public static final class AuthPreferences extends EditorHelper<AuthPreferences> {

        public AuthPreferences(SharedPreferences sharedPreferences) {
            super(sharedPreferences);
        }

        public BooleanPrefEditorField<AuthPreferences> isLoggedIn() {
            return booleanField("loggedIn");
        }

        public StringPrefEditorField<AuthPreferences> getAccessToken() {
            return stringField("accessToken");
        }

        public StringPrefEditorField<AuthPreferences> getClientId() {
            return stringField("clientId");
        }

        public StringPrefEditorField<AuthPreferences> getClientSecret() {
            return stringField("clientSecret");
        }

        public LongPrefEditorField<AuthPreferences> getUserId() {
            return longField("userId");
        }

        public StringPrefEditorField<AuthPreferences> getRefreshToken() {
            return stringField("refreshToken");
        }

        public BooleanPrefEditorField<AuthPreferences> isTermsOfUseAgreed() {
            return booleanField("termsOfUseAgreed");
        }
    }
}
