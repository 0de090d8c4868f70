/*
 * Applies visibility rules to store packages using each package's fields, the global settings in
 * AppConfigStore, a database model and the current weekday and time. Each private check answers
 * whether one rule lets a package through. shouldRemove ORs their negations, so a single failing
 * rule removes the package, and removeUnavailable applies it to a list in place. filterBanners and
 * filterByZone are separate passes that drop banner entries unknown to StoreDataManager and
 * packages outside the configured zone.
 */
package app.util3

import app.chat.util.StoreDataManager
import app.config.AppConfigStore
import app.lorrovo.PageType
import gr.dorvovik.whatsup.Database_center.DBHelper
import gr.dorvovik.whatsup.models.ExperiencesModel
import gr.dorvovik.whatsup.models.enums.StorePackageIdentifierEnum
import gr.dorvovik.whatsup.models.realmmodels.store.PackageScheduleModel
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel
import io.realm.RealmList

/**
 * Business κανόνες που αφορούν στην ορατότητα των παικέτων
 */
object PackageFilter {

    /**
     * A null input yields an empty list; entries with a null id or no match in StoreDataManager
     * are dropped and printed to standard output.
     */
    @JvmStatic
    fun filterBanners(bannerPackages: ArrayList<out StorePackageModel?>?): java.util.ArrayList<StorePackageModel?> {
        val filteredPackages = java.util.ArrayList<StorePackageModel?>()

        bannerPackages?.forEach { pack ->
            val packageId = pack?.packageId
            if (packageId != null && StoreDataManager.findByIdAnyType(packageId) != null) {
                filteredPackages.add(pack)
            } else {
                println("$pack")
            }
        }


        return filteredPackages
    }


    /**
     * Any blacklist entry equal to the package id excludes it; a null blacklist excludes nothing.
     * Example: blacklist [a, b] and id b gives false.
     */
    @JvmStatic
    private fun isNotExcluded(pack: StorePackageModel?): Boolean {
        val excludedIds = AppConfigStore.getInstance().blacklist ?: return true
        for (id in excludedIds) {
            if (pack?.packageId == id) {
                return false
            }
        }
        return true
    }

    /**
     * A null or empty onlyForRatePlan list passes; otherwise the current plan must appear in it.
     * Example: list [2, 3] passes plan 3 but fails when the plan is unsupported and compared as 1.
     */
    private fun isForRatePlan(pack: StorePackageModel?): Boolean {
        var phonePlan = AppConfigStore.getInstance().phonePlan2
        if (!AppConfigStore.getInstance().isSupportedPlan) {
            phonePlan = "1"
        }
        val plans = pack?.onlyForRatePlan ?: return true
        for (allowedPlan in plans) {
            if (allowedPlan == phonePlan) {
                return true
            }
        }
        // an empty list restricts nothing
        return plans.none()
    }

    /**
     * Example: allow list [A, B] passes subscriber list B at once, without reading the deny list;
     * for list C, allowed turns false and the result is false. An empty allow list leaves allowed
     * true.
     */
    private fun isUserListAllowed(pack: StorePackageModel?): Boolean {
        val list = AppConfigStore.getInstance().subscriberName

        // With an allow list, the package passes only if the subscriber's list is named; a deny
        // list that names the subscriber's list excludes the package.
        var allowed = true
        val available = pack?.availableOnlyForUserLists
        if (available != null) {
            for (name in available) {
                if (name == list) {
                    return true
                }
                allowed = false
            }
        }

        val notAvailable = pack?.notAvailableOnlyForUserLists
        if (notAvailable != null) {
            for (name in notAvailable) {
                if (name == list) {
                    return false
                }
            }
        }

        return allowed
    }


    private fun isScheduleOk(pack: StorePackageModel?): Boolean {
        return isWithinSchedule(pack?.schedules)
    }


