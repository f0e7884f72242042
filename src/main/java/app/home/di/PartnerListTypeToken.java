package app.home.di;

import d.h.c.c.a_2;

import app.model.company.CompanyDraft;

import java.util.List;

/**
 * Carries the List<CompanyDraft> element type that loadPartners uses when parsing.
 */
public class PartnerListTypeToken extends a_2<List<CompanyDraft>> {
  public PartnerListTypeToken(HomeRepository repository) {
  }
}
