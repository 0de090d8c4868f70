/*
 * Enumerates extra filter options; FilterModel holds at most one selected value.
 */
package gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models

enum class ExtraFiltersEnum {
    EDENRED
}
