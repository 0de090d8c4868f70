package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;

/**
 * Stand-in for DBFlow's Property (com.raizlabs.android.dbflow, not served): a column of a table,
 * from which conditions and assignments are made.
 */
public class Property<T> implements IProperty {

    private final String columnName;

    public Property(Class<?> table, String columnName) {
        this.columnName = columnName;
    }

    @Override
    public String getQuery() {
        return QueryBuilder.quoteIfNeeded(columnName);
    }

    /** The quoted column name, as a ContentValues key. */
    public String getCursorKey() {
        return getQuery();
    }

    /** The value as it is stored in the column. */
    protected Object toColumnValue(T value) {
        return value;
    }

    public Operator<T> eq(T value) {
        return new Operator<>(getQuery(), "=", toColumnValue(value));
    }

    public Operator<T> is(T value) {
        return eq(value);
    }

    public Operator<T> greaterThan(T value) {
        return new Operator<>(getQuery(), ">", toColumnValue(value));
    }

    public Operator<T> like(String value) {
        return new Operator<>(getQuery(), " LIKE ", value);
    }
}
