package de.solvitia.talentcube.main.profile.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import de.solvitia.talentcube.R;

import app.profile.cv2.KnowledgeBar;

import q.a.a.d.a_2;
import q.a.a.d.b_2;
import q.a.a.d.c_2;

/**
 * Built like KnowledgeEditViewImpl, but over KnowledgeBar.
 */
public final class KnowledgeViewImpl extends KnowledgeBar implements a_2, b_2 {

    public final c_2 presenter;
    public boolean inflated;

    {
        inflated = false;
        presenter = new c_2();
    }

    public KnowledgeViewImpl(Context context) {
        super(context);
        setupMargins();
    }

    @Override
    public <T extends View> T a(int id) {
        return findViewById(id);
    }

    /**
     * Called last in each constructor; c_2.a is swapped to this presenter and restored at the end.
     */
    public final void setupMargins() {
        // register this view with its own notifier, then restore the previous current one
        c_2 old = c_2.a;
        c_2.a = this.presenter;

        // Whole pixels from margin_default, scaled for screen density.
        this.itemMarginLeft = getContext().getResources().getDimensionPixelSize(R.dimen.margin_default);

        c_2.a((b_2) this);
        c_2.a = old;
    }

    @Override
    public void onFinishInflate() {
        // The guard keeps presenter.a to a single call even if onFinishInflate runs again.
        if (!inflated) {
            inflated = true;
            presenter.a((a_2) this);
        }

        super.onFinishInflate();
    }

    @Override
    public void a(a_2 finder) {
        // finder is ignored; the view only switches to horizontal.
        this.makeHorizontal();
    }

    public KnowledgeViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupMargins();
    }

    public KnowledgeViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupMargins();
    }
}
