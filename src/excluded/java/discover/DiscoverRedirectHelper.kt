package discover

import address.Address
import address.KmmAsset
import address.KmmShop
import app.util3.AppUtils
import gr.dorvovik.whatsup.Utils.AnalyticsTracker
import app.box.viewmodel.BaseViewModel
import platform.Platform
import platform.UserAgentBuilder
import strings.DefaultStrings

/**
 * Redirect the user to BOX app with the selected shop deep link. If BOX is installed we
 * open the deep link directly; otherwise we open the platform-appropriate BOX store.
 */
suspend fun BaseViewModel<*, *, *>.redirectToBoxWithSelectedShop(
    selectedAddress: Address,
    shop: KmmShop,
    selectedAsset: KmmAsset,
) {
    // The event is sent before choosing the target, so it is recorded whether the app or the store
    // is opened.
    AnalyticsTracker.sendEvent("continuedToBOXApp")

    if (AppUtils.isBoxAppInstalled()) {
        openLink(ShopDiscovery.buildShopDeepLink(selectedAddress, shop, selectedAsset))
    } else {
        // Any platform other than Android gets the iOS store URL.
        val openUrl = if (UserAgentBuilder().platform == Platform.Android)
            DefaultStrings.androidStoreUrl() else DefaultStrings.iosStoreUrl()
        openLink(openUrl)
    }
}