    /**
     * A null or empty list passes; otherwise an entry must list the current weekday and both
     * hours, and the current time must lie in its inclusive range. Times compare as strings, so
     * hours must use the format DateUtils.formatTime produces, and a range whose end sorts before
     * its start matches no time.
     */
    private fun isWithinSchedule(schedule: RealmList<PackageScheduleModel>?): Boolean {
        val currentDay = DateUtils.formatWeekdayShort(DateUtils.currentTimeMillis())
        val currentTime = DateUtils.formatTime(DateUtils.currentTimeMillis())
        // no schedules means always available
        var withinSchedule = true
        if (schedule != null) {
            for (item in schedule) {
                // Any entry present makes the default false, even one skipped below for missing
                // days or hours.
                withinSchedule = false
                if (item.days == null || !item.days!!.contains(currentDay)) {
                    continue
                }
                if (item.startHour.isNullOrEmpty() || item.endHour.isNullOrEmpty()) {
                    continue
                }
                if (currentTime >= item.startHour!! && currentTime <= item.endHour!!) {
                    return true
                }
            }
        }
        return withinSchedule
    }


    /**
     * Null data or a null activation method fails, as does one with no method set; ks, multiButton
     * and multiCustomSheet count only when non-empty.
     */
    private fun hasSupportedActivation(data: StorePackageModel?): Boolean {

        val activationMethod = data?.activationMethod ?: return false

        if (activationMethod.recurringGroup != null
            || activationMethod.custom != null
            || activationMethod.mobileApp != null
            || activationMethod.webservice != null
            || !activationMethod.ks.isNullOrEmpty()
            || !activationMethod.multiButton.isNullOrEmpty()
            || activationMethod.sms != null
            || activationMethod.webview != null
            || activationMethod.activateDeactivate != null
            || activationMethod.offerSharing != null
            || !activationMethod.multiCustomSheet.isNullOrEmpty()
            || activationMethod.groupMethod != null
            || activationMethod.shortPackageMethod != null
            || activationMethod.magentaMethod != null
            || activationMethod.bolton != null
        ) {
            // at least one activation method is defined
        } else {
            return false
        }
        // custom is judged before groupMethod, so a package with both passes only if its custom
        // identifier is a StorePackageIdentifierEnum id; a groupMethod alone needs its type to be
        // a PageType key.
        if (activationMethod.custom != null) {
            val validIdentifiers =
                StorePackageIdentifierEnum.values().map { it.id }
            return validIdentifiers.contains(activationMethod.custom?.identifier)
        } else if (activationMethod.groupMethod != null) {
            val validGroupTypes = PageType.values().map { it.key }
            return validGroupTypes.contains(activationMethod.groupMethod?.type)
        } else if (activationMethod.shortPackageMethod != null) {
            // short package methods are accepted
        } else {
            return true
        }
        return true

    }


    /**
     * Mutates and returns the same list; a null list returns null. Removal goes through equals, so
     * every element equal to a rejected one is removed too.
     */
    @JvmStatic
    fun removeUnavailable(model: ArrayList<StorePackageModel>?): ArrayList<StorePackageModel>? {
        val toRemove = ArrayList<StorePackageModel>()
        model?.forEach { pack ->
            if (shouldRemove(pack)) {
                toRemove.add(pack)
            }
        }
        model?.removeAll(toRemove.toSet())
        return model
    }

    /**
     * Only custom packages with the ROAMING identifier depend on accepted terms; every other
     * package passes.
     */
    @JvmStatic
    private fun isRoamingAvailable(it: StorePackageModel): Boolean {

        if (it.activationMethod?.custom?.identifier == StorePackageIdentifierEnum.ROAMING.id) {

            return AppConfigStore.getInstance().isTermsAccepted
        }
        return true
    }


    /**
     * A null package fails. An EXPERIENCE package also fails when no ExperiencesModel matches its
     * experienceId, or when AppHelper rejects the model's user list, rate plan or contest state.
     */
    @JvmStatic
    fun isExperienceAvailable(it: StorePackageModel?): Boolean {
        if (it == null) return false
        if (it.activationMethod?.custom?.identifier == StorePackageIdentifierEnum.EXPERIENCE.id) {
            val experienceModel =
                ExperiencesModel.getModelById(it.activationMethod?.custom?.experienceId?.toString())
                    ?: return false
            if (!AppHelper.isAvailableForUserList(experienceModel) ||
                !AppHelper.isAvailableForRatePlan(experienceModel) ||
                !AppHelper.isContestActive(experienceModel)
            ) {
                return false
            }
        }
        return true
    }

