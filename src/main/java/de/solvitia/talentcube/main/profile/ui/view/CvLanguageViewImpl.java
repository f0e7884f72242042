package de.solvitia.talentcube.main.profile.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import de.solvitia.talentcube.R;

import app.profile.cv2.LanguageSectionView;
import app.profile.cv2.LanguageClickListener;

import q.a.a.d.a_2;
import q.a.a.d.b_2;
import q.a.a.d.c_2;

/**
 * Section bound to layout view_cv_award, with title, item list and add button.
 */
public final class CvLanguageViewImpl extends LanguageSectionView implements a_2, b_2 {

    public final c_2 presenter;
    public boolean inflated;

    {
        inflated = false;
        presenter = new c_2();
        // register this view with its own notifier, then restore the previous current one
        c_2 old = c_2.a;
        c_2.a = presenter;
        // The static field is swapped only around this call and then restored, so the swap leaves
        // no lasting change.
        c_2.a((b_2) this);
        c_2.a = old;
    }

    public CvLanguageViewImpl(Context context) {
        super(context);
    }

    @Override
    public <T extends View> T a(int id) {
        return findViewById(id);
    }

    @Override
    public void a(a_2 finder) {
        this.titleView = finder.a(R.id.sectionTitle);
        this.recyclerView = finder.a(R.id.itemList);
        this.iconButton = finder.a(R.id.addButton);

        // The button may be absent from the layout; setupTitle runs regardless.
        if (this.iconButton != null) {
            this.iconButton.setOnClickListener(new LanguageClickListener(this));
        }

        this.setupTitle();
    }

    @Override
    public void onFinishInflate() {
        // One-time setup: the flag flips before inflation, and inflation comes first so
        // presenter.a sees a populated hierarchy.
        if (!inflated) {
            inflated = true;
            LinearLayout.inflate(getContext(), R.layout.view_cv_award, this);
            presenter.a((a_2) this);
        }

        super.onFinishInflate();
    }

    public CvLanguageViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
