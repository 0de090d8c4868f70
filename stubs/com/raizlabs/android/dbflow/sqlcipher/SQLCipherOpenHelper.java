package com.raizlabs.android.dbflow.sqlcipher;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.structure.database.DatabaseHelperListener;
import com.raizlabs.android.dbflow.structure.database.FlowSQLiteOpenHelper;

/**
 * Stand-in for dbflow-sqlcipher's SQLCipherOpenHelper (com.raizlabs.android.dbflow, not served),
 * handed on to Android's own SQLite like SQLCipher itself here (see net.sqlcipher.database): the
 * database file is not encrypted and the cipher secret is not applied.
 */
public abstract class SQLCipherOpenHelper extends FlowSQLiteOpenHelper {

    public SQLCipherOpenHelper(DatabaseDefinition definition, DatabaseHelperListener listener) {
        super(definition, listener);
    }

    protected abstract String getCipherSecret();
}
