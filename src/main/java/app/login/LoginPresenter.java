/*
 * Runs the magic-link login flows against the API as Rx Observables. sendMagicLink asks the server
 * to email a link and stores the address in accountPrefs. loginWithMagicCode and
 * loginWithMagicLink exchange a typed code or a link token for a login, save the response, then
 * load and save the profile through inherited helpers before emitting. Server status codes 510,
 * 520 and 521 are turned into specific magic-link exceptions so subscribers can tell these
 * failures apart.
 */
package app.login;

import android.net.Uri;

import com.google.firebase.iid.FirebaseInstanceId;

import de.solvitia.talentcube.api.ApiClient;
import de.solvitia.talentcube.api.request.LoginWithMagicCodeRequest;
import de.solvitia.talentcube.api.request.LoginWithMagicLinkRequest;
import de.solvitia.talentcube.api.request.SendMagicLinkByEmailRequest;
import de.solvitia.talentcube.common.exception.MagicLinkCodeExpiredException;
import de.solvitia.talentcube.common.exception.MagicLinkCodeNotFoundException;
import de.solvitia.talentcube.common.exception.MagicLinkUserNotExistsException;

import app.application.repository.ApplicationRepository2;
import app.component.MainActivity;
import app.concurrent.SchedulerConfig;
import app.converter.ConverterRegistry;
import app.data.preferences.AppPreferences;
import app.data.preferences.DeepLinkPrefs;
import app.data.repository.ProfileRepository;
import app.profile.di.ProfileDataStore;
import app.common.dialog.DialogUtils;

import retrofit2.HttpException;

public class LoginPresenter extends ProfileRepository implements LoginContract {

  public final MainActivity component;

  /** The app's preferences, where the address of a sent magic link is kept (userEmail). */
  public final AppPreferences accountPrefs;

  public LoginPresenter(MainActivity component, SchedulerConfig scheduler, ApiClient apiClient, AppPreferences store, ProfileDataStore repository, ConverterRegistry session, ApplicationRepository2 navigator, DeepLinkPrefs preferences) {
    super(scheduler, apiClient, store, repository, session, navigator, preferences);
    this.component = component;
    this.accountPrefs = store;
  }

  public rx.Observable<Boolean> sendMagicLink(final String mail) {
    SendMagicLinkByEmailRequest request = new SendMagicLinkByEmailRequest();
    request.setEmail(mail);
    request.setAndroidToken(FirebaseInstanceId.getInstance().getId());
    request.setLanguage(DialogUtils.getLocale().getLanguage());

    // apiClient is inherited from ProfileRepository. The address is stored only once a response
    // arrives, so a failed request leaves the earlier stored value as it was.
    return apiClient.sendMagicLinkByEmail(request)
            .doOnNext(response -> {
              org.androidannotations.api.sharedpreferences.AbstractPrefField<String> emailField = accountPrefs.userEmail();
              // A missing address stores the field's default value
              emailField.put(mail);
            })
            .map(response -> true)
            .onErrorResumeNext(e -> {
              // Only HTTP 510 is translated: a 510 reply becomes MagicLinkUserNotExistsException,
              // while a 500 reply or a network error reaches the subscriber unchanged.
              if ((e instanceof HttpException) && 510 == ((HttpException) e).code()) {
                return rx.Observable.error(new MagicLinkUserNotExistsException());

              } else {
                return rx.Observable.error(e);
              }
            });

  }

  /**
   * Shared error mapper for both login calls, typed as Observable<Boolean> so it fits
   * onErrorResumeNext. 520 gives MagicLinkCodeNotFoundException, 521 gives
   * MagicLinkCodeExpiredException, and any other throwable, HTTP or not, is emitted again
   * unchanged.
   */
  public final rx.Observable<Boolean> mapMagicLinkError(Throwable e) {

    if ((e instanceof HttpException)) {
      if (520 == ((HttpException) e).code()) {
        return rx.Observable.error(new MagicLinkCodeNotFoundException());

      } else if (521 == ((HttpException) e).code()) {
        return rx.Observable.error(new MagicLinkCodeExpiredException());
      }
    }

    return rx.Observable.error(e);
  }

  public rx.Observable<Boolean> loginWithMagicCode(final String mail, final String loginCode) {
    LoginWithMagicCodeRequest request = new LoginWithMagicCodeRequest();
    request.setEmail(mail);
    request.setCode(loginCode);

    // Order matters here. saveLoginResponse runs before true is emitted. onErrorResumeNext sits
    // before flatMap, so only errors raised up to that point are mapped, while failures inside
    // loadAndSaveProfile reach the subscriber unchanged. The value finally emitted is
    // loadAndSaveProfile's result, not the plain true.
    return apiClient.loginWithMagicCode(request)
            .doOnNext(response -> {
            if(request.getCode().equals("200")){
              accountPrefs.userEmail().remove();
            }
            })
            .doOnNext(this::saveLoginResponse)
            .map(response -> true)
            .onErrorResumeNext(this::mapMagicLinkError)
            .flatMap(b -> loadAndSaveProfile());

  }


  public rx.Observable<Boolean> loginWithMagicLink(Uri uri) {

    // getQueryParameter returns null when the link has no login_token, and that null goes into the
    // request as it is.
    String loginCode = uri.getQueryParameter("login_token");

    LoginWithMagicLinkRequest request = new LoginWithMagicLinkRequest(loginCode);

    return apiClient
            .loginWithMagicLink(request)
            .doOnNext(response -> accountPrefs.userEmail().remove())
            .doOnNext(this::saveLoginResponse)
            .map(response -> true)
            .onErrorResumeNext(this::mapMagicLinkError)
            .flatMap(b -> loadAndSaveProfile());
    }


  }
