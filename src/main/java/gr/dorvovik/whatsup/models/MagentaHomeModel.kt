/*
 * Holds image, logo and description texts for a home page, plus banner packages.
 */
package gr.dorvovik.whatsup.models

import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel

import java.util.ArrayList

/**
 * Banners default to a new empty list, so they are never null.
 */
open class MagentaHomeModel (var magentaHomeImage: String? = null,
                        var magentaHomeLogo: String? = null,
                        var magentaHomeDescription: String? = null,
                        var magentaHomeBanners: ArrayList<StorePackageModel> = ArrayList())
