/*
 * Another Gson TypeToken subclass for List<CompanyDraft>; Gson reads the type argument from this
 * class's generic superclass.
 */
package app.interview.di;

import com.google.gson.reflect.TypeToken;

import app.company.draft.CompanyDraft;

import java.util.List;

// Captures the generic type List<CompanyDraft>.
public class SecondCompanyDraftListType extends TypeToken<List<CompanyDraft>> {

    public SecondCompanyDraftListType(PdfApplicationUploader pdfApplicationUploader) {
    }
}
