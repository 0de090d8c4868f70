/*
 * Supplies the key string given at construction as the cipher secret that DBFlow's SQLCipher open
 * helper asks for through getCipherSecret; all other database setup is inherited.
 */
package gr.dorvovik.whatsup.Database_center;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sqlcipher.SQLCipherOpenHelper;
import com.raizlabs.android.dbflow.structure.database.DatabaseHelperListener;

public class CustomFlowSQliteOpenHelper extends SQLCipherOpenHelper {
    private String dbKey;

    public CustomFlowSQliteOpenHelper(DatabaseDefinition databaseDefinition, DatabaseHelperListener helperListener, String dbKey) {
        super(databaseDefinition, helperListener);
        this.dbKey = dbKey;
    }

    @Override
    protected String getCipherSecret() {
       return dbKey;
    }
}
