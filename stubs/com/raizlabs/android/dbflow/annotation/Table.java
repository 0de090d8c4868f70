package com.raizlabs.android.dbflow.annotation;

/**
 * Stand-in for DBFlow's @Table (com.raizlabs.android.dbflow, not served). The tables' adapters are
 * written out in the app, so the annotation only names the database.
 */
public @interface Table {
    Class<?> database();
}
