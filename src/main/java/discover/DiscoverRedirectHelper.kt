package discover

import address.KmmAddress
import address.KmmAsset
import address.KmmShop
import app.box.dialog.isBoxAppInstalled
import app.box.dialog.openInStore
import app.util.FirebaseHelper
import app.box.viewmodel.BaseViewModel
import app.resources.Platform
import app.resources.PlatformInfo
import strings.DefaultStrings

/**
 * Redirect the user to BOX app with the selected shop deep link. If BOX is installed we
 * open the deep link directly; otherwise we open the platform-appropriate BOX store.
 */
suspend fun BaseViewModel<*, *, *>.redirectToBoxWithSelectedShop(
    selectedAddress: KmmAddress,
    shop: KmmShop,
    selectedAsset: KmmAsset,
) {
    // The event is sent before choosing the target, so it is recorded whether the app or the store
    // is opened.
    FirebaseHelper.sendEvent("continuedToBOXApp")

    if (isBoxAppInstalled()) {
        openInStore(ShopDiscovery.buildShopDeepLink(selectedAddress, shop, selectedAsset))
    } else {
        // Any platform other than Android gets the iOS store URL.
        val openUrl = if (PlatformInfo().getPlatform() == Platform.Android)
            DefaultStrings.androidStoreUrl() else DefaultStrings.iosStoreUrl()
        openInStore(openUrl)
    }
}
