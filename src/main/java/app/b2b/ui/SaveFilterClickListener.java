package app.b2b.ui;

/**
 * The save button of FilterFragment, under the name its view binder uses: commits the pending
 * city choice and leaves the screen.
 */
public class SaveFilterClickListener extends LocationSaveClickListener {

    public SaveFilterClickListener(FilterFragment filterView) {
        super(filterView);
    }
}
