// Stand-in for Realm Kotlin's storage engine (native realm-core, which has no runtime on this JVM): the objects of a
// realm held in memory, one table a class, for as long as the process lives.
package io.realm.kotlin.internal

import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.migration.AutomaticSchemaMigration
import io.realm.kotlin.migration.DynamicMutableRealm
import io.realm.kotlin.types.BaseRealmObject
import java.util.IdentityHashMap

internal class Store private constructor(private val key: ByteArray?, private var schemaVersion: Long) {
    private var tables = LinkedHashMap<Class<*>, MutableList<Any>>()

    /** Runs [block]; if it throws, the tables are put back as they were before it. */
    @Synchronized
    fun <R> transaction(block: () -> R): R {
        val before = LinkedHashMap(tables.mapValues { ArrayList(it.value) })
        try {
            return block()
        } catch (e: Throwable) {
            tables = LinkedHashMap(before)
            throw e
        }
    }

    @Synchronized
    fun <T> objects(clazz: Class<T>): List<T> = tables[clazz].orEmpty().map { clazz.cast(it) }

    /** Copies the graph of [instance] in; each object of it goes to its class's table. */
    @Synchronized
    fun <T : Any> insert(instance: T, update: Boolean): T = ObjectGraph.copy(instance, IdentityHashMap()) { put(it, update) }

    /** Stores [copy] and gives back the stored object: with [update], the one of the same primary key, changed in place. */
    private fun put(copy: Any, update: Boolean): Any {
        val table = tables.getOrPut(copy.javaClass) { ArrayList() }
        val key = ObjectGraph.primaryKey(copy.javaClass)
        val index = key?.let { field -> table.indexOfFirst { field.get(it) == field.get(copy) } } ?: -1
        return when {
            index < 0 -> copy.also { table.add(it) }
            // One object a primary key, as realm-core keeps one row: the lists that hold it see the update.
            update -> table[index].also { stored -> ObjectGraph.fields(copy.javaClass).forEach { it.set(stored, it.get(copy)) } }
            else -> throw IllegalArgumentException(
                "Attempting to create an object of type '${copy.javaClass.simpleName}' with an existing primary key value '${key!!.get(copy)}'."
            )
        }
    }

    @Synchronized
    fun deleteAll(clazz: Class<*>) {
        tables.remove(clazz)
    }

    @Synchronized
    fun delete(instance: BaseRealmObject) {
        val removed = tables[instance.javaClass]?.removeIf { it === instance } ?: false
        require(removed) { "Cannot delete unmanaged object" }
    }

    @Synchronized
    fun clear() = tables.clear()

    companion object {
        private val stores = HashMap<String, Store>()

        @Synchronized
        fun open(configuration: RealmConfiguration): Store {
            val store = stores[configuration.name]
                ?: return Store(configuration.encryptionKey, configuration.schemaVersion).also { stores[configuration.name] = it }
            check(store.key.contentEquals(configuration.encryptionKey)) { "Realm file decryption failed: ${configuration.name}" }
            check(store.schemaVersion <= configuration.schemaVersion) {
                "Provided schema version ${configuration.schemaVersion} is less than last set version ${store.schemaVersion}."
            }
            if (store.schemaVersion < configuration.schemaVersion) {
                val migration = configuration.migration
                when {
                    configuration.deleteRealmIfMigrationNeeded -> store.clear()
                    migration != null -> store.transaction {
                        migration.migrate(object : AutomaticSchemaMigration.MigrationContext {
                            override val newRealm = DynamicMutableRealm(store)
                        })
                    }
                    else -> throw IllegalStateException("Migration is required: schema version ${store.schemaVersion} to ${configuration.schemaVersion}.")
                }
                store.schemaVersion = configuration.schemaVersion
            }
            return store
        }

        @Synchronized
        fun delete(name: String) {
            stores.remove(name)
        }
    }
}
