package gr.dorvovik.whatsup.fragments

import gr.dorvovik.whatsup.models.configurationmodels.PareToraPromoModels

class PareToraPositionComparator : Comparator<PareToraPromoModels> {
    /**
     * Sorts ascending by position; equal positions compare as 0.
     */
    override fun compare(p0: PareToraPromoModels, p1: PareToraPromoModels): Int {
        return compareValues(p0.position, p1.position)
    }
}
