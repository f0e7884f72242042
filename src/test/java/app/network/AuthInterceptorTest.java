/*
 * Robolectric test that sends two requests through an OkHttp client whose AuthInterceptor reads
 * the token from AppPreferences: one before a token is stored and one after.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.data.preferences.AppPreferences;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every API call goes out through AuthInterceptor: bare while no token is stored, else with the bearer token. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AuthInterceptorTest {

    @Test
    public void addsTheStoredTokenOnlyOnceOneIsStored() throws Exception {
        // Preferences are backed by Robolectric's application context.
        AppPreferences preferences = new AppPreferences(RuntimeEnvironment.getApplication());
        List<Request> sent = new ArrayList<>();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new AuthInterceptor(preferences))
                .addInterceptor(chain -> {
                    sent.add(chain.request());
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200)
                            .message("OK").body(ResponseBody.create(MediaType.parse("text/plain"), "")).build();
                })
                .build();
        Request request = new Request.Builder().url("http://localhost/api/profile").build();

        // Closing the response releases its body.
        client.newCall(request).execute().close();
        // Stored between the calls, so only the second sees it.
        preferences.getAccessToken().put("tok-1");
        client.newCall(request).execute().close();

        assertNull(sent.get(0).header("Authorization"));
        // Without a token neither header is added, the build header included.
        assertNull(sent.get(0).header("build"));
        assertEquals("Bearer tok-1", sent.get(1).header("Authorization"));
        // With a token the build header, valued "11", comes along with it.
        assertEquals("11", sent.get(1).header("build"));
    }
}
