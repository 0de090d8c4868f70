// Stand-in for Realm Kotlin (io.realm.kotlin:library-base): a query over one class's stored objects.
package io.realm.kotlin.query

import io.realm.kotlin.internal.Predicate
import io.realm.kotlin.internal.Store
import io.realm.kotlin.types.TypedRealmObject

class RealmQuery<T : TypedRealmObject> internal constructor(
    private val store: Store,
    private val clazz: Class<T>,
    private val predicate: String,
    private val args: List<Any?>
) {
    /** The matching objects, in the order they were stored. */
    fun find(): RealmResults<T> {
        val test = Predicate.parse(predicate, args)
        return RealmResults(store.objects(clazz).filter { test(it) })
    }

    fun first(): RealmSingleQuery<T> = RealmSingleQuery { find().firstOrNull() }
}

class RealmSingleQuery<T : TypedRealmObject> internal constructor(private val result: () -> T?) {
    fun find(): T? = result()
}

class RealmResults<T> internal constructor(private val items: List<T>) : List<T> by items
