/*
 * Adds AndroidAnnotations-style view binding to InstructionFragmentBase. onCreate copies the
 * index, the text resource and the background resource from the arguments. onCreateView inflates
 * the instruction layout when the base supplies none. onViewCreated fires onViewChanged, which
 * binds four views, wires the OK button and calls bindContent. The Builder writes the same three
 * argument keys that onCreate reads.
 */
package app.upload.ui.initiative;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import de.solvitia.talentcube.R;

import java.util.HashMap;

public final class InstructionFragment extends InstructionFragmentBase implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    /**
     * Collects this fragment's onViewChanged listener during onCreate and fires it from
     * onViewCreated.
     */
    public final org.androidannotations.api.view.OnViewChangedNotifier lifecycleHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

    public View rootView;

    public InstructionFragment() {
        new HashMap<>();
    }

    public static InstructionFragment.Builder newBuilder() {
        return new InstructionFragment.Builder();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView and after onDestroyView there is no root, so lookups return null
        // rather than throwing.
        if (rootView == null) {
            return null;
        }
        return (T) rootView.findViewById(id);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swap in this fragment's notifier while it is being initialised
        final org.androidannotations.api.view.OnViewChangedNotifier previousHelper = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(lifecycleHelper);

        // This registration lands in lifecycleHelper because of the swap above, and the previous
        // notifier is restored after super.onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);

        Bundle args = getArguments();

        // A key absent from the arguments leaves its int field at 0. bindContent needs real
        // resource ids in instructionResId and backgroundResId, because the resource lookups throw
        // for 0.
        if(args != null) {
            if(args.containsKey("index")) {
                index = args.getInt("index");
            }
            if(args.containsKey("instructionResId")) {
                instructionResId = args.getInt("instructionResId");
            }
            if(args.containsKey("backgroundResId")) {
                backgroundResId = args.getInt("backgroundResId");
            }
        }
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousHelper);
    }

    @Override()
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // When the base returns no view, the instruction layout is inflated without attaching
            // it to container.
            rootView = inflater.inflate(R.layout.view_question_instruction, container, false);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are cleared after the base teardown so that none outlives the destroyed view.
        rootView = null;
        titleView = null;
        bodyView = null;
        container = null;
        okButton = null;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the chat item is handled; every other item returns false.
        if (item.getItemId() == R.id.chat) {
            openHelp();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        lifecycleHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        // Each lookup yields null when its id is missing from the layout.
        titleView = (TextView) finder.internalFindViewById(R.id.instructionTitle);
        bodyView = (TextView) finder.internalFindViewById(R.id.instructionBody);
        container = (View) finder.internalFindViewById(R.id.instructionContainer);
        okButton = (Button) finder.internalFindViewById(R.id.okButton);
        // The click listener is attached only when the layout has an OK button, and it routes the
        // click to notifyOk.
        if (okButton != null) {
            okButton.setOnClickListener(new OkClickListener(this));
        }

        // bindContent dereferences all four views without null checks, so the layout must contain
        // each id.
        bindContent();
    }

    /**
     * Each with-method stores its value under the key onCreate reads; for example, withIndex(2)
     * gives index 2 once onCreate runs.
     */
    public static class Builder extends org.androidannotations.api.builder.FragmentBuilder<InstructionFragment.Builder, InstructionFragmentBase> {
        public InstructionFragmentBase build() {
            InstructionFragment fragment = new InstructionFragment();

            fragment.setArguments(args);
            return fragment;
        }
        public InstructionFragment.Builder withIndex(int index) {
            args.putInt("index", index);
            return this;
        }
        public InstructionFragment.Builder withInstructionResId(int instructionResId) {
            args.putInt("instructionResId", instructionResId);
            return this;
        }
        public InstructionFragment.Builder withBackgroundResId(int backgroundResId) {
            args.putInt("backgroundResId", backgroundResId);
            return this;
        }

    }

    /**
     * Holds one bean per class: putBean replaces an earlier value, and getBean returns null for an
     * unknown key.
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
