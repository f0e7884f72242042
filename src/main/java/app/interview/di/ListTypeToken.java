package app.interview.di;

import d.h.c.c.a_2;

import app.company.draft.CompanyDraft;

import java.util.List;

/**
 * A concrete subclass keeps List<CompanyDraft> in its generic superclass so the element type is
 * readable at runtime.
 */
public class ListTypeToken extends a_2<List<CompanyDraft>> {
}
