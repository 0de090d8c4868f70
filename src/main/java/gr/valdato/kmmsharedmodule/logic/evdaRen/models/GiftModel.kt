/*
 * Carries one gift's identifiers, flag, deep links and description texts as plain data, with no
 * logic of its own.
 */
package gr.valdato.kmmsharedmodule.logic.evdaRen.models

/**
 * Every property is nullable and var, so callers must handle missing values.
 */
data class GiftModel (
    var giftName: String?,
    var purchaseId: String?,
    var preferred: Boolean?,
    var type: String?,
    var contestId: String?,
    var giftDescription: String?,
    var giftSuccessDescription: String?,
    var giftCouponPageDescription: String?,
    var deeplink: String?,
    var boxDeepLink: String?,
    var redeemConfirmationDescription: String?,
    var redeemSuccessDescription: String?
)
