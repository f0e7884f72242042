package de.solvitia.talentcube.main.profile.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import de.solvitia.talentcube.R;

import app.profile.cv2.KnowledgeStarView;

import q.a.a.d.a_2;
import q.a.a.d.b_2;
import q.a.a.d.c_2;

/**
 * Inflates no layout of its own; setupMargins ends every constructor, so it runs once per
 * instance.
 */
public final class KnowledgeEditViewImpl extends KnowledgeStarView implements a_2, b_2 {

    public final c_2 presenter;
    public boolean inflated;

    {
        inflated = false;
        presenter = new c_2();
    }

    public KnowledgeEditViewImpl(Context context) {
        super(context);
        setupMargins();
    }

    @Override
    public <T extends View> T a(int id) {
        return findViewById(id);
    }

    /**
     * Runs after the super constructor, once getContext() is available; c_2.a is this presenter
     * for the margin assignment and the static call, then restored.
     */
    public final void setupMargins() {
        // register this view with its own notifier, then restore the previous current one
        c_2 old = c_2.a;
        c_2.a = this.presenter;

        // Converted to whole pixels for screen density, e.g. 16dp at density 2.0 gives 32.
        this.itemMarginLeft = getContext().getResources().getDimensionPixelSize(R.dimen.margin_default);

        c_2.a((b_2) this);
        c_2.a = old;
    }

    @Override
    public void onFinishInflate() {
        // Only presenter.a runs here, once; there is no inflation step.
        if (!inflated) {
            inflated = true;
            presenter.a((a_2) this);
        }

        super.onFinishInflate();
    }

    @Override
    public void a(a_2 finder) {
        // The finder argument is not used.
        this.makeHorizontal();
    }

    public KnowledgeEditViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupMargins();
    }

    public KnowledgeEditViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupMargins();
    }
}
