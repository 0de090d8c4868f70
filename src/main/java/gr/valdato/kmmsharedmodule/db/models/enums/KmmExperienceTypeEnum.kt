package gr.valdato.kmmsharedmodule.db.models.enums

/**
 * Represents different types of experiences.
 *
 * @property type The string representation of the experience type.
 */
enum class KmmExperienceTypeEnum(val type: String) {
    /**
     * The type strings are matched exactly and are case-sensitive, so the enum name and its value
     * differ here; rename a constant freely, but changing the string breaks matching.
     */
    EVENT("event"),
    DEAL_FOR_YOU("deal"),
    THIRD_PARTY_COUPONS("coupon"),
    BOX_EXCLUSIVE("box"),
    GAME_CONTEST("game"),
    MAGENTA_ONE("magentaOne")
}
