/*
 * Declares eight interaction point constants; reordering them changes each constant's ordinal
 * value.
 */
package gr.dorvovik.whatsup.services.domainmodels

enum class ContextualOfferInteractionPointEnum {
    WHATS_UP_BALANCES_IP,
    WHATS_UP_SHOP_IP,
    WHATS_UP_CAROUSEL_IP,
    WHATS_UP_EXPERIENCES_IP,
    WHATS_UP_EXCLUSIVES_IP,
    WHATS_UP_RECHARGE_IP,
    WHATS_UP_BOTTOMSHEET_IP,
    MM_WU_APP,
}
