package de.solvitia.talentcube.main.profile.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import de.solvitia.talentcube.R;

import app.profile.cv2.SkillItemView;
import app.profile.cv2.SkillClickListener;

import q.a.a.d.a_2;
import q.a.a.d.b_2;
import q.a.a.d.c_2;

/**
 * Section bound to layout view_cv_cloud, with one-time setup in onFinishInflate.
 */
public final class CvSkillViewImpl extends SkillItemView implements a_2, b_2 {

    public final c_2 presenter;
    public boolean inflated;

    {
        inflated = false;
        presenter = new c_2();
        // register this view with its own notifier, then restore the previous current one
        c_2 old = c_2.a;
        c_2.a = presenter;
        // c_2.a holds this presenter only for this call.
        c_2.a((b_2) this);
        c_2.a = old;
    }

    public CvSkillViewImpl(Context context) {
        super(context);
    }

    @Override
    public <T extends View> T a(int id) {
        // findViewById searches this view and its descendants and returns null when the id is
        // absent.
        return findViewById(id);
    }

    @Override
    public void a(a_2 finder) {
        this.titleView = finder.a(R.id.sectionTitle);
        this.chipCloud = finder.a(R.id.chipCloud);
        this.addButton = finder.a(R.id.addButton);

        if (this.addButton != null) {
            this.addButton.setOnClickListener(new SkillClickListener(this));
        }

        this.setupTitle();
    }

    @Override
    public void onFinishInflate() {
        // inflated is set before inflating, so a second call skips both inflation and presenter.a.
        if (!inflated) {
            inflated = true;
            LinearLayout.inflate(getContext(), R.layout.view_cv_cloud, this);
            presenter.a((a_2) this);
        }

        super.onFinishInflate();
    }

    public CvSkillViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
