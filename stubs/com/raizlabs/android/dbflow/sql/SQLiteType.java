package com.raizlabs.android.dbflow.sql;

/**
 * Stand-in for DBFlow's SQLiteType (com.raizlabs.android.dbflow, not served): column types that
 * migrations add.
 */
public enum SQLiteType {
    INTEGER,
    TEXT
}
