package de.solvitia.talentcube.main.profile.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import de.solvitia.talentcube.R;

import app.profile.cv2.AwardSectionView;
import app.profile.cv2.AwardViewClickListener;

import q.a.a.d.a_2;
import q.a.a.d.b_2;
import q.a.a.d.c_2;

/**
 * Section bound to layout view_cv_award; the setup in onFinishInflate runs at most once per
 * instance.
 */
public final class CvAwardViewImpl extends AwardSectionView implements a_2, b_2 {

    public final c_2 presenter;
    public boolean inflated;

    {
        inflated = false;
        presenter = new c_2();
        // register this view with its own notifier, then restore the previous current one
        c_2 old = c_2.a;
        // c_2.a holds this presenter only for the next static call, then the saved value is put
        // back.
        c_2.a = presenter;
        c_2.a((b_2) this);
        c_2.a = old;
    }

    public CvAwardViewImpl(Context context) {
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

        // iconButton may be null; setupTitle runs either way.
        if (this.iconButton != null) {
            this.iconButton.setOnClickListener(new AwardViewClickListener(this));
        }

        this.setupTitle();
    }

    @Override
    public void onFinishInflate() {
        // The flag is set before inflating, so any later call skips both steps; inflation must
        // come before presenter.a because lookups go through findViewById.
        if (!inflated) {
            inflated = true;
            LinearLayout.inflate(getContext(), R.layout.view_cv_award, this);
            presenter.a((a_2) this);
        }

        super.onFinishInflate();
    }

    public CvAwardViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
