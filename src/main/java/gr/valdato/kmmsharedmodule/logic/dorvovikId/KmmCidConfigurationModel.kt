/*
 * Serializable holder for a long description and for titled benefit and synergy lists; every field
 * is optional and defaults to null.
 */
package gr.valdato.kmmsharedmodule.logic.dorvovikId

@kotlinx.serialization.Serializable
data class KmmCidConfigurationModel(
    var longDescription: String? = null,
    var benefitsListTitle: String? = null,
    var benefitsList: List<KmmEvvaVexBenefits>? = null,
    var synergiesListTitle: String? = null,
    var synergiesList: List<CidSynergies>? = null,
)
