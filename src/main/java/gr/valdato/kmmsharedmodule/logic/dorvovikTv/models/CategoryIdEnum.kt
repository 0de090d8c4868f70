/*
 * Pairs each category with the lowercase string id it carries.
 */
package gr.valdato.kmmsharedmodule.logic.dorvovikTv.models

enum class CategoryIdEnum(val categoryId: String) {
    BOX("box"),
    DEALS_FOR_YOU("deals_for_you"),
    CONTESTS("contests"),
    COUPONS("coupons")
}
