/*
 * Subclassing TypeToken keeps List<CompanyDraft> visible at runtime, so Gson can handle draft
 * lists.
 */
package app.interview.di;

import com.google.gson.reflect.TypeToken;

import app.company.draft.CompanyDraft;

import java.util.List;

public class StoredDraftsTypeToken extends TypeToken<List<CompanyDraft>> {
}
