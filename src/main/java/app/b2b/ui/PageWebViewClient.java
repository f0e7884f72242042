/*
 * A WebViewClient that logs page starts, page finishes and load errors to standard output, and
 * answers favicon requests with the bundled asset bg_orange.png as image/png. It has two
 * shouldInterceptRequest overloads. The request-based one matches the URL path of subresource
 * requests only, while the string-based one matches anywhere in the lower-cased URL. Returning
 * null from either lets the WebView fetch the resource itself.
 */
package app.b2b.ui;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.BufferedInputStream;
import java.util.Objects;

public class PageWebViewClient extends WebViewClient
{
    public PageWebViewClient(WebViewFragment fragment) {
    }

    @Override
    public void onPageFinished(WebView view, String url)
    {
        super.onPageFinished(view, url);
        System.out.println("page finished: " + url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon)
    {
        super.onPageStarted(view, url, favicon);
        System.out.println("page started: " + url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error)
    {
        super.onReceivedError(view, request, error);
        // WebResourceError's code and description accessors exist from API 23, so on older devices
        // this error is not logged at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            System.out.println("error: " + error.getErrorCode() + " " + error.getDescription() + " "
                    + request.getUrl() + "\n" + request.getRequestHeaders());
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse)
    {
        super.onReceivedHttpError(view, request, errorResponse);
        int api = Build.VERSION.SDK_INT;
        System.out.println("error http: " + errorResponse.getStatusCode() + " "
                + errorResponse.getReasonPhrase() + " " + request.getUrl() + "\n"
                + request.getRequestHeaders());
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
    {
        // The base implementation cancels the load, so the page still fails after the error is
        // logged here.
        super.onReceivedSslError(view, handler, error);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            System.out.println("error ssl: " + error.getPrimaryError() + " " + error.getUrl());
        }
    }

    /**
     * This overload takes a WebResourceRequest and exists from API 21; the string overload below
     * handles the older callback.
     */
    @SuppressLint("NewApi")
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request)
    {
        // Only subresource favicon requests are replaced; a URL with no path makes requireNonNull
        // throw.
        // Such a URL (data:, about:, blob:) is therefore passed through first.
        if (request.getUrl().getPath() == null) {
            return null;
        }
        if (!request.isForMainFrame() && Objects.requireNonNull(request.getUrl().getPath()).endsWith("/favicon.ico")) {
            try {
                // The charset is null; the WebView reads the asset stream itself.
                return new WebResourceResponse("image/png", null, new BufferedInputStream(view.getContext().getAssets().open("bg_orange.png")));
            }
            catch(Exception e) {
                // If the asset cannot be opened, the method falls through to null and the WebView
                // requests the real favicon.
                e.printStackTrace();
            }
        }
        return null;
    }
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String urlString)
    {
        if(urlString.toLowerCase().contains("/favicon.ico")) {
            try {
                return new WebResourceResponse("image/png", null, new BufferedInputStream(view.getContext().getAssets().open("bg_orange.png")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
