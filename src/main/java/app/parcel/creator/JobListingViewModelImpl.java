/*
 * Subclass of CompanyJobListingViewModel that adds three public, mutable fields: a long number and
 * two strings.
 */
package app.parcel.creator;

import de.solvitia.talentcube.main.b2b.model.CompanyJobListingViewModel;

public class JobListingViewModelImpl extends CompanyJobListingViewModel {
    public long number;
    public String description;
    public String label;
}
