/*
 * Gson type token capturing List<CompanyDraft>; the repository argument is ignored.
 */
package app.company;

import app.company.draft.CompanyDraft;

import java.util.List;

public class CompanyListTypeToken extends com.google.gson.reflect.TypeToken<List<CompanyDraft>> {
    public CompanyListTypeToken(CompanyRepository repository) {
    }
}
