/*
 * Holds an immutable snapshot of the package screen's data. Every field has a default, so a
 * no-argument constructor gives the starting state, and later states come from copy.
 */
package gr.valdato.kmmsharedmodule.logic.store.shortDataPackages

import gr.valdato.kmmsharedmodule.db.models.store.KmmPackageOptionModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel
import gr.valdato.kmmsharedmodule.logic.store.KmmActivationResultModel
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmBalanceExtensionEnum
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmFooterState

import java.util.ArrayList

/**
 * selectedPackageIndex starts at -1, which is outside any list index. packagesOptions, packageInfo
 * and activationResultModel start as null. copy keeps the same ArrayList reference rather than
 * duplicating it.
 */
data class ShortDataRedesignPackageState(
    val loading: Boolean = false,
    val packagesOptions: ArrayList<KmmPackageOptionModel>? = null,
    val packageInfo: KmmStorePackageModel? = null,
    val packageState: KmmFooterState = KmmFooterState.Normal,
    val footerDescriptionText: String? = null,
    val showSecondaryText: Boolean = false,
    val selectedPackageIndex: Int = -1,
    val balanceExtension: KmmBalanceExtensionEnum = KmmBalanceExtensionEnum.None,
    val activationResultModel: KmmActivationResultModel? = null
)
