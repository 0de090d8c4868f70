package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Realm Java's io.realm.Realm (io.realm:realm-android-library, native code that does
 * not run on this JVM): an in-memory object store per Realm file (see {@link RealmStore}), with
 * write transactions, copies into and out of the store, queries and deletes. Encryption keys are
 * accepted and not applied; an asynchronous transaction runs before the call returns.
 */
public class Realm implements Closeable {

    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    private final RealmStore store;
    private boolean closed;

    private Realm(RealmStore store) {
        this.store = store;
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    static synchronized File defaultDirectory() {
        if (applicationContext == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        return applicationContext.getFilesDir();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized void removeDefaultConfiguration() {
        defaultConfiguration = null;
    }

    /**
     * Opens the default configuration's store. A store that holds an older schema version is first
     * brought up to date by the configuration's migration, or emptied when it asks for that.
     */
    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("No default RealmConfiguration was found. Call setDefaultConfiguration() first");
        }
        RealmStore store = RealmStore.open(configuration);
        synchronized (store) {
            if (store.schemaVersion < configuration.schemaVersion) {
                if (configuration.migration != null) {
                    configuration.migration.migrate(new DynamicRealm(store), store.schemaVersion, configuration.schemaVersion);
                } else if (configuration.deleteRealmIfMigrationNeeded) {
                    store.tables.clear();
                }
                store.schemaVersion = configuration.schemaVersion;
            }
        }
        return new Realm(store);
    }

    // Transactions

    public void beginTransaction() {
        store.begin();
    }

    public void commitTransaction() {
        store.checkInTransaction();
        store.end();
    }

    public boolean isInTransaction() {
        return store.isInTransaction();
    }

    /** Runs the transaction in a write transaction; a failure ends it and is thrown on. */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            if (isInTransaction()) {
                store.end();
            }
        }
    }

    public void executeTransactionAsync(Transaction transaction) {
        executeTransaction(transaction);
    }

    // Writes

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        store.checkInTransaction();
        return store.copyIn(object, true, RealmStore.copiesInto(store));
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        store.checkInTransaction();
        Map<Object, Object> copies = RealmStore.copiesInto(store);
        ArrayList<E> result = new ArrayList<>();
        for (E object : objects) {
            result.add(store.copyIn(object, true, copies));
        }
        return result;
    }

    public void insert(RealmModel object) {
        store.checkInTransaction();
        store.copyIn(object, false, RealmStore.copiesInto(store));
    }

    public void insert(Collection<? extends RealmModel> objects) {
        store.checkInTransaction();
        Map<Object, Object> copies = RealmStore.copiesInto(store);
        for (RealmModel object : objects) {
            store.copyIn(object, false, copies);
        }
    }

    public void insertOrUpdate(RealmModel object) {
        copyToRealmOrUpdate(object);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        copyToRealmOrUpdate(new ArrayList<RealmModel>(objects));
    }

    public void delete(Class<? extends RealmModel> clazz) {
        store.checkInTransaction();
        store.clear(clazz);
    }

    public void deleteAll() {
        store.checkInTransaction();
        for (Class<?> clazz : new ArrayList<>(store.tables.keySet())) {
            store.clear(clazz);
        }
    }

    // Reads

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(() -> store.snapshot(clazz));
    }

    /** An unmanaged copy of a stored object and of the objects it links to. */
    public <E extends RealmModel> E copyFromRealm(E object) {
        return RealmStore.copyOut(object, new java.util.IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        Map<Object, Object> copies = new java.util.IdentityHashMap<>();
        ArrayList<E> result = new ArrayList<>();
        for (E object : objects) {
            result.add(RealmStore.copyOut(object, copies));
        }
        return result;
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        closed = true;
    }
}
