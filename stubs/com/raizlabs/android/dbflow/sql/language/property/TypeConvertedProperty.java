// Stand-in for DBFlow 4's TypeConvertedProperty, written for this app.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.language.Operator;

/**
 * A column stored as T and read as V; values compared with it go through the table's converter.
 */
public class TypeConvertedProperty<T, V> extends Property<V> {

    /**
     * Looks the converter up on the table adapter, which holds it as an instance field.
     */
    public interface TypeConverterGetter {

        TypeConverter getTypeConverter(Class<?> modelClass);
    }

    private final boolean convertToDB;

    private final TypeConverterGetter getter;

    public TypeConvertedProperty(Class<?> table, String columnName, boolean convertToDB, TypeConverterGetter getter) {
        super(table, columnName);
        this.convertToDB = convertToDB;
        this.getter = getter;
    }

    @Override
    public Operator<V> getCondition() {
        return Operator.op(getNameAlias(), getter.getTypeConverter(table), convertToDB);
    }
}
