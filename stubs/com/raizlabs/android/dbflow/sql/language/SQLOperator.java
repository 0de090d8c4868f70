package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/**
 * Stand-in for DBFlow's SQLOperator (com.raizlabs.android.dbflow, not served): a condition or an
 * assignment that writes itself into a query, its values as parameters.
 */
public interface SQLOperator {
    void appendTo(StringBuilder sql, List<Object> args);
}
