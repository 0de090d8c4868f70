/*
 * Serializable benefit entry with an integer position that defaults to 0, plus an optional icon
 * and description.
 */
package gr.valdato.kmmsharedmodule.logic.dorvovikId

@kotlinx.serialization.Serializable
data class KmmEvvaVexBenefits(
    var position: Int = 0,
    var benefitIcon: String? = null,
    var benefitDescription: String? = null
)
