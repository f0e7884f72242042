package de.solvitia.talentcube.main.profile.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import de.solvitia.talentcube.R;

import app.profile.cv2.InterestItemView;
import app.profile.cv2.InterestClickListener;

import q.a.a.d.a_2;
import q.a.a.d.b_2;
import q.a.a.d.c_2;

/**
 * Section bound to layout view_cv_cloud, with a chipCloud instead of an item list.
 */
public final class CvInterestViewImpl extends InterestItemView implements a_2, b_2 {

    public final c_2 presenter;
    public boolean inflated;

    {
        inflated = false;
        presenter = new c_2();
        // register this view with its own notifier, then restore the previous current one
        c_2 old = c_2.a;
        c_2.a = presenter;
        // c_2.a is this presenter during this call; the next line restores the previous value.
        c_2.a((b_2) this);
        c_2.a = old;
    }

    public CvInterestViewImpl(Context context) {
        super(context);
    }

    @Override
    public <T extends View> T a(int id) {
        return findViewById(id);
    }

    @Override
    public void a(a_2 finder) {
        // Each field is null if its id is absent from the inflated layout.
        this.titleView = finder.a(R.id.sectionTitle);
        this.chipCloud = finder.a(R.id.chipCloud);
        this.addButton = finder.a(R.id.addButton);

        if (this.addButton != null) {
            this.addButton.setOnClickListener(new InterestClickListener(this));
        }

        this.setupTitle();
    }

    @Override
    public void onFinishInflate() {
        // Set before inflating, so repeated calls neither inflate twice nor call presenter.a
        // twice.
        if (!inflated) {
            inflated = true;
            LinearLayout.inflate(getContext(), R.layout.view_cv_cloud, this);
            presenter.a((a_2) this);
        }

        super.onFinishInflate();
    }

    public CvInterestViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
