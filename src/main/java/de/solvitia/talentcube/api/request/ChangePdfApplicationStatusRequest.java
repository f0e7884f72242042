/*
 * Holds one PDF application identifier as a mutable string, which stays null until the setter
 * runs.
 */
package de.solvitia.talentcube.api.request;

public class ChangePdfApplicationStatusRequest {

    public String pdfApplicationId;

    public String getPdfApplicationId() {
        return pdfApplicationId;
    }

    public void setPdfApplicationId(String pdfApplicationId) {
        this.pdfApplicationId = pdfApplicationId;
    }
}
