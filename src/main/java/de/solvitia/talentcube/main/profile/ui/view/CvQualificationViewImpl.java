package de.solvitia.talentcube.main.profile.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import de.solvitia.talentcube.R;

import app.profile.cv2.QualificationItemView;
import app.profile.cv2.QualificationClickListener;

import q.a.a.d.a_2;
import q.a.a.d.b_2;
import q.a.a.d.c_2;

/**
 * Section bound to layout view_cv_cloud; chipCloud and addButton come from finder lookups.
 */
public final class CvQualificationViewImpl extends QualificationItemView implements a_2, b_2 {

    public final c_2 presenter;
    public boolean inflated;

    {
        inflated = false;
        presenter = new c_2();
        // register this view with its own notifier, then restore the previous current one
        c_2 old = c_2.a;
        c_2.a = presenter;
        // c_2.a is set to this presenter for this call and reset to the saved value right after.
        c_2.a((b_2) this);
        c_2.a = old;
    }

    public CvQualificationViewImpl(Context context) {
        super(context);
    }

    @Override
    public <T extends View> T a(int id) {
        return findViewById(id);
    }

    @Override
    public void a(a_2 finder) {
        this.titleView = finder.a(R.id.sectionTitle);
        this.chipCloud = finder.a(R.id.chipCloud);
        this.addButton = finder.a(R.id.addButton);

        // A missing addButton only skips the listener; setupTitle is still called.
        if (this.addButton != null) {
            this.addButton.setOnClickListener(new QualificationClickListener(this));
        }

        this.setupTitle();
    }

    @Override
    public void onFinishInflate() {
        // Inflate once, then pass this view to presenter.a; in the reverse order findViewById
        // would find no children.
        if (!inflated) {
            inflated = true;
            LinearLayout.inflate(getContext(), R.layout.view_cv_cloud, this);
            presenter.a((a_2) this);
        }

        super.onFinishInflate();
    }

    public CvQualificationViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
