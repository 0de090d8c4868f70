package gr.valdato.kmmsharedmodule.db.models.enums

/**
 * Enumeration of store package group types.
 *
 * @property type The string representation of the group type.
 */
enum class KmmStorePackageGroupTypeEnum(val type: String) {
    /**
     * Matching is on these lowercase strings, not on the constant names.
     */
    PACKAGES("packages"),
    DEALS("deals"),
    MIXED("mixed")
}
