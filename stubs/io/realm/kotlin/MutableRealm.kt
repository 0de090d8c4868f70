// Stand-in for Realm Kotlin (io.realm.kotlin:library-base): the realm as seen inside a write transaction.
package io.realm.kotlin

import io.realm.kotlin.internal.Store
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.TypedRealmObject
import kotlin.reflect.KClass

class MutableRealm internal constructor(private val store: Store) : TypedRealm {

    override fun <T : TypedRealmObject> query(clazz: KClass<T>, query: String, vararg args: Any?): RealmQuery<T> =
        RealmQuery(store, clazz.java, query, args.toList())

    /**
     * Stores a copy of [instance] and of every object that it holds, each in the table of its class, and returns the
     * stored copy. With [UpdatePolicy.ALL] an object whose primary key is stored already replaces it; with
     * [UpdatePolicy.ERROR] that is an error. The app names the policy or calls its own one-argument copyToRealm
     * (gr.valdato.kmmsharedmodule.utils, UpdatePolicy.ALL), which a default here would shadow.
     */
    fun <T : RealmObject> copyToRealm(instance: T, updatePolicy: UpdatePolicy): T =
        store.insert(instance, updatePolicy == UpdatePolicy.ALL)

    /** Deletes every stored object of [schemaClass]. */
    fun delete(schemaClass: KClass<out TypedRealmObject>) = store.deleteAll(schemaClass.java)

    /** Deletes a stored object, as found by a query. */
    fun delete(deleteable: BaseRealmObject) = store.delete(deleteable)

    /** Deletes every stored object. */
    fun deleteAll() = store.clear()
}
