/*
 * Internal reference to the sms property, letting code read or assign a KmmSmsMethodModel? on any
 * model.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import gr.valdato.kmmsharedmodule.db.models.store.activationMethods.KmmSmsMethodModel
import kotlin.reflect.KMutableProperty1

internal val smsProperty : KMutableProperty1<KmmActivationMethodModel, KmmSmsMethodModel?>
        = KmmActivationMethodModel::sms
