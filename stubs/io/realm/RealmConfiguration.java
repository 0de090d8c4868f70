package io.realm;

import java.io.File;

/**
 * Stand-in for Realm Java's io.realm.RealmConfiguration: which Realm file a {@link Realm} opens
 * (in the directory that {@link Realm#init} gives), its schema version and how an older schema
 * is brought up to date. The UI-thread permissions only allow what the stand-in always allows.
 */
public class RealmConfiguration {

    final String path;
    final long schemaVersion;
    final RealmMigration migration;
    final boolean deleteRealmIfMigrationNeeded;

    private RealmConfiguration(Builder builder) {
        path = new File(builder.directory, builder.name).getAbsolutePath();
        schemaVersion = builder.schemaVersion;
        migration = builder.migration;
        deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
    }

    public static class Builder {
        private final File directory;
        private String name = "default.realm";
        private long schemaVersion;
        private RealmMigration migration;
        private boolean deleteRealmIfMigrationNeeded;

        public Builder() {
            directory = Realm.defaultDirectory();
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public Builder encryptionKey(byte[] key) {
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allow) {
            return this;
        }

        public Builder allowQueryOnUiThread(boolean allow) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
