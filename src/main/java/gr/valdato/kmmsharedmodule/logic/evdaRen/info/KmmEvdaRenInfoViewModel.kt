/*
 * Holds the info screen's current state and reports each assignment to a weakly held delegate.
 * Every intent method sets a fixed state object. init instead decodes a JSON string from
 * ModuleEnvironment.communicationInterface into a RewardConfigurationModel and wraps it in
 * DataState. All changes pass through the state setter, so the delegate sees them in call order.
 */
package gr.valdato.kmmsharedmodule.logic.evdaRen.info

import gr.valdato.kmmsharedmodule.base.KmmBaseViewModel
import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import gr.valdato.kmmsharedmodule.logic.evdaRen.models.RewardConfigurationModel
import java.lang.ref.WeakReference
import kotlinx.serialization.json.Json

class KmmEvdaRenInfoViewModel(delegate: WeakReference<IKmmEvdaRenInfoViewModel>?): KmmBaseViewModel<IKmmEvdaRenInfoViewModel>(), KmmEvdaRenInfoIntents {
    override var delegate: WeakReference<IKmmEvdaRenInfoViewModel>? = delegate

    var state: KmmEvdaRenInfoState = KmmEvdaRenInfoState.CleanState
        set(value){
            field = value
            // The delegate is weak, so once it is collected the value is still stored but nobody
            // is told.
            delegate?.get()?.updateState(value)
        }
    var rewardConfigurationModel : RewardConfigurationModel? = null

    private fun updateData(){
        state = KmmEvdaRenInfoState.DataState(rewardConfigurationModel)
    }

    override fun init() {
        // If the interface or getTimeZone gives null, nothing is decoded and state stays as it
        // was; kotlinx decodeFromString throws on invalid JSON, and nothing here catches it.
        ModuleEnvironment.communicationInterface?.getTimeZone()?.let {
            rewardConfigurationModel = Json.decodeFromString<RewardConfigurationModel>(it)
            updateData()
        }
    }

    override fun cardTabClicked() {
        state = KmmEvdaRenInfoState.CleanState
    }

    override fun obritecTabClicked() {
        state = KmmEvdaRenInfoState.ObritecState
    }

    override fun voucherTabClicked() {
        state = KmmEvdaRenInfoState.VoucherState
    }

    override fun topUpClicked() {
        state = KmmEvdaRenInfoState.TopUpState
    }

    override fun closeButtonClicked() {
        state = KmmEvdaRenInfoState.CloseState
    }

    override fun birthdayBannerClicked() {
        state = KmmEvdaRenInfoState.UserProfileState
    }
}
