/*
 * Concrete gender-select fragment that reads its arguments, supplies the layout and binds views
 * through the AndroidAnnotations view-change notifier. onCreate copies the email, isFromJobcode
 * and the parceled application view model from the arguments before the base onCreate runs. After
 * the view is created, the notifier calls onViewChanged, which looks up the views, collects the
 * present gender cards in male, female, others order, wires the continue button and then runs
 * setupGenderCards. onDestroyView drops the view references, and the options menu adds a chat item
 * that opens support, with home acting as back.
 */
package app.login.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;

import app.login.ui.widget.ChoiceCardView;

import java.util.ArrayList;
import java.util.HashMap;

public final class GenderSelectFragment extends GenderSelectBaseFragment implements org.androidannotations.api.bean.BeanHolder,
        org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    public View rootView;
    public final org.androidannotations.api.view.OnViewChangedNotifier viewBinder = new org.androidannotations.api.view.OnViewChangedNotifier();

    public GenderSelectFragment() {
        new HashMap<>();
    }

    /**
     * The builder's arguments become this fragment's arguments; onCreate reads the email,
     * isFromJobcode and viewModel keys.
     */
    public static GenderSelectFragmentBuilder newBuilder() {
        return new GenderSelectFragmentBuilder();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        // Install this fragment's notifier while registering, then restore the previous one
        org.androidannotations.api.view.OnViewChangedNotifier oldViewBinder = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewBinder);
        // Registering while viewBinder is current is what lets notifyViewChanged in onViewCreated
        // reach onViewChanged.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        Bundle bundle = getArguments();
        // Without arguments the fields keep their defaults: null email and view model, false for
        // isFromJobcode.
        if (bundle != null) {
            if (bundle.containsKey("email")) {
                email = bundle.getString("email");
            }
            if (bundle.containsKey("isFromJobcode")) {
                isFromJobcode = bundle.getBoolean("isFromJobcode");
            }
            if (bundle.containsKey("viewModel")) {
                // The view model arrives wrapped by Parceler and is unwrapped back to an
                // ApplicationViewModel.
                applicationViewModel = (ApplicationViewModel) org.parceler.Parcels.unwrap(bundle.getParcelable("viewModel"));
            }
        }
        // Without this the chat item would not be inflated and onOptionsItemSelected would not be
        // called.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        // Puts back the notifier that was current before, so registration stays scoped to this
        // onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(oldViewBinder);
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.chat, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass is kept; only when it returns null is the gender layout
        // inflated, unattached so the framework adds it.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_select_gender, container, false);
        }
        return rootView;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so the fragment holds no destroyed views; onViewChanged assigns them
        // again for the next view.
        rootView = null;
        contentView = null;
        appBar = null;
        toolbar = null;
        continueButton = null;
        title = null;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The chat item opens support and consumes the event, home behaves like back, and anything
        // else returns false for default handling.
        if (itemId == R.id.chat) {
            openSupport();
            return true;
        }
        if (itemId == android.R.id.home) {
            return onBackPressed();
        }
        return false;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // rootView is already set from onCreateView here, so the lookups in onViewChanged find
        // their views.
        viewBinder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView or after onDestroyView.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        contentView = (ViewGroup) finder.internalFindViewById(R.id.llScreenSelectGenderFragment);
        appBar = (AppBarLayout) finder.internalFindViewById(R.id.appBar);
        toolbar = (Toolbar) finder.internalFindViewById(R.id.toolbar);
        continueButton = (Button) finder.internalFindViewById(R.id.continueButton);
        title = (TextView) finder.internalFindViewById(R.id.mainTitle);
        // Absent cards are skipped, so the list keeps male, female, others order minus any missing
        // card, and later indexes shift against genderOptions.
        ArrayList<ChoiceCardView> list = new ArrayList<>();
        ChoiceCardView view = (ChoiceCardView) finder.internalFindViewById(R.id.genderMale);
        ChoiceCardView view2 = (ChoiceCardView) finder.internalFindViewById(R.id.genderFemlae);
        ChoiceCardView view3 = (ChoiceCardView) finder.internalFindViewById(R.id.genderOthers);
        if (view != null) {
            list.add(view);
        }
        if (view2 != null) {
            list.add(view2);
        }
        if (view3 != null) {
            list.add(view3);
        }
        Button button = this.continueButton;
        if (button != null) {
            // The listener keeps this fragment and calls submitApplication on click.
            button.setOnClickListener(new ContinueClickListener4(this));
        }
        genderCards = list;
        // Runs last, because setupGenderCards reads genderCards and the view fields assigned
        // above.
        this.setupGenderCards();
    }

    public static class GenderSelectFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<GenderSelectFragmentBuilder, GenderSelectBaseFragment> {
        /**
         * Arguments collected by the builder are attached before the fragment is returned.
         */
        public GenderSelectBaseFragment build() {
            GenderSelectFragment frag = new GenderSelectFragment();
            frag.setArguments(args);
            return frag;
        }
    }

    /**
     * One value per class; putBean replaces an earlier value for the same class.
     */
    private final java.util.Map<Class<?>, Object> injectedBeans = new java.util.HashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> key) {
        // Returns null for a class never put; the cast is unchecked.
        return (T) injectedBeans.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        injectedBeans.put(key, value);
    }
}
