package gr.dorvovik.callingtunesv2.data.models.enums

/**
 * To identify which parent category of track
 * has been chosen.
 */
enum class CtParentCategories(val type: String) {
    /**
     * The type holds the Greek category label shown for each parent category.
     */
    GREEK("Ελληνικά"),
    FOREIGN("Ξένα")
}
