package com.raizlabs.android.dbflow.structure.database;

/**
 * Stand-in for DBFlow's DatabaseHelperListener (com.raizlabs.android.dbflow, not served), handed
 * to an {@link OpenHelper}. The app gives none, so the stand-in declares no callbacks.
 */
public interface DatabaseHelperListener {
}
