/*
 * Lists three coupon icon kinds, with NONE meaning no icon.
 */
package gr.valdato.kmmsharedmodule.logic.dorvovikTv.models

enum class KmmCouponIconType {
    COPY,
    REDIRECTION,
    NONE,
}
