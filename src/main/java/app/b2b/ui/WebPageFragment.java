package app.b2b.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import de.solvitia.talentcube.R;

import java.util.HashMap;

/**
 * Same binding scheme as CompanyDetailsFragment, for a single WebView and toolbar.
 */
public final class WebPageFragment extends WebViewFragment implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2
{

    public final q.a.a.d.c_2 viewHelper = new q.a.a.d.c_2();

    public View rootView;

    public WebPageFragment()
    {
        new HashMap<>();
    }

    public static WebPageFragmentFactory newFactory()
    {
        return new WebPageFragmentFactory();
    }

    @Override
    public <T extends View> T a(int resourceId)
    {
        return rootView == null ? null : (T) rootView.findViewById(resourceId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // make this fragment's notifier the current one while registering for view binding
        q.a.a.d.c_2 lastUsed = q.a.a.d.c_2.a;
        q.a.a.d.c_2.a = viewHelper;
        // Registration happens while viewHelper is the current static value; the previous value is
        // restored after super.onCreate.
        q.a.a.d.c_2.a((q.a.a.d.b_2) this);
        Bundle args = this.getArguments();
        if (args != null) {
            // loadPage dereferences url, so the factory has to supply a "url" argument.
            if (args.containsKey("url")) {
                this.url = args.getString("url");
            }
        }
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        q.a.a.d.c_2.a = lastUsed;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        inflater.inflate(R.menu.empty, menu);
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_webview, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        rootView = null;
        // Releasing the WebView reference lets the destroyed view be collected.
        webView = null;
        toolbar = null;
    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                return onBackPressed();
        }
        return false;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        lifecycleSubject.onNext(d.u.a.a.b_2.CREATE_VIEW);
        viewHelper.a((q.a.a.d.a_2) this);
    }

    @Override
    public void a(q.a.a.d.a_2 finder)
    {
        webView = finder.a(R.id.webview);
        toolbar = finder.a(R.id.toolbar);
        // webView and toolbar must be bound first; this runs on every view creation, so a
        // recreated view reloads the page.
        loadPage();
    }

    public static class WebPageFragmentFactory extends q.a.a.b.a_2<WebPageFragmentFactory, WebViewFragment>
    {
        public WebViewFragment a()
        {
            WebViewFragment fragment = new WebPageFragment();
            // Arguments are attached before the fragment is handed out so onCreate can read "url".
            fragment.setArguments(this.a);
            return fragment;
        }
    }
}
