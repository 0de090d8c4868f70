/*
 * Runs a builder's query: asFlow returns all matching results at once, and findFirst returns the
 * first match or null.
 */
package gr.valdato.kmmsharedmodule.utils

import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.TypedRealmObject

fun<T: TypedRealmObject> RealmQueryBuilder<T>.asFlow(): RealmResults<T> = this.findAll().find()

fun<T: TypedRealmObject> RealmQuery<T>.firstItem(): T? = this.first().find()

fun<T: TypedRealmObject> RealmQueryBuilder<T>.findFirst(): T? = this.findAll().firstItem()
