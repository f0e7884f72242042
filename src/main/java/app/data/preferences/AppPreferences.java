package app.data.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashSet;

import q.a.a.c.c_2;
import q.a.a.c.d_2;
import q.a.a.c.e_2;
import q.a.a.c.f_2;
import q.a.a.c.g_2;
import q.a.a.c.h_2;
import q.a.a.c.j_2;
import q.a.a.c.k_2;
import q.a.a.c.l_2;
import q.a.a.c.m_2;

/**
 * Key strings are the names under which values are saved; renaming one leaves values already saved
 * under the old name unread.
 */
public final class AppPreferences extends j_2 {

    public AppPreferences(Context context) {
        super(PreferenceManager.getDefaultSharedPreferences(context));
    }

    public d_2 isTermsOfUseAgreed() {
        return a("termsOfUseAgreed", false);
    }

    public d_2 isUserAnonymous() {
        return a("isUserAnonymous", false);
    }

    public d_2 isUserAnonymousMixpanel() {
        return a("isUserAnonymousMixpanel", false);
    }

    public d_2 isFirstJobcodeHome() {
        return a("firstJobcodeHome", true);
    }

    public d_2 isFirstJobcodeProcess() {
        return a("firstJobcodeProcess", true);
    }

    public d_2 isFirstInitiativeHome() {
        return a("firstInitiativeHome", true);
    }

    /**
     * Shares the "userId" name with AuthPreferences.getUserId; ProfileRepository writes it with
     * putLong, so it holds a long.
     */
    public h_2 getUserId() {
        return a("userId", 0L);
    }

    public d_2 isTalentpool() {
        return a("isTalentpool", false);
    }

    public d_2 isCameraUsedByAnotherApp() {
        return a("isCameraUsedByAnotherApp", false);
    }

    public d_2 isHomeChatOverlay() {
        return a("homeChatOverlay", true);
    }

    public d_2 isUserInvitationConfirmationYes() {
        return a("userInvitationConfirmationYes", false);
    }

    public d_2 isColorLight() {
        return a("isColorLight", false);
    }

    /**
     * Same name as AuthPreferences.getAccessToken, which saveLoginResponse writes after each
     * login.
     */
    public l_2 getAccessToken() {
        return a("accessToken", "");
    }

    /**
     * The literal is a #RRGGBB colour string; other values stored here should keep that format.
     */
    public l_2 getNlColorHex() {
        return a("nlColorHex", "#2D79FF");
    }

    public d_2 isUserComingFromNotEnteringJobCode() {
        return a("userComingFromNotEnteringJobCode", false);
    }

    /**
     * Builds a new AuthPreferences over the same SharedPreferences field on every call.
     */
    public AuthPreferences getDeepLinkPrefs() {
        return new AuthPreferences(a);
    }

    public d_2 isComingFromRecruiterVideoScreen() {
        return a("isComingFromRecruiterVideoScreen", false);
    }

    public d_2 isCamera1Active() {
        return a("camera1Active", true);
    }

    public f_2 getDefaultCodeBackStack() {
        return a("defaultCodeBackStack", 0);
    }

    public d_2 isFileAvailable() {
        return a("isFileAvailable", false);
    }

    public l_2 getDlApplicationId() {
        return a("dlApplicationId", "");
    }

    public d_2 isDlComeFromDeepLink() {
        return a("dlIsComeFromDeepLink", false);
    }

    public d_2 isDlFirstTimeJobScreen() {
        return a("dlIsFirstTimeJobScreen", true);
    }

    /**
     * Unlike the other deep-link strings, this one starts as "none" rather than empty.
     */
    public l_2 getDlPartnerName() {
        return a("dlPartnerName", "none");
    }

    public l_2 getDlApplicationUrl() {
        return a("dlApplicationUrl", "");
    }

    public l_2 getDlIncominghost() {
        return a("dlIncominghost", "");
    }

    public f_2 getProcessCode() {
        return a("processCode", 0);
    }

    public f_2 getTotalApplication() {
        return a("totalApplication", 0);
    }

    public f_2 getRotator() {
        return a("rotator", 0);
    }

    public l_2 getLastUsedJobcode() {
        return a("lastUsedJobcode", "");
    }

    public d_2 isFirstStart() {
        return a("firstStart", true);
    }

    public d_2 isSettingCameraEnabled() {
        return a("settingCameraEnabled", false);
    }

    /**
     * Same name as AuthPreferences.isLoggedIn; saveLoginResponse sets it and checkLoginStatus
     * reads it.
     */
    public d_2 isLoggedIn() {
        return a("loggedIn", false);
    }

    public l_2 getMagicLinkEmail() {
        return a("magicLinkEmail", "");
    }

    public l_2 getRehearsalQuestion() {
        return a("rehearsalQuestion", "");
    }

    public f_2 getLoginCodeRetryTimer() {
        return a("loginCodeRetryTimer", 0);
    }

    public d_2 isShouldUpdateB2b() {
        return a("shouldUpdateB2b", true);
    }

    /**
     * A new empty set on each call, so no two results share one default instance.
     */
    public m_2 getVisitedTutorials() {
        HashSet<String> defaultValue = new HashSet<>(0);
        return new m_2(a, "visitedTutorials", defaultValue);
    }

    /**
     * Session values under the same names as the outer accessors ("loggedIn", "accessToken",
     * "userId"), so both views stay in step.
     */
    public static final class AuthPreferences extends e_2<AuthPreferences> {

        public AuthPreferences(SharedPreferences sharedPreferences) {
            super(sharedPreferences);
        }

        public c_2<AuthPreferences> isLoggedIn() {
            return new c_2<AuthPreferences>(this, "loggedIn");
        }

        public k_2<AuthPreferences> getAccessToken() {
            return new k_2<AuthPreferences>(this, "accessToken");
        }

        public k_2<AuthPreferences> getClientId() {
            return new k_2<AuthPreferences>(this, "clientId");
        }

        public k_2<AuthPreferences> getClientSecret() {
            return new k_2<AuthPreferences>(this, "clientSecret");
        }

        public g_2<AuthPreferences> getUserId() {
            return new g_2<AuthPreferences>(this, "userId");
        }

        public k_2<AuthPreferences> getRefreshToken() {
            return new k_2<AuthPreferences>(this, "refreshToken");
        }
    }
}
