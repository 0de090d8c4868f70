/*
 * Reference to the custom property; its value type is nullable, so set may store null and get may
 * return it.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import gr.valdato.kmmsharedmodule.db.models.store.activationMethods.KmmCustomActivationMethodModel
import kotlin.reflect.KMutableProperty1

internal val customProperty: KMutableProperty1<KmmActivationMethodModel, KmmCustomActivationMethodModel?>
        = KmmActivationMethodModel::custom
