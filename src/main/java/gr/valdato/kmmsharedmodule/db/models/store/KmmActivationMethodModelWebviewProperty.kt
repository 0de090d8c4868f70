/*
 * Internal KMutableProperty1 for webview, whose nullable type means get may return null and set
 * may store null.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import gr.valdato.kmmsharedmodule.db.models.store.activationMethods.KmmWebViewMethodModel
import kotlin.reflect.KMutableProperty1

internal val webviewProperty: KMutableProperty1<KmmActivationMethodModel, KmmWebViewMethodModel?>
        = KmmActivationMethodModel::webview
