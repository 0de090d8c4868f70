package com.raizlabs.android.dbflow.annotation;

/**
 * Stand-in for DBFlow's @Column (com.raizlabs.android.dbflow, not served). The tables' adapters are
 * written out in the app, so the annotation only marks the column.
 */
public @interface Column {
}
