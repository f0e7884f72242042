package de.solvitia.talentcube.main.profile.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import de.solvitia.talentcube.R;

import app.profile.cv2.WorkExperienceSectionView;
import app.profile.cv2.WorkExperienceClickListener;

import q.a.a.d.a_2;
import q.a.a.d.b_2;
import q.a.a.d.c_2;

/**
 * Section bound to layout view_cv_work_experience with title, item list and add button.
 */
public final class CvWorkExperienceViewImpl extends WorkExperienceSectionView implements a_2, b_2 {

    public final c_2 presenter;
    public boolean inflated;

    {
        inflated = false;
        presenter = new c_2();
        // register this view with its own notifier, then restore the previous current one
        c_2 old = c_2.a;
        c_2.a = presenter;
        c_2.a((b_2) this);
        // Restoring the saved value limits the swap to the call above.
        c_2.a = old;
    }

    public CvWorkExperienceViewImpl(Context context) {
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

        // iconButton is null when addButton is missing from the layout; only then is the listener
        // skipped.
        if (this.iconButton != null) {
            this.iconButton.setOnClickListener(new WorkExperienceClickListener(this));
        }

        this.setupTitle();
    }

    @Override
    public void onFinishInflate() {
        // Runs once; the layout is inflated before presenter.a so lookups through findViewById can
        // find the children.
        if (!inflated) {
            inflated = true;
            LinearLayout.inflate(getContext(), R.layout.view_cv_work_experience, this);
            presenter.a((a_2) this);
        }

        super.onFinishInflate();
    }

    public CvWorkExperienceViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
