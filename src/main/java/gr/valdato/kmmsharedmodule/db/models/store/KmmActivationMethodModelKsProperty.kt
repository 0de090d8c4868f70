/*
 * Reference to the ks list; the out projection lets get return RealmList<*>? but blocks calling
 * set with a value.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import io.realm.kotlin.types.RealmList
import kotlin.reflect.KMutableProperty1

internal val ksProperty: KMutableProperty1<KmmActivationMethodModel, out RealmList<*>?>
        = KmmActivationMethodModel::ks
