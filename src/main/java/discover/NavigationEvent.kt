/*
 * Closed set of navigation requests; only adding a new address carries data, a KmmHuaweiKeys
 * value.
 */
package discover

import onboarding.KmmHuaweiKeys

sealed class NavigationEvent {
    data object ShowSearchScreen : NavigationEvent()
    data object ShowCouponsScreen : NavigationEvent()
    data object ShowMoreInfoScreen : NavigationEvent()
    data object Close : NavigationEvent()
    data class ShowAddNewAddressScreen(val huaweiKeys: KmmHuaweiKeys) : NavigationEvent()
}
