/*
 * Reshapes lists of user bundles for display, using AppConfigStore's terms-accepted state and its
 * promoTextValue as the current zone. The public functions work on the caller's list: they mutate
 * it or the bundles inside it and return the same list. removePackagesOfCategory both subtracts
 * the removed packages' availableData from totalAmount and drops those packages, so each bundle's
 * total follows its remaining packages. applyHideBundle sets isNotAvailableAbroad on each bundle
 * it keeps, and hasLimitedDataAbroad reads that flag, so its answer depends on applyHideBundle
 * having run first.
 */
package app.util3

import app.config.AppConfigStore
import gr.dorvovik.whatsup.models.DataModel
import gr.dorvovik.whatsup.models.UserPackagesModel
import gr.dorvovik.whatsup.models.enums.BundleRoamingCategoryEnum

object BundleFilter {
    @JvmStatic
    fun applyHideBundle(list: ArrayList<UserPackagesModel>): ArrayList<UserPackagesModel> {
        // Filtering and sorting bundle pack for view
        /* Add packages that have content or are visible in the current zone */
        val packages: ArrayList<UserPackagesModel> = ArrayList()
        for (bundlePackages: UserPackagesModel in list) {
            // A bundle with no packages survives only if isVisibleInZone accepts it.
            if (bundlePackages.packages.isNotEmpty() || isVisibleInZone(bundlePackages)) {
                packages.add(bundlePackages)
            }
        }

        /* Remove hidden packages */
        val visiblePackages: ArrayList<UserPackagesModel> = ArrayList()
        for (visibleBundle: UserPackagesModel in packages) {
            // Once terms are accepted, bundles marked isHideInHome are kept as well; before that
            // they are dropped.
            if (AppConfigStore.getInstance().isTermsAccepted || !visibleBundle.isHideInHome) {
                visiblePackages.add(visibleBundle)
            }
        }

        // Move not available bundles to end in lists
        for (bundle: UserPackagesModel in visiblePackages) {
            bundle.isNotAvailableAbroad = hasUnavailableAbroadPackage(
                bundle
            )
        }

        // sortedWith is stable and false orders before true, so unavailable bundles move to the
        // end in their original order: [A(true), B(false), C(true)] becomes [B, A, C].
        val sortedPackages = visiblePackages.sortedWith { a, b ->
            compareValues(
                a.isNotAvailableAbroad,
                b.isNotAvailableAbroad
            )
        }
        // The caller's list is cleared and refilled, so any reference to it now holds only the
        // filtered, sorted bundles.
        list.clear()
        list.addAll(sortedPackages)
        return list
    }

    /**
     * Per bundle, an AVAILABLE package causes SURCHARGE packages to be removed, and UNAVAILABLE
     * ones too when there is at least one. A bundle holding AVAILABLE, UNAVAILABLE and SURCHARGE
     * packages keeps only the AVAILABLE ones and any other categories.
     */
    @JvmStatic
    fun applyRoamingCategories(userPackages: ArrayList<UserPackagesModel>): ArrayList<UserPackagesModel> {
        // Setting UNAVAILABLE & SURCHARGE packages on hide
        for (bundle: UserPackagesModel in userPackages) {
            //1. Break, if even 1 package doesn't have roaming categories
            if (bundle.packages.stream().anyMatch { x -> x.roamingCategory == null }) {
                // break ends the whole loop, so this bundle and every later bundle are left
                // untouched, while earlier bundles keep their changes.
                break
            }
            //2. Check for UNAVAILABLE
            val unavailableZonePackages = ArrayList<DataModel>()
            for (bundlePackage: DataModel in bundle.packages) {
                if (bundlePackage.roamingCategory == BundleRoamingCategoryEnum.UNAVAILABLE.name) {
                    unavailableZonePackages.add(bundlePackage)
                }
            }
            //3. Check for AVAILABLE
            val availableZonePackage =
                bundle.packages.find { x -> x.roamingCategory == "AVAILABLE" }

            //4. Filter UNAVAILABLE packages if there is unavailable & available category packages
            if (unavailableZonePackages.isNotEmpty() && availableZonePackage != null) {
                // removePackagesOfCategory returns bundle.packages itself after editing it in
                // place, so this assignment keeps the same list object.
                bundle.packages = removePackagesOfCategory(
                    bundle,
                    BundleRoamingCategoryEnum.UNAVAILABLE
                )
            }
            //5. Filter SURCHARGE packages if there is available category packages
            if (availableZonePackage != null) {
                bundle.packages = removePackagesOfCategory(
                    bundle,
                    BundleRoamingCategoryEnum.SURCHARGE
                )
            }
        }
        return userPackages
    }

    private fun removePackagesOfCategory(
        bundle: UserPackagesModel,
        roamingCategory: BundleRoamingCategoryEnum
    ): ArrayList<DataModel> {
        // Subtract from the total amount
        for (bundlePackage: DataModel in bundle.packages) {
            if (bundlePackage.roamingCategory == roamingCategory.name) {
                // Example: totalAmount 10 with two SURCHARGE packages of availableData 3 and 2
                // ends at 5; the result is not clamped at zero.
                bundle.totalAmount = bundle.totalAmount - bundlePackage.availableData
            }
        }
        // Remove the packages
        val unavailableRemovedPackage = bundle.packages.filter { x ->
            x.roamingCategory != roamingCategory.name
        }
        // filter has already built a separate list, so clearing the original before addAll loses
        // nothing.
        bundle.packages.clear()
        bundle.packages.addAll(unavailableRemovedPackage)
        return bundle.packages
    }

