package app.b2b.company.ui;

import android.content.Context;

/**
 * The FAQ card row as its view binder names it; FaqItemView2 holds the fields and the binding.
 */
public abstract class FaqItemBaseView extends FaqItemView2 {

    public FaqItemBaseView(Context context) {
        super(context);
    }
}
