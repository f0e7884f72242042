package app.interview.di;

import d.h.c.c.a_2;

import app.company.draft.CompanyDraft;

import java.util.List;

// Captures the generic type List<CompanyDraft>.
public class FirstCompanyDraftListType extends a_2<List<CompanyDraft>> {

    /**
     * Subclassing with a concrete type argument lets List<CompanyDraft> be read through reflection
     * at runtime.
     */
    public FirstCompanyDraftListType(PdfApplicationUploader pdfApplicationUploader) {
    }
}
