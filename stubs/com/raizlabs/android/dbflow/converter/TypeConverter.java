// Stand-in for DBFlow 4's TypeConverter, written for this app.
package com.raizlabs.android.dbflow.converter;

/**
 * Converts a model field of type ModelClass to the DataClass value stored in its column, and back.
 */
public abstract class TypeConverter<DataClass, ModelClass> {

    public abstract DataClass getDBValue(ModelClass model);

    public abstract ModelClass getModelValue(DataClass data);
}
