/*
 * Internal reference to mobileApp; get and set need an explicit KmmActivationMethodModel receiver,
 * since no instance is bound.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import gr.valdato.kmmsharedmodule.db.models.store.activationMethods.KmmMobileAppModel
import kotlin.reflect.KMutableProperty1

internal val mobileAppProperty: KMutableProperty1<KmmActivationMethodModel, KmmMobileAppModel?>
        = KmmActivationMethodModel::mobileApp
