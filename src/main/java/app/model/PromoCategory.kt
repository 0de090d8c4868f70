/*
 * Three categories, whose ordinals follow the order CONTEXTUAL, GUID, SEASONAL.
 */
package app.model

enum class PromoCategory {
    CONTEXTUAL,
    GUID,
    SEASONAL
}
