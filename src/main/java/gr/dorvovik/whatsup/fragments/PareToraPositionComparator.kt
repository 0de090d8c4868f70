/*
 * Orders promo models by ascending position; compareValues sorts a null position first.
 */
package gr.dorvovik.whatsup.fragments

import gr.dorvovik.whatsup.models.configurationmodels.PareToraPromoModels

class PareToraPositionComparator : Comparator<PareToraPromoModels> {
    override fun compare(o1: PareToraPromoModels, o2: PareToraPromoModels): Int {
        return compareValues(o1.position, o2.position)
    }
}
