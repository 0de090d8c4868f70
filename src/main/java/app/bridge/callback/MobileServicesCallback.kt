/*
 * Callback from getMobileAssets carrying a nullable MobileServiceModel list and a nullable error
 * message.
 */
package app.bridge.callback

import app.model.MobileServiceModel

interface MobileServicesCallback {
    fun onMobileServicesReceived(mobileServices: List<MobileServiceModel>?, errorMessage: String?)
}
