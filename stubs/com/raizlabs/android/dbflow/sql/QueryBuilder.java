package com.raizlabs.android.dbflow.sql;

/**
 * Stand-in for DBFlow's QueryBuilder (com.raizlabs.android.dbflow, not served); only its quoting
 * of names is used.
 */
public class QueryBuilder {
    /** Wraps a name in backquotes unless it is quoted already. */
    public static String quoteIfNeeded(String name) {
        return name != null && !name.startsWith("`") ? "`" + name.replace(".", "`.`") + "`" : name;
    }
}
