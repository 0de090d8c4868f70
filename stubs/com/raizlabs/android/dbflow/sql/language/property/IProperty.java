package com.raizlabs.android.dbflow.sql.language.property;

/**
 * Stand-in for DBFlow's IProperty (com.raizlabs.android.dbflow, not served): a column of a table.
 */
public interface IProperty {
    /** The quoted column name, as it stands in a query. */
    String getQuery();
}
