package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.converter.TypeConverter;

/**
 * Stand-in for DBFlow's TypeConvertedProperty (com.raizlabs.android.dbflow, not served): a column
 * whose model value (such as a Date) is stored converted (as a Long) by the table's converter.
 */
public class TypeConvertedProperty<T, V> extends Property<V> {

    public interface TypeConverterGetter {
        TypeConverter getTypeConverter(Class<?> modelClass);
    }

    private final Class<?> table;
    private final TypeConverterGetter getter;

    public TypeConvertedProperty(Class<?> table, String columnName, boolean convertToDB, TypeConverterGetter getter) {
        super(table, columnName);
        this.table = table;
        this.getter = getter;
    }

    @Override
    protected Object toColumnValue(V value) {
        return value == null ? null : getter.getTypeConverter(table).getDBValue(value);
    }
}
