package app.b2b.ui;

import app.b2b.company.ui.EnterJobTitleCard;
import app.ui.router.AppRouter;

import de.solvitia.talentcube.main.b2b.model.CompanyViewModel;

/**
 * Holds the detail fragment it was built with and declares no methods of its own.
 */
public final class FilterLocationCheckListener implements EnterJobTitleCard.EnterJobTitleCallback {
    private final CompanyDetailFragment2 presenter;

    public FilterLocationCheckListener(CompanyDetailFragment2 presenter) {
        this.presenter = presenter;
    }

    /**
     * A free application to the company, under a job title of the candidate's own: the
     * initiative application.
     */
    @Override
    public void onEnterJobTitleButtonClicked(CompanyViewModel company) {
        ((AppRouter) presenter.jobRouter).openInitiativeApplication();
    }
}
