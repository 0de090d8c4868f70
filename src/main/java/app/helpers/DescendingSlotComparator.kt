package app.helpers

import address.ShopTag

internal object DescendingSlotComparator : Comparator<Triple<Int, String, ShopTag.Status>> {

    /**
     * Orders by discount descending, so larger discounts come first.
     */
    override fun compare(
        p0: Triple<Int, String, ShopTag.Status>,
        p1: Triple<Int, String, ShopTag.Status>
    ): Int = compareValues(p1.first, p0.first)
}
