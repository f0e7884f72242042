// Stand-in for a Paris-like TextViewStyleApplier, given here as a.c.a_2: not served here (its package could not be recovered).
package a.c;

import android.widget.TextView;

/** Applies styles to one TextView. */
public final class a_2 {

    public final TextView view;

    public a_2(TextView view) {
        this.view = view;
    }

    /** builder(): a style builder that applies to this view. */
    public a_3 a() {
        return new a_3(this);
    }

    /** BaseStyleBuilder: collects attributes and applies them to the applier's view. */
    public abstract static class b_2 {
        public final a_2 applier;
        public Integer textColor;

        public b_2(a_2 applier) {
            this.applier = applier;
        }

        /** apply(). */
        public void a() {
            if (textColor != null) {
                applier.view.setTextColor(textColor);
            }
        }
    }

    /** StyleBuilder. */
    public static final class a_3 extends b_2 {

        public a_3(a_2 applier) {
            super(applier);
        }

        /** textColor(int). */
        public a_3 a(int color) {
            textColor = color;
            return this;
        }
    }
}
