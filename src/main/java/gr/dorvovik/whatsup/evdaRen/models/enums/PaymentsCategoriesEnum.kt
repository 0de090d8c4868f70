package gr.dorvovik.whatsup.evdaRen.models.enums

/**
 * The payment screens a reward banner can show on: a banner's rewardLocation lists these category
 * strings.
 */
enum class PaymentsCategoriesEnum(val category: String) {
    TOP_UP("topup"),
    VOUCHER("voucher"),
    OBRITEC("obritec")
}