    /**
     * A null package fails; a BRINGAFRIENDINVITATION package passes only once isOffersLoaded is
     * true.
     */
    @JvmStatic
    fun isBringFriendAvailable(updateModel: StorePackageModel?): Boolean {
        if (updateModel == null) return false

        if (updateModel.activationMethod?.custom?.identifier == StorePackageIdentifierEnum.BRINGAFRIENDINVITATION.id) {
            return AppConfigStore.getInstance().isOffersLoaded
        }
        return true
    }

    @JvmStatic
    fun isHidden(data: StorePackageModel?): Boolean {
        return data?.let {
            when {
                isForRatePlan(it) ||
                        isUserListAllowed(it) ||
                        isScheduleOk(it) ||
                        hasSupportedActivation(it) ||
                        isRoamingAvailable(it) ||
                        isNotExcluded(it) ||
                        !isSchemaSatisfied(it) ||
                        !isBringFriendAvailable(it) ||
                        !isManagementPageAvailable(data)-> {
                    true
                }
                else -> false
            }
        } ?: false
    }

    /**
     * Only the one listed packageId has a schema condition: it passes when the stored model exists
     * and isMsisdnHasSchema is true, and fails without that model. Other ids pass.
     */
    @JvmStatic
    fun isSchemaSatisfied(pkg: StorePackageModel?): Boolean {
        if (pkg == null) return false
        return when (pkg.packageId) {
            "dorvovik_one_prepaid_benefit_custom" -> {
                val model = DBHelper.getDorvovikOneSchemaDataBaseModel()
                model?.isMsisdnHasSchema ?: false

            }

            else -> {
                true
            }
        }
    }


    /**
     * Mutates and returns the input. If no zone exceeds 0, the list is unchanged; otherwise each
     * package whose zone text differs from promoTextValue is removed, zone 0 included. Example:
     * zones [0, 1, 2] with promoTextValue 1 leave only zone 1.
     */
    @JvmStatic
    fun filterByZone(
        packages: ArrayList<StorePackageModel>
    ): ArrayList<StorePackageModel> {

        val hasZoneOne =
            packages.any { it.zone > 0 }


        if (!hasZoneOne) return packages

        val notMatchingZone =
            packages.filter {
                it.zone.toString() != AppConfigStore.getInstance().promoTextValue
            }

        packages.removeAll(notMatchingZone)

        return packages
    }


    /**
     * A null package is kept. The checks short-circuit, so later ones, including the database
     * lookup, run only when earlier ones pass; the separate management-page branch has the same
     * effect as the first group.
     */
    @JvmStatic
    fun shouldRemove(data: StorePackageModel?): Boolean {
        return data?.let {
            when {
                !isForRatePlan(it) ||
                        !isUserListAllowed(it) ||
                        !isScheduleOk(it) ||
                        !hasSupportedActivation( it ) ||
                        !isRoamingAvailable(it) ||
                        !isNotExcluded(it) ||
                        !isSchemaSatisfied(it) ||
                        !isBringFriendAvailable(it) ||
                        !isExperienceAvailable(it) ||
                        !isAddonAvailable(it) -> {
                    true
                }
                !isManagementPageAvailable(data)-> {

                    true
                }

                else -> false
            }
        } ?: false
    }

    /**
     * M1MANAGEMENTPAGE packages need hasC1 on the account manager and isMagentaOneEnabled; a null
     * package fails and others pass.
     */
    @JvmStatic
    fun isManagementPageAvailable(storePackage: StorePackageModel?): Boolean {
        if (storePackage == null) return false
        val customIdenfier = storePackage?.activationMethod?.custom?.identifier
        if (customIdenfier == StorePackageIdentifierEnum.M1MANAGEMENTPAGE.id) {
            val authData = AppConfigStore.getInstance().accountManager
            return authData?.hasC1 == true && AppConfigStore.getInstance().isMagentaOneEnabled
        }
        return true
    }

    /**
     * ADDON packages need an active service addon config and isPushEnabled; a null package fails
     * and others pass.
     */
    @JvmStatic
    fun isAddonAvailable(updateModel: StorePackageModel?): Boolean {
        if (updateModel == null) return  false
        val customIdentifier = updateModel?.activationMethod?.custom?.identifier
        if (customIdentifier == StorePackageIdentifierEnum.ADDON.id) {
            val addonConfig = AppConfigStore.getInstance().getServiceAddonConfig();
            return addonConfig != null && addonConfig?.isActive == true && AppConfigStore.getInstance().isPushEnabled
        }
        return true
    }



}
