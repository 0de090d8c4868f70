/*
 * Plain constants for list display states: home, horizontal, vertical, with categories or
 * subcategories, or an expanded main category.
 */
package gr.dorvovik.callingtunesv2.data.models.enums

enum class CtFilterStates {
    HOME_RECYCLER_STATE,
    HORIZONTAL_STATE,
    VERTICAL_STATE,
    VERTICAL_WITH_CATEGORIES_STATE,
    VERTICAL_WITH_SUBCATEGORIES_STATE,
    EXPANDED_MAIN_CATEGORY
}
