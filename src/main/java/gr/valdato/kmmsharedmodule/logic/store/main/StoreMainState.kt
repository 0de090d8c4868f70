/*
 * Holds one snapshot of store main screen data: loading flags, title, balance, categories, recent
 * packages, extras and an optional teaser.
 */
package gr.valdato.kmmsharedmodule.logic.store.main

import gr.valdato.kmmsharedmodule.db.models.KmmTeaserModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmExtrasPackagesModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmPackageGroupsModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel

import java.util.ArrayList

/**
 * Both lists default to empty yet are nullable, so readers must handle null and empty alike;
 * categoryIndexSelected starts at 0, the first category.
 */
data class StoreMainState(
    var loading: Boolean = false,
    var title: String? = null,
    var balance: String? = null,
    var categoriesList: ArrayList<KmmPackageGroupsModel>? = arrayListOf(),
    var recentPackagesList: ArrayList<KmmStorePackageModel>? = arrayListOf(),
    var extraPackagesModel: KmmExtrasPackagesModel? = null,
    var categoryIndexSelected: Int = 0,
    var teaser: KmmTeaserModel? = null,
    var isRefreshing: Boolean = false
)
