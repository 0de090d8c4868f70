/*
 * Reference to magentaMethod as a KMutableProperty1, so one value serves both get(model) and
 * set(model, value) calls.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import gr.valdato.kmmsharedmodule.db.models.store.activationMethods.KmmMagentaMethodModel
import kotlin.reflect.KMutableProperty1

internal val magentaMethodProperty: KMutableProperty1<KmmActivationMethodModel, KmmMagentaMethodModel?>
        = KmmActivationMethodModel::magentaMethod
