package gr.valdato.kmmsharedmodule.logic.evdaRen.models

/**
 * One reward token of the user as the rewards screens show it: its type's configuration, when it expires and
 * was acquired (also in milliseconds, for sorting) and the gifts it can be claimed for.
 */
class TokenModel(
    var tokenType: TokenConfigurationModel?,
    var expDate: String?,
    var acquireDateString: String?,
    var acquireDateInMillis: Long?,
    var gifts: ArrayList<GiftModel>
)
