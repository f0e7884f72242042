package app.profile.cv2;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import de.solvitia.talentcube.R;

import q.a.a.d.a_2;
import q.a.a.d.b_2;
import q.a.a.d.c_2;

/**
 * Award row that inflates its own layout and wires the text, option and date fields before setup
 * runs.
 */
public final class AwardItemView extends AwardEditView
        implements a_2, b_2 {
    public boolean inflated = false;
    public final c_2 injectionScope = new c_2();

    public AwardItemView(Context context) {
        super(context);
        init();
    }

    @Override public <T extends View> T a(int id) {
        return findViewById(id);
    }

    @Override public void onFinishInflate() {
        // The flag keeps the layout from being inflated and wired a second time if this is called
        // again.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_award_list_item, this);
            injectionScope.a((a_2) this);
        }
        super.onFinishInflate();
    }

    @Override public void a(a_2 finder) {
        input = finder.a(R.id.value);
        optionButton = finder.a(R.id.optionButton);
        dateContainer = finder.a(R.id.dateContainer);
        dateInput = finder.a(R.id.date);
        // The click listener is attached only when the layout contains a date field.
        if (dateInput != null) {
            dateInput.setOnClickListener(new AwardDateClickListener(this));
        }
        setup();
    }

    private void init() {
        // The static scope is pointed at this view's own scope only for these steps, then
        // restored, so the value set before is left as it was.
        c_2 previousScope = c_2.a;
        c_2.a = injectionScope;
        Resources resources = getContext().getResources();
        c_2.a((b_2) this);
        margin = resources.getDimensionPixelSize(R.dimen.margin_default);
        c_2.a = previousScope;
    }
}
