/*
 * Copies four job-listing fields into an event property map for the static tracking calls.
 */
package app.common.tracking;

import de.solvitia.talentcube.main.b2b.model.CompanyJobListingViewModel;

import java.util.Map;

/**
 * The properties tracked with an event about a job listing.
 */
public final class TrackingHelper {

    private TrackingHelper() {
    }

    /**
     * Existing values under these keys are overwritten; a null jobListing throws.
     */
    public static void addJobListingParams(Map<String, Object> params, CompanyJobListingViewModel jobListing) {
        params.put("jobtitle", jobListing.getJobTitle());
        params.put("jobcode", jobListing.getJobcode());
        params.put("location", jobListing.getLocation());
        params.put("jobtype", jobListing.getJobType());
    }
}
