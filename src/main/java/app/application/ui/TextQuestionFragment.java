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

/**
 * Text question screen. It reads both view models from the arguments, binds its views and keeps
 * the application model across recreation.
 */
public final class TextQuestionFragment extends TextQuestionBaseFragment
    implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {
    public final q.a.a.d.c_2 binder = new q.a.a.d.c_2();

    public View rootView;

    public TextQuestionFragment() {
        new HashMap<>();
    }

    public static TextFragmentFactory newFactory() {
        return new TextFragmentFactory();
    }

    /**
     * Resolves ids against the root from onCreateView. Returns null before that, and again after
     * onDestroyView clears the root.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T a(int viewId) {
        if (rootView == null) return null;
        return (T) rootView.findViewById(viewId);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Swap in this fragment's notifier while it registers for view callbacks
        final q.a.a.d.c_2 lastBinder = q.a.a.d.c_2.a;
        q.a.a.d.c_2.a = binder;
        q.a.a.d.c_2.a((q.a.a.d.b_2) this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("viewModel")) {
                applicationViewModel = (ApplicationViewModel) q.c.E.a(bundle.getParcelable("viewModel"));
            }
            if (bundle.containsKey("newTextQuestionViewModel")) {
                questionViewModel = (NewTextQuestionViewModel) q.c.E.a(bundle.getParcelable("newTextQuestionViewModel"));
            }
        }
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A saved application model replaces the one from the arguments, so answers recorded
        // before recreation are kept. The question model always comes from the arguments.
        if (savedInstanceState != null) {
            applicationViewModel = (ApplicationViewModel) q.c.E.a(savedInstanceState.getParcelable("viewModel"));
        }
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        // Puts the earlier static value back, so the swap covers only this fragment's creation.
        q.a.a.d.c_2.a = lastBinder;
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        // The chat item has to exist before its icon can be looked up and tinted.
        inflater.inflate(R.menu.chat, menu);
        if (featureFlags.isColorLight().get()) {
        final Drawable chatIcon = menu.findItem(R.id.chat).getIcon();
            chatIcon.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
            menu.findItem(R.id.chat).setIcon(chatIcon);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // A view from the superclass wins. The layout is inflated only when the superclass returns
        // null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_text_question, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // References are cleared only after the base onDestroyView, which still uses fabButton.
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
        // Chat opens help and the up arrow behaves like back. Any other item returns false.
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
        outState.putParcelable("viewModel", q.c.E.a(applicationViewModel));
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // The lifecycle event is emitted first; only then is this fragment handed to the binder as
        // the view source.
        a_5.onNext(d.u.a.a.b_2.CREATE_VIEW);
        binder.a((q.a.a.d.a_2) this);
    }

    @Override
    public void a(final q.a.a.d.a_2 views) {
        toolbar = (Toolbar) views.a(R.id.toolbar);
        answerInput = (EditText) views.a(R.id.editText1);
        jobDetailCard = (CardView) views.a(R.id.jobDetailCardView);
        questionText = (TextView) views.a(R.id.tvQuestion);
        questionNumberText = (TextView) views.a(R.id.tvQuestionNumber);
        fabButton = (FloatingActionButton) views.a(R.id.fabButton);
        introLayout = views.a(R.id.llTopLayoutIntro);
        appBar = (AppBarLayout) views.a(R.id.appBar);
        charactersCountText = (TextView) views.a(R.id.tvCharactersCount);
        ImageButton button = fabButton;
        if (button != null) {
            button.setOnClickListener(new SubmitClickListener(this));
        }
        setupViews();
    }

    /**
     * Builds the fragment with the arguments held in a. onCreate reads the keys "viewModel" and
     * "newTextQuestionViewModel".
     */
    public static class TextFragmentFactory extends q.a.a.b.a_2<TextFragmentFactory, TextQuestionBaseFragment> {
        public TextQuestionBaseFragment a() {
            TextQuestionFragment fragment = new TextQuestionFragment();
            fragment.setArguments(a);
            return fragment;
        }
    }
}
