/*
 * Turns an ApiBoxCuisinesModel into a cuisine model for display and filtering. It copies the API
 * fields and records whether any supplied shop offers this cuisine. The constructor calls
 * setHasShops last because that check compares against _id, which is only filled in earlier in the
 * constructor.
 */
package gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models

import gr.valdato.kmmsharedmodule.communication.domainResponses.ApiBoxCuisinesModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.ApiImageModel

class CuisinesModel() {
    /**
     * Despite its name, this sets nothing and only returns the result. It is true when some shop's
     * cuisineIdsByMerchant contains this _id, and false for a null or empty list. It stops at the
     * first match.
     */
    fun setHasShops(shops: ArrayList<ShopModel>?): Boolean {
        var hasShop = false
        if(!shops.isNullOrEmpty()) {
            loop@ for(shop in shops) {


                // Comparing with true makes a shop with null cuisineIdsByMerchant count as no
                // match.
                if(shop.cuisineIdsByMerchant?.map{ it.cuisineId }?.contains(this._id) == true) {
                    hasShop = true
                    break@loop
                }
            }

        }
        return hasShop
    }
    constructor(cuisine: ApiBoxCuisinesModel, shops: ArrayList<ShopModel>?) : this() {
        // A missing _id becomes an empty string, so it can then match only shops listing an empty
        // cuisineId.
        this._id = cuisine._id ?: ""
        this.key = cuisine.key ?: ""
        this.name = cuisine.name
        this.parentCategoryId = cuisine.parent
        this.parentCategoryIdforFoodShops = cuisine.parentCategoryId
        this.businessVertical = cuisine.businessVertical
        this.title = cuisine.title
        this.position = cuisine.categoryIndex
        this.enabled = cuisine.enabled
        this.isVisible = cuisine.visible
        this.color = cuisine.backGroundColor
        this.textShadowColor = cuisine.textShadowColor
        this.tileImage = cuisine.tileImageMobile
        this.collapsedImage = cuisine.collapsedImageMobile
        this.filterImage = cuisine.filterImage
        this.hasShops = setHasShops(shops)
    }
    var isFavorite = false
    var _id: String =""
    var key: String = ""
    /**
     * The constructor overwrites "food" with the API value, which may be null.
     */
    var businessVertical: String? = "food"
    var enabled = true
    var isVisible = true
    var name: String? = null
    var parentCategoryId: String? = null
    var parentCategoryIdforFoodShops:String? = null
    var title: String? = null
    var position = 0
    var color: String? = null
    var textShadowColor: String? = null
    var tileImage: ApiImageModel? = null
    var collapsedImage: ApiImageModel? = null
    var filterImage: ApiImageModel? = null
    var hasShops = false
}
