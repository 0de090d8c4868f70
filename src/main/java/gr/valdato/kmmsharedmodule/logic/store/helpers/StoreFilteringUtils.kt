/*
 * Decides which store packages, package groups, extras and intermediate group offers stay visible.
 * A package passes when three checks hold: PromoEligibility accepts its rate-plan and user-list
 * limits, its activation method is of a known kind, and the runtime flag for any custom identifier
 * is on. filterStorePackages applies that test to a list. The extras and group filters build on it
 * and write the filtered lists back into the objects they receive, so callers see their inputs
 * changed.
 */
package gr.valdato.kmmsharedmodule.logic.store.helpers

import gr.valdato.kmmsharedmodule.base.AnalyticsCommunicationHolder
import gr.valdato.kmmsharedmodule.base.ApiCommunicationHolder
import gr.valdato.kmmsharedmodule.db.models.enums.KmmStorePackageGroupTypeEnum
import gr.valdato.kmmsharedmodule.db.models.enums.KmmStorePackageModelCustomIdentifierEnum
import gr.valdato.kmmsharedmodule.db.models.store.KmmActivationMethodModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmExtrasPackagesModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmPackageGroupsModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel
import gr.valdato.kmmsharedmodule.logic.experiences.helpers.ExperiencesFilteringUtils
import gr.valdato.kmmsharedmodule.logic.store.intermediate.GroupOfferModel
import gr.valdato.kmmsharedmodule.logic.store.intermediate.isExperience
import gr.valdato.kmmsharedmodule.logic.store.intermediate.isExperienceEvent
import gr.valdato.kmmsharedmodule.logic.store.intermediate.isStorePackage
import gr.valdato.kmmsharedmodule.utils.PromoEligibility
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList
import kotlinx.datetime.Clock

object StoreFilteringUtils {

    /**
     * Returns the same instance it receives; null extras, or extras whose popularExtras is null or
     * empty, come back untouched.
     */
    fun filterExtraPackages(extras: KmmExtrasPackagesModel?): KmmExtrasPackagesModel? {
        if (extras != null && !extras.popularExtras.isNullOrEmpty()) {
            // The filtered copy must be taken before clear(), because clearing first would leave
            // nothing to filter.
            val filteredPopularExtras = filterStorePackages(extras.popularExtras)
            extras.popularExtras.clear()
            extras.popularExtras.addAll(
                filteredPopularExtras ?: realmListOf(),
            )
        }
        return extras
    }

    /**
     * The first branch whose model is non-null and whose predicate holds decides, in the order
     * experience, package, event; an offer matching none is rejected.
     */
    fun filterIntermediateGroupOfferModel(model: GroupOfferModel): Boolean {
        return if (model.expModel != null && model.isExperience()) {
            ExperiencesFilteringUtils.isAvailableExperience(model.expModel, false)
        } else if (model.storeModel != null && model.isStorePackage()) {
            isAvailablePackage(model.storeModel)
        } else if (model.xpEventModel != null && model.isExperienceEvent()) {
            // Keeps an event only when its disappear date is strictly later than the current
            // epoch milliseconds.
            model.xpEventModel.eventDisappearDate > Clock.System.now().toEpochMilliseconds()
        } else {
            false
        }
    }

    /**
     * Groups are checked only against rate plan and inclusion list, while packages also pass an
     * exclusion list; a null input gives null.
     */
    fun filterStorePackageGroupsForUserProperties(groups: ArrayList<KmmPackageGroupsModel>?): ArrayList<KmmPackageGroupsModel>? {
        val prefilteredGroups =
            groups
                ?.filter {
                    PromoEligibility.isEligible(
                        ArrayList(it.onlyForRatePlan),
                        ArrayList(it.availableOnlyForUserLists),
                    )
                }
        val results =
            prefilteredGroups?.onEach {
                // Each kept group gets its packages replaced by the filtered list, so the caller's
                // group objects are changed.
                it.packages = filterStorePackages(it.packages) ?: realmListOf()
            }
        // Groups left with no packages are dropped and the rest are ordered by ascending position;
        // for example, non-empty groups at positions 3 and 1 come back as 1, 3.
        return results
            ?.filter { it.packages.isNotEmpty() }
            ?.sortedBy { it.position }
            ?.let { ArrayList(it) }
    }

    fun filterStorePackages(packages: RealmList<KmmStorePackageModel>?): RealmList<KmmStorePackageModel>? {
        return packages?.filter { this.isAvailablePackage(it) }?.toRealmList()
    }

    /**
     * All three checks must pass. Because && short-circuits, the runtime flags in the
     * custom-identifier check are read only for packages that are already eligible and have a
     * valid activation method.
     */
    @Suppress("ComplexCondition")
    fun isAvailablePackage(model: KmmStorePackageModel): Boolean {
        return PromoEligibility.isEligible(
            ArrayList(model.onlyForRatePlan),
            ArrayList(model.availableOnlyForUserLists),
            ArrayList(model.notAvailableOnlyForUserLists)
        ) &&
            isAvailableForActivationMethod(model.activationMethod) &&
            isAvailableForCustomIdentifiers(model)
    }

    /**
     * A null method, or one with none of the listed kinds set, is unavailable.
     */
    private fun isAvailableForActivationMethod(method: KmmActivationMethodModel?): Boolean {
        return if (method != null && (
            method.recurringGroup != null
                    || method.ks.isNotEmpty()
                    || method.multiButton.isNotEmpty()
                    || method.custom != null
                    || method.mobileApp != null
                    || method.webservice != null
                    || method.sms != null
                    || method.groupMethod != null
                    || method.shortPackageMethod != null
                    || method.webview != null
                    || method.magentaMethod != null
                    || method.bolton != null
        )
        ){
            // A custom identifier outside the known enum ids rejects the method even when other
            // kinds such as sms are set, and groupMethod is checked only when custom is absent.
            if (method.custom != null) {
                method.custom?.identifier in KmmStorePackageModelCustomIdentifierEnum.entries.map { it.id }
            } else if (method.groupMethod != null) {
                method.groupMethod?.type in KmmStorePackageGroupTypeEnum.entries.map { it.type }
            } else {
                true
            }
        } else {
            false
        }
    }

    /**
     * Each known custom identifier is gated by a runtime flag; when the holder's communication
     * interface is null, the flag counts as off and the package is hidden.
     */
    private fun isAvailableForCustomIdentifiers(pack: KmmStorePackageModel): Boolean {
        // Packages without a custom identifier fall through to the default branch
        return when (pack.activationMethod?.custom?.identifier
            ?: true) {
            KmmStorePackageModelCustomIdentifierEnum.ROAMING.id -> {
                AnalyticsCommunicationHolder.communicationInterface?.isPromotionActive ?: false
            }

            KmmStorePackageModelCustomIdentifierEnum.BRINGAFRIENDINVITATION.id -> {
                AnalyticsCommunicationHolder.communicationInterface?.isTrackingEnabled ?: false
            }

            KmmStorePackageModelCustomIdentifierEnum.ADDON.id -> {
                AnalyticsCommunicationHolder.communicationInterface?.isExperimentEnabled ?: false
            }

            KmmStorePackageModelCustomIdentifierEnum.EXPERIENCE.id -> {
                AnalyticsCommunicationHolder.communicationInterface?.isExperienceActive(
                    pack.activationMethod?.custom?.experienceId,
                ) ?: false
            }

            KmmStorePackageModelCustomIdentifierEnum.M1MANAGEMENTPAGE.id -> {
                ApiCommunicationHolder.communicationInterface?.isLoggedIn ?: false
            }

            else -> true
        }
    }
}
