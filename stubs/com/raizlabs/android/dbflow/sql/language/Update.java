package com.raizlabs.android.dbflow.sql.language;

/**
 * Stand-in for DBFlow's Update (com.raizlabs.android.dbflow, not served): an update of a model's
 * table before its assignments are given.
 */
public class Update<T> {

    private final Class<T> table;

    Update(Class<T> table) {
        this.table = table;
    }

    public Where<T> set(SQLOperator... assignments) {
        Where<T> update = new Where<>(Where.Kind.UPDATE, table);
        update.assignments = assignments;
        return update;
    }
}
