package app.interview.views;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;

import de.solvitia.talentcube.R;

/**
 * Paddings are read in the constructor. The list-item layout is inflated and bound in
 * onFinishInflate, and only once.
 */
public final class ProgressStepItemView extends ProgressStepView implements q.a.a.d.a_2, q.a.a.d.b_2 {

    public boolean inflated = false;

    public final q.a.a.d.c_2 lifecycleDelegate = new q.a.a.d.c_2();

    public ProgressStepItemView(Context context) {
        super(context);
        q.a.a.d.c_2 previous = q.a.a.d.c_2.a;
        q.a.a.d.c_2.a = lifecycleDelegate;
        Resources resources = getContext().getResources();
        q.a.a.d.c_2.a((q.a.a.d.b_2) ProgressStepItemView.this);
        // Both paddings must be read before onFinishInflate, because binding ends in applyPadding.
        horizontalPadding = resources.getDimensionPixelSize(R.dimen.margin_default);
        verticalPadding = resources.getDimensionPixelSize(R.dimen.margin_tiny);
        q.a.a.d.c_2.a = previous;
    }

    @Override
    public <T extends View> T a(int id) {
        return findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps a repeated onFinishInflate from inflating the layout into this view
        // again.
        if (!inflated) {
            inflated = true;
            RelativeLayout.inflate(getContext(), R.layout.view_new_application_instruction_list_item, this);
            lifecycleDelegate.a((q.a.a.d.a_2) ProgressStepItemView.this);
        }
        super.onFinishInflate();
    }

    @Override
    public void a(q.a.a.d.a_2 finder) {
        numberView = finder.a(R.id.sequenceNumber);
        descriptionView = finder.a(R.id.description);
        dividerView = finder.a(R.id.divider);

        applyPadding();
    }
}
