/*
 * Reference to the multiButton list; being out-projected, it supports get on a model but not set.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import io.realm.kotlin.types.RealmList
import kotlin.reflect.KMutableProperty1

internal val multiButtonProperty: KMutableProperty1<KmmActivationMethodModel, out RealmList<*>?>
        = KmmActivationMethodModel::multiButton
