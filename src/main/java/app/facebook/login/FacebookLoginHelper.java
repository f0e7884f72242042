package app.facebook.login;

import b.m.a.E;
import b.m.a.Q;
import b.m.a.l_2;

import d.f.C;
import d.f.D;
import d.f.b_2;
import d.f.f.J;
import d.f.y;

import de.solvitia.talentcube.common.exception.FacebookSomePermissionsDeniedException;

import app.common.util.ActivityResultFragment;
import app.common.util.ResultFragmentLauncher;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import r.c.e.m_2;
import r.t_2;
import r.v;

public final class FacebookLoginHelper {
    public static final List<String> READ_PERMISSIONS =
            Arrays.asList("public_profile", "email", "user_education_history", "user_work_history", "user_birthday", "user_location");

    public static v<b_2> loginFromActivity(l_2 activity) {
        // Each subscription makes a new callback manager and registers it with this subscription's
        // source.
        return v.a(source -> {
                    d.f.e.l_2 callbackManager = new d.f.e.l_2();
                    J.a().a(callbackManager, new LoginResultSource(source));
                    E fragmentManager = activity.getSupportFragmentManager();
                    ActivityResultFragment resultFragment = (ActivityResultFragment)
                            fragmentManager.b(ResultFragmentLauncher.tagFor(0));

                    // Reuses the fragment already under tag 0, so a repeated login does not add a
                    // second one.
                    if (resultFragment == null) {
                        resultFragment = new ActivityResultFragment();
                    }
                    // The callback is replaced even on a reused fragment, so results reach this
                    // subscription's manager.
                    resultFragment.setResultCallback(new ActivityResultAdapter(callbackManager));
                    // With request 0 already pending, stop after rewiring. The fragment is not
                    // added again and login is not restarted.
                    if (ResultFragmentLauncher.isPending(activity, 0)) {
                        return;
                    }
                    Q transaction = new b.m.a.a_2(fragmentManager);
                    transaction.a(0, resultFragment, ResultFragmentLauncher.tagFor(0), 1);
                    // The fragment is committed before login is started with it.
                    transaction.c();
                    J.a().a(resultFragment, READ_PERMISSIONS);
                }
                , t_2.a_2.BUFFER);
    }

    public static v<b_2> checkDeniedPermissions(b_2 token) {
        // Only a non-empty g triggers the GET on /me/permissions. Otherwise the token is wrapped
        // directly, with no request.
        if (!token.g.isEmpty()) {
            return v.a((Callable<C>) () -> new y(token, "/me/permissions", null, D.GET, null).b())
                    .c(e -> v.a(new FacebookSomePermissionsDeniedException()));
        }
        return new m_2<>(token);
    }
}
