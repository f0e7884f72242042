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
    public StringSetPrefField getVisitedTutorials() {
        HashSet<String> defaultValue = new HashSet<>(0);
        return stringSetField("visitedTutorials", defaultValue);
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
