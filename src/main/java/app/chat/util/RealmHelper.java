/*
 * Sets up the app's encrypted default Realm and recovers when it cannot be opened.
 * initEncryptedRealm builds the configuration at schema version 34 with RealmVersionMigration; on
 * any exception it falls back to migrateWithDelete. That fallback lets Realm drop the file when a
 * migration is needed and, failing that, deletes the file and tries once more. getRealm opens the
 * default instance and, on a file error, deletes the encrypted file and reinitialises. The static
 * counters are shared by all calls.
 */
package app.chat.util;

import android.content.Context;
import android.util.Log;

import gr.dorvovik.whatsup.DSQApplication;

import io.realm.exceptions.RealmFileException;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;

public class RealmHelper {


    /**
     * Set after the first failed fallback, so migrateWithDelete recurses at most once.
     */
    private static boolean retried = false;
    /**
     * Counts file-error recoveries across all getRealm calls, not per call.
     */
    private static int attempts = 0;

    /**
     * On a key mismatch, deletes the encrypted file, re-initialises the configuration and calls
     * itself again, up to a limited number of attempts.
     */
    public static Realm getRealm(Context applicationContext) {
        try {
            return Realm.getDefaultInstance();
        } catch (RealmFileException e) {
            e.printStackTrace();
            Log.e("DBHelper", "Realm wrong Key");
            //delete old realm and recreate
            String key = DSQApplication.getRealmKey();
            File file = new File(applicationContext.getFilesDir() + "/default.realm.enc");
            file.delete();
            initEncryptedRealm(applicationContext, key);
            attempts++;
            // Example: three failures raise attempts to 1, 2 and 3. The first two retry and the
            // third returns null, so callers must handle a null Realm.
            if (attempts < 3)
                return getRealm(applicationContext);
            else
                return null;
        }
    }

    public static void initEncryptedRealm(Context applicationContext,String key){
        try {
            // Realm.init must run before any configuration is built or set.
            Realm.init(applicationContext);

            try{
                // Removes the unencrypted default.realm file, so only default.realm.enc stays in
                // use.
                File file = new File(applicationContext.getFilesDir() + "/default.realm");
                if(file.exists()){
                    file.delete();
                }
            }catch (Exception e1){
                e1.printStackTrace();
            }

            DSQApplication.log("InitRealmHelper", "InitEncryptedRealm");
            RealmConfiguration configuration = new RealmConfiguration.Builder()
                    .schemaVersion(34L)
                    .migration(new RealmVersionMigration())
                    .name("default.realm.enc")
                    .allowWritesOnUiThread(true)
                    .encryptionKey(key.getBytes())
                    .allowQueryOnUiThread(true)
                    .build();

            DSQApplication.log("InitRealmHelper", "SetRealmConfiguration");

            Realm.setDefaultConfiguration(configuration);

        }
        catch (Exception e){
            e.printStackTrace();
            // Any exception while initialising or building the configuration goes to the
            // delete-on-migration fallback.
            migrateWithDelete(key);
        }
    }

    private static void migrateWithDelete(String key) {
        DSQApplication.log("InitRealmHelper", "MigrateWithDelete");
        try {
            // Drops any configuration already set before the replacement is installed.
            Realm.removeDefaultConfiguration();
            RealmConfiguration config = new RealmConfiguration.Builder()
                    .schemaVersion(34L)
                    .deleteRealmIfMigrationNeeded()
                    .name("default.realm.enc")
                    .allowWritesOnUiThread(true)
                    .encryptionKey(key.getBytes())
                    .allowQueryOnUiThread(true)
                    .build();
            DSQApplication.log("InitRealmHelper", "InitSuccessfullyWithDelete");
            Realm.setDefaultConfiguration(config);
        } catch (Exception e) {
            DSQApplication.log("InitRealmHelper", "DeleteRealmFile");
            // Deleting the file first means the single retry starts without the old database.
            new File(DSQApplication.getAppContext().getFilesDir() + "/default.realm.enc").delete();
            if (!retried) {
                DSQApplication.log("InitRealmHelper", "RetryToInitializeRealm");
                retried = true;
                //retry to init realm
                migrateWithDelete(key);
            }
        }
    }
}
