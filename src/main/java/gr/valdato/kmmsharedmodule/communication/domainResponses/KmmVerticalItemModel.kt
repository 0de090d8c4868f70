/*
 * Holds one serializable offering item. All its fields are nullable strings, including the amounts
 * and percentages, which stay unparsed.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so keys missing from the payload decode without error.
 */
@Serializable
class KmmVerticalItemModel(
    var itemId: String? = null,
    var productLine: String? = null,
    var couponAmount: String? = null,
    var discountAmount: String? = null,
    var cashbackPercentage: String? = null,
    var discountPercentage: String? = null
)
