/*
 * Carries a rating and written feedback for an application id, and blank feedback is replaced at
 * construction.
 */
package de.solvitia.talentcube.api.request;

import app.common.util.ColorTextUtils;

public class FeedbackRequest {
    public long application_id;
    public int rating;
    public String feedback;

    public FeedbackRequest(long application_id, int rating, String feedback) {
        this.application_id = application_id;
        this.rating = rating;
        // Text that ColorTextUtils.isBlankText reports as blank is replaced by "", so getFeedback
        // returns the empty string instead of the original text; the rating is stored without any
        // range check.
        if (ColorTextUtils.isBlankText(feedback)) {
            this.feedback = "";
        } else {
            this.feedback = feedback;
        }
    }

    public long getApplicationId() {
        return application_id;
    }

    public String getFeedback() {
        return feedback;
    }

    public int getRating() {
        return rating;
    }

}
