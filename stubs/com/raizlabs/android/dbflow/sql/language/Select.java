package com.raizlabs.android.dbflow.sql.language;

/**
 * Stand-in for DBFlow's Select (com.raizlabs.android.dbflow, not served): a query for rows, or for
 * their count, before its table is named.
 */
public class Select {

    private final Where.Kind kind;

    Select(Where.Kind kind) {
        this.kind = kind;
    }

    public <T> Where<T> from(Class<T> table) {
        return new Where<>(kind, table);
    }
}
