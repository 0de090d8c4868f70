/*
 * Holds one configured gift entry: its position, text, contest id, nested gift details, flags and
 * counters, each as a mutable nullable property.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so keys missing from decoded input stay null.
 */
@Serializable
data class ConfigurationXmasGiftModel(
    var position: Int? = null,
    var type: String? = null,
    var title: String? = null,
    var description: String? = null,
    var contestId: Long? = null,
    var giftDetails: XmasGiftDetailsModel? = null,
    var isEligible: Boolean? = null,
    var isNotRecharged: Boolean? = null,
    var isUsed: Boolean? = null,
    var receivedTimes: Int? = null,
    var receivedDays: Int? = null,
    var isActiveWeek: Boolean? = null
)
