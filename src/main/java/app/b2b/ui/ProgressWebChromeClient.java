/*
 * Shows WebView load progress in the host activity's title, for example "Loading... (40% loaded)".
 * The title is cleared at 100. Nothing happens while activityOf returns null.
 */
package app.b2b.ui;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class ProgressWebChromeClient extends WebChromeClient
{
    public final WebViewFragment fragment;

    public ProgressWebChromeClient(WebViewFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress)
    {
        Activity activity = WebViewFragment.activityOf(this.fragment);
        if (activity != null) {
            activity.setTitle("Loading... ("+newProgress+"% loaded)");
            if (newProgress == 100) {
                activity.setTitle("");
            }
        }
    }
}
