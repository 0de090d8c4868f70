// Stand-in for Realm Kotlin (io.realm.kotlin:library-base): what names a realm, the key it is encrypted with, its
// schema version and what to do when that version rises.
package io.realm.kotlin

import io.realm.kotlin.migration.AutomaticSchemaMigration
import io.realm.kotlin.types.BaseRealmObject
import kotlin.reflect.KClass

class RealmConfiguration private constructor(
    val name: String,
    val schema: Set<KClass<out BaseRealmObject>>,
    val schemaVersion: Long,
    val encryptionKey: ByteArray?,
    val deleteRealmIfMigrationNeeded: Boolean,
    val migration: AutomaticSchemaMigration?
) {
    class Builder(private val schema: Set<KClass<out BaseRealmObject>>) {
        private var name = "default.realm"
        private var schemaVersion = 0L
        private var encryptionKey: ByteArray? = null
        private var deleteIfNeeded = false
        private var migration: AutomaticSchemaMigration? = null

        fun name(name: String) = apply { this.name = name }

        fun schemaVersion(schemaVersion: Long) = apply {
            require(schemaVersion >= 0) { "Realm schema version numbers must be 0 (zero) or higher: $schemaVersion" }
            this.schemaVersion = schemaVersion
        }

        /** The key must be 64 bytes long, as Realm's encryption needs. */
        fun encryptionKey(encryptionKey: ByteArray) = apply {
            require(encryptionKey.size == KEY_LENGTH) { "The provided key must be $KEY_LENGTH bytes. The provided key was ${encryptionKey.size} bytes." }
            this.encryptionKey = encryptionKey.copyOf()
        }

        fun deleteRealmIfMigrationNeeded() = apply { deleteIfNeeded = true }

        fun migration(migration: AutomaticSchemaMigration) = apply { this.migration = migration }

        fun build() = RealmConfiguration(name, schema, schemaVersion, encryptionKey, deleteIfNeeded, migration)
    }

    private companion object {
        const val KEY_LENGTH = 64
    }
}
