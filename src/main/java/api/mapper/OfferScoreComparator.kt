/*
 * Orders offers by score read as an Int, ascending, with null scores before any number. A
 * non-integer score throws NumberFormatException.
 */
package api.mapper

import gr.dorvovik.whatsup.services.domainmodels.ContextualOfferModel

class OfferScoreComparator : Comparator<ContextualOfferModel> {
    override fun compare(firstOffer: ContextualOfferModel, secondOffer: ContextualOfferModel): Int {
        return compareValues(
            firstOffer.score?.toInt(), secondOffer.score?.toInt()
        )
    }
}
