package de.solvitia.talentcube.main.profile.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import de.solvitia.talentcube.R;

import app.profile.cv2.EducationListView;
import app.profile.cv2.EducationViewClickListener;

import q.a.a.d.a_2;
import q.a.a.d.b_2;
import q.a.a.d.c_2;

/**
 * Section bound to layout view_cv_work_experience; the inflated flag keeps setup to a single run.
 */
public final class CvEducationViewImpl extends EducationListView implements a_2, b_2 {

    public final c_2 presenter;
    public boolean inflated;

    {
        inflated = false;
        presenter = new c_2();
        // register this view with its own notifier, then restore the previous current one
        c_2 old = c_2.a;
        c_2.a = presenter;
        c_2.a((b_2) this);
        c_2.a = old;
    }

    public CvEducationViewImpl(Context context) {
        super(context);
    }

    @Override
    public <T extends View> T a(int id) {
        // Returns null if id is not in the inflated layout; a wrong target type throws
        // ClassCastException at the caller.
        return findViewById(id);
    }

    @Override
    public void a(a_2 finder) {
        this.titleView = finder.a(R.id.sectionTitle);
        this.recyclerView = finder.a(R.id.itemList);
        this.iconButton = finder.a(R.id.addButton);

        // Without the button no listener is set; setupTitle still runs.
        if (this.iconButton != null) {
            this.iconButton.setOnClickListener(new EducationViewClickListener(this));
        }

        this.setupTitle();
    }

    @Override
    public void onFinishInflate() {
        // This guard makes inflation and presenter.a run once; the layout is attached first,
        // otherwise the lookups would return null.
        if (!inflated) {
            inflated = true;
            LinearLayout.inflate(getContext(), R.layout.view_cv_work_experience, this);
            presenter.a((a_2) this);
        }

        super.onFinishInflate();
    }

    public CvEducationViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
