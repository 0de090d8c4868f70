package com.raizlabs.android.dbflow.annotation;

/**
 * Stand-in for DBFlow's ConflictAction (com.raizlabs.android.dbflow, not served): what SQLite does
 * when a write conflicts with a stored row. The tables' statements spell it out ("OR IGNORE").
 */
public enum ConflictAction {
    IGNORE,
    REPLACE
}
