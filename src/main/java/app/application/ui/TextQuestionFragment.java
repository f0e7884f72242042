/*
 * Text question screen that wires TextQuestionBaseFragment to its layout through
 * AndroidAnnotations view binding. onCreate reads the application and question models from the
 * arguments, lets saved state replace the application model, and registers for view changes.
 * onViewCreated fires the binder, whose onViewChanged looks up each view, attaches
 * SubmitClickListener to the button and calls setupViews. onSaveInstanceState stores only the
 * application model, onDestroyView drops every view reference, and TextFragmentFactory builds the
 * instances.
 */
package app.application.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;
import de.solvitia.talentcube.main.newapplication.model.NewTextQuestionViewModel;

import java.util.HashMap;
import java.util.Map;

public final class TextQuestionFragment extends TextQuestionBaseFragment
    implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    /**
     * Receives the registration made in onCreate and calls onViewChanged when onViewCreated calls
     * notifyViewChanged.
     */
    public final org.androidannotations.api.view.OnViewChangedNotifier binder = new org.androidannotations.api.view.OnViewChangedNotifier();

    public View rootView;

    /**
     * Backs getBean and putBean, keyed by class; getBean gives null for a class never stored.
     */
    private final Map<Class<?>, Object> injectedBeans = new HashMap<>();

    public TextQuestionFragment() {
        new HashMap<>();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> key) {
        return (T) injectedBeans.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        injectedBeans.put(key, value);
    }

    public static TextFragmentFactory newFactory() {
        return new TextFragmentFactory();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int viewId) {
        // rootView is null before onCreateView and after onDestroyView, so any lookup in those
        // windows gives null.
        if (rootView == null) return null;
        return (T) rootView.findViewById(viewId);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Swap in this fragment's notifier while it registers for view callbacks
        final org.androidannotations.api.view.OnViewChangedNotifier lastBinder = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(binder);
        // Registering while binder is current ties this fragment to binder; onCreate puts
        // lastBinder back before it returns.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("viewModel")) {
                applicationViewModel = (ApplicationViewModel) org.parceler.Parcels.unwrap(bundle.getParcelable("viewModel"));
            }
            if (bundle.containsKey("newTextQuestionViewModel")) {
                questionViewModel = (NewTextQuestionViewModel) org.parceler.Parcels.unwrap(bundle.getParcelable("newTextQuestionViewModel"));
            }
        }
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // After recreation the saved application model replaces the one from the arguments,
        // because it carries the changes submitAnswer made; the question model still comes from
        // the arguments.
        if (savedInstanceState != null) {
            applicationViewModel = (ApplicationViewModel) org.parceler.Parcels.unwrap(savedInstanceState.getParcelable("viewModel"));
        }
        // The menu flag and both models are set before super.onCreate runs the base injection.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(lastBinder);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        // Unlike the base method, this one inflates the chat menu, so R.id.chat exists before the
        // light-mode recolouring looks it up.
        inflater.inflate(R.menu.chat, menu);
        if (featureFlags.isColorLight().get()) {
        final Drawable chatIcon = menu.findItem(R.id.chat).getIcon();
            chatIcon.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
            menu.findItem(R.id.chat).setIcon(chatIcon);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // A view from the superclass is used when it returns one; otherwise fragment_text_question
        // is inflated without attaching, because the fragment manager attaches the returned view.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_text_question, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // super runs first because the base teardown still uses fabButton; the references are
        // cleared only afterwards.
        super.onDestroyView();
        rootView = null;
        toolbar = null;
        answerInput = null;
        jobDetailCard = null;
        questionText = null;
        questionNumberText = null;
        fabButton = null;
        introLayout = null;
        appBar = null;
        charactersCountText = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.chat) {
            openHelp();
            return true;
        }
        else if (itemId == android.R.id.home) {
            return onBackPressed();
        }
        return false;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // Only the application model is saved; the question model is rebuilt from the arguments on
        // recreation.
        outState.putParcelable("viewModel", org.parceler.Parcels.wrap(applicationViewModel));
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged on this fragment, which onCreate registered on binder.
        binder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(final org.androidannotations.api.view.HasViews views) {
        toolbar = (Toolbar) views.internalFindViewById(R.id.toolbar);
        answerInput = (EditText) views.internalFindViewById(R.id.editText1);
        jobDetailCard = (CardView) views.internalFindViewById(R.id.jobDetailCardView);
        questionText = (TextView) views.internalFindViewById(R.id.tvQuestion);
        questionNumberText = (TextView) views.internalFindViewById(R.id.tvQuestionNumber);
        fabButton = (FloatingActionButton) views.internalFindViewById(R.id.fabButton);
        introLayout = views.internalFindViewById(R.id.llTopLayoutIntro);
        appBar = (AppBarLayout) views.internalFindViewById(R.id.appBar);
        charactersCountText = (TextView) views.internalFindViewById(R.id.tvCharactersCount);
        // Only the button is null-checked here; setupViews then uses every bound view directly.
        ImageButton button = fabButton;
        if (button != null) {
            button.setOnClickListener(new SubmitClickListener(this));
        }
        // setupViews runs after all nine lookups because it reads the bound views.
        setupViews();
    }

    public static class TextFragmentFactory extends org.androidannotations.api.builder.FragmentBuilder<TextFragmentFactory, TextQuestionBaseFragment> {
        public final Bundle args = super.args;
        /**
         * Each build gives a new fragment the builder's argument bundle, which onCreate reads
         * under "viewModel" and "newTextQuestionViewModel".
         */
        public TextQuestionBaseFragment build() {
            TextQuestionFragment fragment = new TextQuestionFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
