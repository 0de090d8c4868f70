// Stand-in for Realm Kotlin (io.realm.kotlin:library-base): the migration that runs when a realm is opened with a
// higher schema version than it was stored with.
package io.realm.kotlin.migration

import io.realm.kotlin.internal.Store

fun interface AutomaticSchemaMigration {
    fun migrate(migrationContext: MigrationContext)

    interface MigrationContext {
        val newRealm: DynamicMutableRealm
    }
}

/** The realm being migrated. */
class DynamicMutableRealm internal constructor(private val store: Store) {
    fun deleteAll() = store.clear()
}
