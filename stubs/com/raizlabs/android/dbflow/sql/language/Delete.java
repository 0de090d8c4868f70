package com.raizlabs.android.dbflow.sql.language;

/**
 * Stand-in for DBFlow's Delete (com.raizlabs.android.dbflow, not served): empties whole tables.
 */
public class Delete {

    public static <T> void table(Class<T> table) {
        SQLite.delete(table).execute();
    }

    public static void tables(Class<?>... tables) {
        for (Class<?> table : tables) {
            table(table);
        }
    }
}
