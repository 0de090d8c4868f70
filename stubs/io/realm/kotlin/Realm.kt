// Stand-in for Realm Kotlin (io.realm.kotlin:library-base), whose native core has no runtime on this JVM:
// a realm is an in-memory object store, one per configuration name, alive for the process.
package io.realm.kotlin

import io.realm.kotlin.internal.Store
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.types.TypedRealmObject
import kotlin.reflect.KClass

/** A realm that can be read. */
interface TypedRealm {
    /** The stored objects of [clazz] that match [query], a predicate in Realm's query language with $0, $1... arguments. */
    fun <T : TypedRealmObject> query(clazz: KClass<T>, query: String = "TRUEPREDICATE", vararg args: Any?): RealmQuery<T>
}

class Realm private constructor(private val store: Store) : TypedRealm {

    override fun <T : TypedRealmObject> query(clazz: KClass<T>, query: String, vararg args: Any?): RealmQuery<T> =
        RealmQuery(store, clazz.java, query, args.toList())

    /** Runs [block] as one transaction: if it throws, nothing that it wrote stays. */
    fun <R> writeBlocking(block: MutableRealm.() -> R): R = store.transaction { block(MutableRealm(store)) }

    suspend fun <R> write(block: MutableRealm.() -> R): R = writeBlocking(block)

    fun close() {}

    companion object {
        /** Opens the realm that [configuration] names, creating it empty or migrating it to the configuration's schema version. */
        fun open(configuration: RealmConfiguration): Realm = Realm(Store.open(configuration))

        fun deleteRealm(configuration: RealmConfiguration) = Store.delete(configuration.name)
    }
}
