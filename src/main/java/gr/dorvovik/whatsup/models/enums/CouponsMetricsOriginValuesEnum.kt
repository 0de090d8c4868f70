/*
 * Pairs each coupon metrics origin with a string value, which can differ from the constant name,
 * so DIYACTIVATION yields "diy".
 */
package gr.dorvovik.whatsup.models.enums

enum class CouponsMetricsOriginValuesEnum(val value: String) {
    EXPERIENCES("experiences"),
    BANNER("banner"),
    NOTIFICATION("notification"),
    DEEPLINK("deeplink"),
    HISTORY("history"),
    DFUCODE("dfuCode"),
    COUPONDETAILS("couponDetails"),
    BOXOFFER("boxOffer"),
    HOMEPAGEDFUCODE("homepageDfucode"),
    EXPERIENCEDETAILS("experienceDetails"),
    DIYACTIVATION("diy")
}
