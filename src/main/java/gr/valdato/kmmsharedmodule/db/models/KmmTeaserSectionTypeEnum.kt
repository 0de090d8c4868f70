package gr.valdato.kmmsharedmodule.db.models

/**
 * Enumeration of teaser section types.
 * This enum defines the different types of teaser sections that can be used in the application.
 *
 * @property type The string representation of the teaser section type.
 */
enum class KmmTeaserSectionTypeEnum(val type: String) {

    /**
     * Represents the shop teaser section type.
     */
    SHOP("shop"),

    /**
     * Represents the experiences teaser section type.
     */
    EXPERIENCES("experiences")
}
