/*
 * Holds an immutable snapshot of the web-service package screen. Every field has a default, so
 * WebServicePackageState() gives a not-loading state with no package, and changes can be made with
 * copy().
 */
package gr.valdato.kmmsharedmodule.logic.store.webService

import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel
import gr.valdato.kmmsharedmodule.logic.store.KmmActivationResultModel
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmBalanceExtensionEnum
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmFooterState
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmSwitchStateEnum

/**
 * Nullable fields default to null, the switch starts DISABLED and isRecurring starts false.
 * Data-class equality compares all eleven fields, so two states that differ only in one dialog
 * message are unequal.
 */
data class WebServicePackageState(
    val loading: Boolean = false,
    val storePackageModel: KmmStorePackageModel? = null,
    val descriptionMessage: String? = null,
    val packageState: KmmFooterState = KmmFooterState.Normal,
    val balanceExtension: KmmBalanceExtensionEnum = KmmBalanceExtensionEnum.None,
    val showSecondaryText: Boolean = false,
    val switchState: KmmSwitchStateEnum = KmmSwitchStateEnum.DISABLED,
    val isRecurring: Boolean = false,
    val switchLayoutGift: String? = null,
    val otherActivateDialogMessage: String? = null,
    val activationResultModel: KmmActivationResultModel? = null
)
