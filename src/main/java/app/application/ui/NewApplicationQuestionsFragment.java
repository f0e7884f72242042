/*
 * Binds the question list layout to ApplicationQuestionsFragment and supplies what its setup
 * needs. onCreate unwraps the model from the "viewModel" argument and takes a layout inflater
 * before the superclass runs, so the inherited onCreate sees that model and setupQuestionViews can
 * inflate its button. Once the view exists, onViewCreated fires the notifier, and onViewChanged
 * collects the question views and the close button and then calls setupQuestionViews. The Factory
 * creates instances that carry the builder's arguments.
 */
package app.application.ui;

import android.app.Service;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import de.solvitia.talentcube.R;

import app.interview.views.VideoQuestionView;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

public final class NewApplicationQuestionsFragment extends ApplicationQuestionsFragment implements BeanHolder, HasViews, OnViewChangedListener {
    public View rootView;
    public final OnViewChangedNotifier viewLifecycle = new OnViewChangedNotifier();

    public static Factory createFactory() {
        return new Factory();
    }

    /**
     * Beans are stored by class; getBean returns null for a class that was never put.
     */
    private final Map<Class<?>, Object> injectedBeans = new HashMap<>();

    public NewApplicationQuestionsFragment() {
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

    @Override
    public <V extends View> V internalFindViewById(int id) {
        // Null before onCreateView and after onDestroyView, so lookups made at those times find
        // nothing.
        return rootView == null ? null : (V) rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // this fragment's notifier is the current one while it is being created
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewLifecycle);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        final Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("viewModel")) {
                applicationViewModel = Parcels.unwrap(arguments.getParcelable("viewModel"));
            }
        }
        // Must be set before setupQuestionViews, which inflates the floating button with it.
        layoutInflater = (LayoutInflater) getActivity().getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        // Puts back the notifier that was current before this onCreate, undoing the swap above.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onCreateOptionsMenu(Menu m, MenuInflater inflater) {
        inflater.inflate(R.menu.empty, m);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the chat item is handled; returning false lets other handlers process any other
        // item.
        if (item.getItemId() == R.id.chat) {
            openHelp();
        } else {
            return false;
        }

        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass is used if there is one; otherwise this class's question list
        // layout is inflated.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_new_application_questionlist, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The superclass has already removed the floating button by this point; the root is
        // dropped so later lookups return null.
        rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewLifecycle.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // Views missing from the layout are skipped, so the list may hold fewer than three entries
        // but keeps the question1 to question3 order.
        final List<VideoQuestionView> questions = new ArrayList<>();
        final VideoQuestionView question1 = (VideoQuestionView) finder.internalFindViewById(R.id.question1);
        final VideoQuestionView question2 = (VideoQuestionView) finder.internalFindViewById(R.id.question2);
        final VideoQuestionView question3 = (VideoQuestionView) finder.internalFindViewById(R.id.question3);
        final View close = finder.internalFindViewById(R.id.close);
        if (question1 != null) {
            questions.add(question1);
        }
        if (question2 != null) {
            questions.add(question2);
        }
        if (question3 != null) {
            questions.add(question3);
        }
        if (close != null) {
            close.setOnClickListener(new CloseClickListener(this));
        }
        questionViews = questions;

        // Runs for each new view and only after questionViews is set, since the setup reads it.
        setupQuestionViews();
    }

    public static class Factory extends FragmentBuilder<Factory,
            ApplicationQuestionsFragment> {
        @Override
        public ApplicationQuestionsFragment build() {
            // The builder's arguments become this fragment's arguments, which onCreate reads.
            final NewApplicationQuestionsFragment fragment = new NewApplicationQuestionsFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
