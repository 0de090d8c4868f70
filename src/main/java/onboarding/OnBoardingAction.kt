/*
 * Closed set of onboarding outcomes; adding an address carries the Huawei keys.
 */
package onboarding

sealed class OnBoardingAction {
    data object Close : OnBoardingAction()
    data object ShowDiscover : OnBoardingAction()
    data class AddNewAddress(val huaweiKeys: KmmHuaweiKeys) : OnBoardingAction()
}
