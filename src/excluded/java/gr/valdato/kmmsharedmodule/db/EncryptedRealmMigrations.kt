package gr.valdato.kmmsharedmodule.db

import dz.a_2

/**
 * Migration of the encrypted realm.
 */
class EncryptedRealmMigrations : a_2 {
    override fun migrate(migrationContext: a_2.a_3) {
        migrationContext.a().n()
    }
}
