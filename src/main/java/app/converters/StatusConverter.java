/*
 * Stores ApplicationDataModel.Status in the database as its enum ordinal and reads it back by
 * indexing values(). serialize and deserialize only forward to these two methods. Reordering or
 * inserting enum constants therefore changes the meaning of values already stored.
 */
package app.converters;

import com.raizlabs.android.dbflow.converter.TypeConverter;

import de.solvitia.talentcube.database.model.ApplicationDataModel;

public class StatusConverter extends TypeConverter<Integer, ApplicationDataModel.Status> {
  @Override public Integer getDBValue(ApplicationDataModel.Status input) {
    return input.ordinal();
  }

  @Override public ApplicationDataModel.Status getModelValue(Integer input) {
    // DBFlow hands a NULL column to the converter as null.
    if (input == null) {
      return null;
    }
    // A stored value of 2 maps to values()[2]. A value outside the enum's range throws
    // ArrayIndexOutOfBoundsException.
    return ApplicationDataModel.Status.values()[input];
  }

  public Integer serialize(ApplicationDataModel.Status input) {
    return getDBValue(input);
  }

  public ApplicationDataModel.Status deserialize(Integer input) {
    return getModelValue(input);
  }
}
