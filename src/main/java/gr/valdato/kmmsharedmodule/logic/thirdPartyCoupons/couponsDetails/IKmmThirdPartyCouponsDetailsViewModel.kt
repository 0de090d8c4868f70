/*
 * Callback through which a view model receives each new KmmThirdPartyCouponsDetailsStates.
 */
package gr.valdato.kmmsharedmodule.logic.thirdPartyCoupons.couponsDetails

interface IKmmThirdPartyCouponsDetailsViewModel {

    fun kmmThirdPartyCouponsUpdate(state: KmmThirdPartyCouponsDetailsStates)

}
