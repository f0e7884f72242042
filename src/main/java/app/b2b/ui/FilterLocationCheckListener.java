package app.b2b.ui;

import app.b2b.company.ui.EnterJobTitleCard;

/**
 * Holds the detail fragment it was built with and declares no methods of its own.
 */
public final class FilterLocationCheckListener implements EnterJobTitleCard.EnterJobTitleCallback {
    private final CompanyDetailFragment2 presenter;

    public FilterLocationCheckListener(CompanyDetailFragment2 presenter) {
        this.presenter = presenter;
    }
}
