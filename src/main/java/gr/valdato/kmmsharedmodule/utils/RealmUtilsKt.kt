/*
 * Copies objects into a writable realm with UpdatePolicy.ALL, so an existing object with the same
 * primary key is updated; lists are copied one by one.
 */
package gr.valdato.kmmsharedmodule.utils

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

fun<T: RealmObject> MutableRealm.copyAllToRealm(entities: Collection<T>) : RealmList<T> {
    return entities.map { this.copyToRealm(it, UpdatePolicy.ALL) }.toRealmList()
}

fun<T: RealmObject> MutableRealm.copyToRealm(entity: T) : T = this.copyToRealm(entity, UpdatePolicy.ALL)
