/*
 * Holds a serializable coupon and turns it into display models for the active and redeemed coupon
 * lists. The active model pairs the discount and shop title with an expiry text from formatExpiry,
 * which switches from a full date to a countdown in the last week. The redeemed model adds a
 * localized label and the redemption time.
 */
package address

import strings.DefaultStrings
import app.util.emptyValue
import app.util.formatCurrency
import app.util.formatDateTime
import app.util.formatHourMinute
import app.util.padded
import app.util.remainingUntil
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import text.plural.formatPlural

/**
 * Every field has a default, so a payload missing any key still decodes.
 */
@Serializable
@SerialName("com.box.sdk.base.logic.domain.KmmCoupon")
data class KmmCoupon(
    val code: String = "",
    val shop: KmmShop? = null,
    val discount: KmmCouponDiscount = KmmCouponDiscount(),
    val expiresAt: LocalDateTime? = null,
    val createdAt: LocalDateTime? = null,
    val redemption: LocalDateTime? = null,
    val errors: List<KmmCouponError> = emptyList(),
    val status: CouponStatus = CouponStatus.ACTIVE,
    val campaignId: String = emptyValue()
) {
    @SerialName("com.box.sdk.base.logic.domain.KmmCoupon.Status")
    enum class CouponStatus {
        ACTIVE,
        REDEEMED
    }

    data class ActiveCouponUIModel(
        val image: Image?,
        val topText: String,
        val middleText: String,
        val bottomText: String,
        val showIcon: Boolean,
    )

    data class RedeemedCouponUIModel(
        val image: String?,
        val topLeft: String,
        val bottomLeft: String,
        val topRight: String,
        val redeemedDateText: String
    )

    enum class LimitType(val value: String) {
        LIMIT0010("LIMIT0010"),
        LIMIT0012("LIMIT0012"),
        BUDGET_CAP_LIMIT_REACHED("BUDGET_CAP_LIMIT_REACHED");
    }

    /**
     * With positive remaining minutes and at most 7 days left, returns the pluralized day count
     * when days > 0, otherwise "until" plus the hour and minute. Any other case falls back to the
     * full date-time, or to an empty string when expiresAt is null.
     */
    @Suppress("MagicNumber")
    private fun formatExpiry(): String {
        expiresAt?.let { expiry ->
            val remaining = expiry.remainingUntil()
            remaining?.takeIf { it.minutes > 0 && it.days <= 7 }?.let {
                return if (it.days > 0) {
                    with(DefaultStrings) { notExpireIn }.formatPlural(it.days)
                } else {
                    "${with(DefaultStrings) { until }.padded(end = true)}${expiry.formatHourMinute()}"
                }
            }
        }
        return expiresAt?.formatDateTime().orEmpty()
    }

    @Suppress("MagicNumber")
    fun toActiveUiModel(): ActiveCouponUIModel {
        val remaining = expiresAt?.remainingUntil()
        // Elvis binds tighter than the comparisons, so a null expiry gives 0 > 0, false. With 3
        // days and some minutes left, the result is true. This uses < 7 while formatExpiry accepts
        // 7 days.
        val isExpiryNear = remaining?.minutes ?: 0 > 0 && remaining?.days ?: 0 < 7
        // The top text is a minus sign, the currency-formatted discount, a padding space and the
        // localized off word.
        return ActiveCouponUIModel(
            shop?.logoImage,
            "-${
                discount.value.formatCurrency(includeCurrencySymbol = true)
                    .padded(end = true)
            }${with(DefaultStrings) { off }}",
            shop?.title.orEmpty(),
            formatExpiry(),
            isExpiryNear
        )
    }

    /**
     * Unlike the active model, the image is the logo's display URL and the amount has no padding
     * or off word.
     */
    fun toRedeemedUiModel(): RedeemedCouponUIModel = RedeemedCouponUIModel(
        shop?.logoImage?.getDisplayUrl(),
        "-${discount.value.formatCurrency(includeCurrencySymbol = true)}",
        shop?.title.orEmpty(),
        with(DefaultStrings) { redeemedAt },
        redemption?.formatDateTime().orEmpty()
    )

    /**
     * Any error makes the coupon inactive even with ACTIVE status.
     */
    val isActive: Boolean
        get() = status == CouponStatus.ACTIVE && errors.isEmpty()

    companion object;
}

/** The discount that a coupon gives: its type and value (cents). */
@Serializable
@SerialName("com.box.sdk.base.logic.domain.KmmCouponDiscount")
data class KmmCouponDiscount(
    val type: String = "",
    val value: Int = 0
)

/** Why a coupon cannot be used now: a [KmmCoupon.LimitType] value or another server code. */
@Serializable
@SerialName("com.box.sdk.base.logic.domain.KmmCouponError")
data class KmmCouponError(
    val code: String = ""
)
