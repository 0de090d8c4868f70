/*
 * Sorts featured experiences first: negating isFeatured turns featured items into false, which
 * compareValues orders before true.
 */
package gr.dorvovik.whatsup.fragments

import gr.dorvovik.whatsup.models.ExperiencesModel
import kotlin.comparisons.compareValues

class FeaturedFirstComparator : Comparator<ExperiencesModel?> {
    public override fun compare(o1: ExperiencesModel?, o2: ExperiencesModel?): Int {
        return compareValues(!o1!!.isFeatured, !o2!!.isFeatured)
    }
}
