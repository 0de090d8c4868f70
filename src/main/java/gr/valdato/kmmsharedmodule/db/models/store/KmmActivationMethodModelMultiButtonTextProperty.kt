/*
 * Reference to the nullable String multiButtonText; get and set act on a given model.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.reflect.KMutableProperty1

internal val multiButtonTextProperty: KMutableProperty1<KmmActivationMethodModel, String?>
        = KmmActivationMethodModel::multiButtonText
