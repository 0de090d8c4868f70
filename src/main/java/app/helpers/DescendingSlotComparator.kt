/*
 * Orders discount, text and status triples by their integer discount, highest first, ignoring the
 * text and status.
 */
package app.helpers

import address.ShopTag

internal object DescendingSlotComparator : Comparator<Triple<Int, String, ShopTag.Status>> {

    override fun compare(
        a: Triple<Int, String, ShopTag.Status>,
        b: Triple<Int, String, ShopTag.Status>
    ): Int = compareValues(b.first, a.first)
}