    private fun hasUnavailableAbroadPackage(bundle: UserPackagesModel): Boolean {
        for (bundlePackage: DataModel in bundle.packages) {
            // True only when terms are accepted, the bundle's zone is 0 and at least one package
            // is UNAVAILABLE; an empty package list gives false.
            if (AppConfigStore.getInstance().isTermsAccepted
                && bundle.zone == 0
                && bundlePackage.roamingCategory == BundleRoamingCategoryEnum.UNAVAILABLE.name
            ) {
                return true
            }
        }
        return false
    }

    private fun isVisibleInZone(userPackage: UserPackagesModel): Boolean {
        val isVisible: Boolean
        // With terms accepted, zone 0 bundles use isAlwaysVisible, and other zones must equal
        // promoTextValue converted to an int and also be roaming-visible. Before acceptance only
        // isAlwaysVisible counts.
        isVisible = if (AppConfigStore.getInstance().isTermsAccepted) {
            if (userPackage.zone == 0) {
                userPackage.isAlwaysVisible
            } else {
                userPackage.zone == AppConfigStore.getInstance().promoTextValue.toInt() && userPackage.isRoamingVisible
            }
        } else {
            userPackage.isAlwaysVisible
        }
        return isVisible
    }

    @JvmStatic
    fun hasLimitedDataAbroad(bundle: UserPackagesModel): Boolean {
        // True only when terms are accepted, the bundle is not flagged unavailable abroad and at
        // least one package is not unlimited; an empty package list gives false.
        if (AppConfigStore.getInstance().isTermsAccepted && !bundle.isNotAvailableAbroad) {
            return bundle.packages.stream().anyMatch { x -> !x.isUnlimited }
        }
        return false
    }

    @JvmStatic
    fun applySurchargeCategory(userPackages: ArrayList<UserPackagesModel>): ArrayList<UserPackagesModel> {
        // Same steps as applyRoamingCategories minus the UNAVAILABLE removal, including the break
        // that stops all later bundles at the first package without a category.
        for (userPackage: UserPackagesModel in userPackages) {
            //1. Break, if even 1 package doesn't have roaming categories
            if (userPackage.packages.stream().anyMatch { x -> x.roamingCategory == null }) {
                break
            }
            //2. Check for AVAILABLE
            val availableZonePackage =
                userPackage.packages.find { x -> x.roamingCategory == "AVAILABLE" }
            //3. Filter SURCHARGE packages if there is available category packages
            if (availableZonePackage != null) {
                userPackage.packages = removePackagesOfCategory(
                    userPackage,
                    BundleRoamingCategoryEnum.SURCHARGE
                )
            }
        }
        return userPackages
    }

    @JvmStatic
    fun addSurchargeCopies(list: ArrayList<UserPackagesModel>): ArrayList<UserPackagesModel> {
        val userSurchargePackages: ArrayList<UserPackagesModel> = ArrayList()
        for (userPackage in list) {
            val foundIndex =
                userPackage.packages.firstOrNull { it.roamingCategory == BundleRoamingCategoryEnum.SURCHARGE.name }
            if (foundIndex != null) {
                // Each bundle with a SURCHARGE package gets a copy with totalAmount 0 and position
                // one lower. The copies are appended and then stably sorted by position, so a copy
                // at position 4 lands after any existing bundle already at 4.
                val tempUserPackage = UserPackagesModel(userPackage)
                tempUserPackage.totalAmount = 0
                tempUserPackage.position = userPackage.position - 1
                userSurchargePackages.add(tempUserPackage)
            }
        }
        if (userSurchargePackages.isNotEmpty()) {
            list.addAll(userSurchargePackages)
            if (list.size > 1) {
                list.sortWith(
                    Comparator { pkg1: UserPackagesModel, pkg2: UserPackagesModel ->
                        compareValues(
                            pkg1.position,
                            pkg2.position
                        )
                    })
            }
        }
        return list
    }

    @JvmStatic
    fun removeUnlimitedDuplicates(list: ArrayList<UserPackagesModel>): ArrayList<UserPackagesModel> {
        val associatedPackagesToDelete = ArrayList<UserPackagesModel>()
        for (userPackage in list) {
            if (userPackage.isUnlimited) {
                associatedPackagesToDelete.add(userPackage)
            }
        }
        for (associatedPackage: UserPackagesModel in associatedPackagesToDelete) {
            // For each unlimited bundle, at most one bundle is removed: the first one with the
            // same non-empty associatedId and no packages. That can be the unlimited bundle itself
            // if it has no packages.
            val packageToDeleteIndex = list.indexOfFirst {
                !it.associatedId.isNullOrEmpty() && it.associatedId == associatedPackage.associatedId && it.packages.isEmpty()
            }
            if (packageToDeleteIndex > -1) {
                list.removeAt(packageToDeleteIndex)
            }
        }
        return list
    }
}
