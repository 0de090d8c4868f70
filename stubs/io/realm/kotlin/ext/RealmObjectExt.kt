// Stand-in for Realm Kotlin (io.realm.kotlin:library-base): detached copies of stored objects, and typed queries.
package io.realm.kotlin.ext

import io.realm.kotlin.TypedRealm
import io.realm.kotlin.internal.ObjectGraph
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.types.TypedRealmObject

/** An unmanaged copy of this object and of everything it holds. */
fun <T : TypedRealmObject> T.copyFromRealm(): T = ObjectGraph.copy(this, IdentityHashMap())

/** Unmanaged copies of the objects, in order. */
fun <T : TypedRealmObject> Iterable<T>.copyFromRealm(): List<T> = IdentityHashMap<Any, Any>().let { seen -> map { ObjectGraph.copy(it, seen) } }

inline fun <reified T : TypedRealmObject> TypedRealm.query(query: String = "TRUEPREDICATE", vararg args: Any?): RealmQuery<T> =
    query(T::class, query, *args)

private typealias IdentityHashMap<K, V> = java.util.IdentityHashMap<K, V>
