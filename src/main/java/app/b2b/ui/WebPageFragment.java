/*
 * A WebViewFragment that takes its address from the "url" argument and inflates fragment_webview
 * when the superclass supplies no view. It registers for view binding in onCreate. After the view
 * is created, onViewChanged binds the web view and toolbar and then calls loadPage, which needs
 * both. The up arrow is routed to onBackPressed, and onDestroyView drops the bound views. The
 * nested builder passes its arguments to a new instance, and a class-keyed map serves as the bean
 * store.
 */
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

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WebPageFragment extends WebViewFragment implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Fired from onViewCreated so that onViewChanged runs only once rootView is set.
     */
    public final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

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
    public <T extends View> T internalFindViewById(int resourceId)
    {
        // Returns null before onCreateView or after onDestroyView; the cast is unchecked.
        return rootView == null ? null : (T) rootView.findViewById(resourceId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // make this fragment's notifier the current one while registering for view binding
        OnViewChangedNotifier lastUsed = OnViewChangedNotifier.replaceNotifier(viewHelper);
        // Registers with viewHelper, which was made the current notifier on the line above.
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        Bundle args = this.getArguments();
        if (args != null) {
            // When the key is absent, url keeps its previous value; loadPage calls methods on it,
            // so a usable address must be supplied.
            if (args.containsKey("url")) {
                this.url = args.getString("url");
            }
        }
        // Needed for the menu callbacks below to be called.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        // Restores the notifier that was current before, so later registrations do not go into
        // viewHelper.
        OnViewChangedNotifier.replaceNotifier(lastUsed);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        inflater.inflate(R.menu.empty, menu);
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // A view from the superclass wins; the layout is the fallback.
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
        // Cleared with the view; onViewChanged binds them again for the next view.
        webView = null;
        toolbar = null;
    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                // The up arrow behaves like back, which pops through the fragment's navigator.
                return onBackPressed();
        }
        return false;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Calls onViewChanged with this fragment as the finder, resolving ids inside rootView.
        viewHelper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void onViewChanged(HasViews finder)
    {
        webView = finder.internalFindViewById(R.id.webview);
        toolbar = finder.internalFindViewById(R.id.toolbar);
        // Runs after both fields are bound, because loadPage configures webView and toolbar
        // directly.
        loadPage();
    }

    /**
     * Builds this subclass typed as WebViewFragment, carrying the "url" argument in its bundle.
     */
    public static class WebPageFragmentFactory extends FragmentBuilder<WebPageFragmentFactory, WebViewFragment>
    {
        /** The built fragment, under the name the router asks for it by. */
        public WebViewFragment createFragment()
        {
            return build();
        }

        public WebViewFragment build()
        {
            WebViewFragment fragment = new WebPageFragment();
            fragment.setArguments(this.args);
            return fragment;
        }
    }

    /**
     * Keyed by class: a missing key yields null, and a repeated key replaces the earlier bean.
     */
    private final java.util.Map<Class<?>, Object> injectedBeans = new java.util.HashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> key) {
        return (T) injectedBeans.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        injectedBeans.put(key, value);
    }
}
