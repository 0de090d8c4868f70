/*
 * Pairs an optional surprise token with a mutable ArrayList of TokenModel; both fields are
 * reassignable.
 */
package gr.valdato.kmmsharedmodule.logic.evdaRen.models

data class ActiveTokensModel(
        var surpriseToken: SurpriseTokenModel?,
        var tokenList: ArrayList<TokenModel>
)
