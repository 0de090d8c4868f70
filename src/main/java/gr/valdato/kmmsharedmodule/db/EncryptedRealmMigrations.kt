/*
 * Migrates the encrypted realm by discarding all stored objects instead of converting them to the
 * new schema.
 */
package gr.valdato.kmmsharedmodule.db

import io.realm.kotlin.migration.AutomaticSchemaMigration

/**
 * Migration of the encrypted realm.
 */
class EncryptedRealmMigrations : AutomaticSchemaMigration {
    override fun migrate(migrationContext: AutomaticSchemaMigration.MigrationContext) {
        // Clearing the new realm leaves it empty after every schema version change.
        migrationContext.newRealm.deleteAll()
    }
}
