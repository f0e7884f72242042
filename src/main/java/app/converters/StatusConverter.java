package app.converters;

import d.n.a.a.c.h_2;

import de.solvitia.talentcube.database.model.ApplicationDataModel;

/**
 * Status is stored by ordinal, so reordering or inserting constants changes the meaning of stored
 * numbers.
 */
public class StatusConverter extends h_2<Integer, ApplicationDataModel.Status> {
  @Override public Integer a(ApplicationDataModel.Status input) {
    return input.ordinal();
  }

  @Override public ApplicationDataModel.Status a(Integer input) {
    return ApplicationDataModel.Status.values()[input];
  }
}
