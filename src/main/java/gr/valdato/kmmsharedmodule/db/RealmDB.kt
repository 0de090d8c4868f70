package gr.valdato.kmmsharedmodule.db

import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import gr.valdato.kmmsharedmodule.utils.AppLogger
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration

/**
 * Realm DB for storing data locally.
 *
 * Manages an encrypted database, secured by the app's Realm key.
 */
object RealmDB {
    /** Name of the database file. */
    private const val databaseName = "defaultKMMV4"

    /** Schema version of the database. */
    private const val encryptedRealmVersion = 160L

    /** Default realm key to use when the app's key is not set up. */
    private const val defaultRealmKey = "1234567812345678123456781234567812345678123456781234567812345678"

    /** Encrypted realm file name. */
    private const val encryptedRealmFileName = "$databaseName.realm.enc"

    /** Name of the encrypted realm. */
    const val ENCRYPTED_REALM = "ENCRYPTED_REALM"

    /**
     * Delete all Realm files that matches the name
     */
    private fun deleteEncryptedRealm() {
        try {
           Realm.deleteRealm(getRealmEncryptedConfig(deleteRealmIfMigrationNeeded = false))
        }
        catch (e: Exception) {
            AppLogger.logInfo("RealmDB", "deleteEncryptedRealm\n ${e.stackTraceToString()}")
        }
    }

    /**
     * Builds the configuration of the encrypted realm
     */
    private fun getRealmEncryptedConfig(deleteRealmIfMigrationNeeded: Boolean = false): RealmConfiguration {
        val countryEncryptionKey = ModuleEnvironment.communicationInterface?.getCustomerSegment() ?: defaultRealmKey

        val realmConfigBuilder = RealmConfiguration.Builder(ENCRYPTED)
            .schemaVersion(encryptedRealmVersion)
            .encryptionKey(countryEncryptionKey.encodeToByteArray())
            .name(encryptedRealmFileName)

        if (deleteRealmIfMigrationNeeded) {
            realmConfigBuilder.deleteRealmIfMigrationNeeded()
        }
        else {
            realmConfigBuilder.migration(
                EncryptedRealmMigrations()
            )
        }

        return realmConfigBuilder.build()
    }

    /**
     * Opens the encrypted realm, recreating it if it cannot be opened
     */
    fun initRealmEncrypted() : Realm =
        try {
            Realm.open(
                getRealmEncryptedConfig(deleteRealmIfMigrationNeeded = false)
            )
        }
        catch (e: Exception) {
            AppLogger.logInfo("RealmDB", "initRealmEncrypted\n ${e.stackTraceToString()}")
            //could not open (migrate) realm database, we force delete the DB and create it again
            deleteEncryptedRealm()
            Realm.open(
                getRealmEncryptedConfig(deleteRealmIfMigrationNeeded = true)
            )
        }
}
