/*
 * Orders shops either by a chosen sorting type or, for the recommended case, by popularity with
 * partial shuffling. applySorting is the entry point. A non-null sortingType other than
 * RECOMMENDED goes through compareShops and then a stable sort by ShopHelper.getShopSorting.
 * Anything else goes to sortShopsBasedOnOrders, which splits visible shops into open and closed,
 * ranks open ones by order count, keeps the top batch fixed, shuffles later batches and appends
 * the closed shops.
 */
package gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.helpers

import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.FilterModel
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.FiltersSortingEnum
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.ShopModel

object ShopSortingHelper {

    /**
     * A negative result puts a before b. Rating sorts descending and minimum order price
     * ascending, while any other sorting type returns 0 and leaves the order unchanged.
     */
    private fun compareShops(a: ShopModel, b: ShopModel, filters: FilterModel): Int {
        return when (filters.sortingType) {
            FiltersSortingEnum.RATING -> {
                val rating1 = a.rating
                val rating2 = b.rating
                rating2.compareTo(rating1)
            }
            FiltersSortingEnum.MINIMUM_ORDER_PRICE -> {
                val minOrderPrice1 = a.minimumOrderPrice
                val minOrderPrice2 = b.minimumOrderPrice
                minOrderPrice1.compareTo(minOrderPrice2)
            }
            FiltersSortingEnum.DELIVERY_TIME -> {
                val deliveryTime1 = a.deliveryTimeEstimation
                val deliveryTime2 = b.deliveryTimeEstimation
                // shops without a delivery time estimation go last
                when {
                    // For times 20, 0 and 15 the result is 15, 20, 0, and two shops without an
                    // estimation compare equal.
                    deliveryTime1 > 0 && deliveryTime2 > 0 -> {
                        deliveryTime1.compareTo(deliveryTime2)
                    }
                    deliveryTime1 > 0 && deliveryTime2 <= 0 -> {
                        -1
                    }
                    deliveryTime1 <= 0 && deliveryTime2 > 0 -> {
                        1
                    }
                    else -> 0
                }
            }
            else -> {
                0
            }
        }
    }

    private fun sortShopsBasedOnOrders(shops: ArrayList<ShopModel>): ArrayList<ShopModel> {
        // Shops rejected by ShopHelper.shouldShow are dropped here, whereas the sorting-type path
        // of applySorting keeps every shop.
        val shopsToShow = shops.filter { ShopHelper.shouldShow(it) }
        var openShops = ArrayList(shopsToShow.filter { it.statusEnum == "OPEN" })
        val closedShops = ArrayList(shopsToShow.filter { it.statusEnum != "OPEN" })
        if (openShops.size > 1) {
            openShops.sortByDescending { it.numberOfOrders }
        }
        val sortedShops = mutableListOf<ShopModel>()

        val biggestIndexBatches = listOf(5, 5, 5)
        var isFirst = true

        // the first batch keeps its order, the following batches are shuffled
        biggestIndexBatches.forEach {
            // Each batch takes indexes 0 to 4, so five shops. With 12 open shops, the first five
            // keep their order-count ranking, the next five are shuffled, the last two are
            // shuffled as the third batch, and nothing remains for the final shuffle.
            val (shopsToRandomize, shopsToAppend) = splitList(it - 1, openShops)
            openShops = shopsToAppend
            if (isFirst) {
                sortedShops.addAll(shopsToRandomize)
                isFirst = false
            } else {
                sortedShops.addAll(shopsToRandomize.shuffled())
            }
        }
        // Open shops beyond the first fifteen are shuffled together as one group.
        sortedShops.addAll(openShops.shuffled())
        sortedShops.addAll(closedShops.sortedBy { ShopHelper.getShopSorting(it) })
        return sortedShops as ArrayList<ShopModel>
    }

    private fun splitList(
        lastIndexOfFirstChunk: Int,
        input: ArrayList<ShopModel>
    ): Pair<ArrayList<ShopModel>, ArrayList<ShopModel>> {
        val firstChunk = arrayListOf<ShopModel>()
        val secondChunk = arrayListOf<ShopModel>()

        // A non-positive index puts the whole input into the first chunk.
        if (lastIndexOfFirstChunk > 0) {
            input.forEachIndexed { index, element ->
                if (index <= lastIndexOfFirstChunk) {
                    firstChunk.add(element)
                } else {
                    secondChunk.add(element)
                }
            }
        } else {
            firstChunk.addAll(input)
        }
        return Pair(firstChunk, secondChunk)
    }

    fun applySorting(
        shops: ArrayList<ShopModel>,
        filters: FilterModel
    ): ArrayList<ShopModel> {
        val sortedShops: ArrayList<ShopModel> = if (filters.sortingType != FiltersSortingEnum.RECOMMENDED && filters.sortingType != null) {
            ArrayList(shops.sortedWith { a, b ->
                compareShops(a, b, filters)
            }.sortedBy { ShopHelper.getShopSorting(it) })
        } else {
            sortShopsBasedOnOrders(shops)
        }
        return sortedShops
    }

}
