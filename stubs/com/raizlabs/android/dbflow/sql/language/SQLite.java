package com.raizlabs.android.dbflow.sql.language;

/**
 * Stand-in for DBFlow's SQLite (com.raizlabs.android.dbflow, not served): where the queries on a
 * model's table start.
 */
public class SQLite {

    public static Select select() {
        return new Select(Where.Kind.SELECT);
    }

    public static Select selectCountOf() {
        return new Select(Where.Kind.COUNT);
    }

    public static <T> Where<T> delete(Class<T> table) {
        return new Where<>(Where.Kind.DELETE, table);
    }

    public static <T> Update<T> update(Class<T> table) {
        return new Update<>(table);
    }
}
