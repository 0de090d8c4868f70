/*
 * Module-internal reference to the bolton property; get and set take the KmmActivationMethodModel
 * instance as their receiver.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import gr.valdato.kmmsharedmodule.db.models.store.activationMethods.KmmBoltonMethodModel
import kotlin.reflect.KMutableProperty1

internal val boltonProperty: KMutableProperty1<KmmActivationMethodModel, KmmBoltonMethodModel?>
        = KmmActivationMethodModel::bolton
