/*
 * Captures the List<CompanyDraft> type so Gson can deserialize the partner list.
 */
package app.home.di;

import com.google.gson.reflect.TypeToken;

import app.company.draft.CompanyDraft;

import java.util.List;

public class PartnerListTypeToken extends TypeToken<List<CompanyDraft>> {
  public PartnerListTypeToken(HomeRepository repository) {
  }
}
