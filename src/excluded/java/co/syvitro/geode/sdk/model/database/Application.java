/*
 * Stores one row per application key, secret and production flag, and records in lastAccessed, in
 * epoch seconds, when each row was last used. getOrCreateApplication finds the row matching the
 * configuration, refreshes its timestamp or builds a new row, and saves it either way.
 * getCurrentApplication then returns the row with the newest lastAccessed. A newly built row is
 * linked to a Device created for it.
 */
package co.syvitro.geode.sdk.model.database;

import android.content.Context;

import co.syvitro.geode.sdk.GeodeConfigurationOptions;
import co.syvitro.geode.sdk.external.com.activeandroid.ActiveAndroid;
import co.syvitro.geode.sdk.external.com.activeandroid.annotation.Column;
import co.syvitro.geode.sdk.external.com.activeandroid.annotation.Table;
import co.syvitro.geode.sdk.external.com.activeandroid.query.Select;

@Table(name = "Application")
public class Application extends GeodeDatabaseObject {
    public static final String TAG = "Application";

    @Column(name = "applicationKey")
    public String applicationKey;

    @Column(name = "applicationSecret")
    public String applicationSecret;

    @Column(name = "lastAccessed")
    public long lastAccessed;

    @Column(name = "device")
    private Device device;

    @Column(name = "inProduction")
    public boolean inProduction;

    public Application() {
        super();
    }

    public static Application getCurrentApplication() {
        // Clears the library's object cache first, so the select reads stored rows rather than
        // instances already held in memory.
        ActiveAndroid.clearCache();
        return (Application) new Select().from(Application.class).orderBy("lastAccessed DESC").executeSingle();
    }

    public static Application getOrCreateApplication(Context ctx, GeodeConfigurationOptions conf) {
        Application result = (Application) new Select().from(Application.class).where(
                "applicationKey = ? AND applicationSecret = ? AND inProduction = ?",
                conf.getCurrentApplicationKey(),
                conf.getCurrentApplicationSecret(),
                conf.inProduction).executeSingle();

        if (result != null) {
            // Milliseconds are divided down to whole seconds, e.g. 1,700,000,000,999 ms becomes
            // 1,700,000,000, matching the constructor.
            result.lastAccessed = System.currentTimeMillis() / 1000;
        } else {
            result = new Application(ctx, conf.getCurrentApplicationKey(), conf.getCurrentApplicationSecret(), conf.inProduction);
        }

        // Saving in both branches persists the refreshed timestamp for an existing row and writes
        // a new row for the first time.
        result.save();

        return result;
    }

    public Device getDevice() {
        return device;
    }

    @Override
    public int getType() {
        return 1;
    }

    private Application(Context ctx, String key, String secret, boolean inProduction) {
        super();

        this.applicationKey = key;
        this.applicationSecret = secret;
        this.inProduction = inProduction;

        this.lastAccessed = System.currentTimeMillis() / 1000;

        // Passing null skips the entityID lookup in getOrCreateDevice, so each new Application
        // gets a freshly created and saved Device row.
        this.device = Device.getOrCreateDevice(ctx, null);
    }
}
