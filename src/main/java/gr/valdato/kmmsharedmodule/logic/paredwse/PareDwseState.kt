/*
 * Holds one immutable snapshot of the give and take options: the loading flag, store package and
 * configuration, both option lists with their selected and disabled indexes, footer state and
 * message, and the animation, reset and activation fields.
 */
package gr.valdato.kmmsharedmodule.logic.paredwse

import gr.valdato.kmmsharedmodule.communication.domainResponses.PareDwseConfigurationModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.PareDwseOptionModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel
import gr.valdato.kmmsharedmodule.logic.store.KmmActivationResultModel
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmFooterState

import java.util.ArrayList

/**
 * Every property has a default, so PareDwseState() starts with nothing loaded and both lists null.
 * The -1 indexes fall outside any list's range, so no option is selected or disabled at first.
 */
data class PareDwseState(
    val loading: Boolean = false,
    val storePackageModel: KmmStorePackageModel? = null,
    val pareDwseConfigurationModel: PareDwseConfigurationModel? = null,
    val listOfTakeOptions: ArrayList<PareDwseOptionModel>? = null,
    val listOfGiveOptions: ArrayList<PareDwseOptionModel>? = null,
    val choiceToGiveSelectedIndex: Int = -1,
    val choiceToTakeSelectedIndex: Int = -1,
    val indexToDisableInGiveList: Int = -1,
    val indexToDisableInTakeList: Int = -1,
    val footerState: KmmFooterState = KmmFooterState.Normal,
    val footerDescriptionMessage: String? = null,
    val shouldTriggerDelayAnimation: Boolean = false,
    val canResetOptions: Boolean = false,
    val activationResultModel: KmmActivationResultModel? = null,
)
