package com.raizlabs.android.dbflow.structure.database;

/**
 * Stand-in for DBFlow's OpenHelper (com.raizlabs.android.dbflow, not served): what opens, creates
 * and upgrades a database.
 */
public interface OpenHelper {
    DatabaseWrapper getDatabase();

    void closeDB();
}
