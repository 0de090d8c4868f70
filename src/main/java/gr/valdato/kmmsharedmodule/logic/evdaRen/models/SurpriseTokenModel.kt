/*
 * Mutable, all-nullable holder tying a token configuration to a claim id and expiry.
 */
package gr.valdato.kmmsharedmodule.logic.evdaRen.models

data class SurpriseTokenModel(
    var tokenType: TokenConfigurationModel? = null,
    var claimId: String? = null,
    var expDate: String? = null,
)
