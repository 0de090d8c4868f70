/*
 * Distinguishes the start and end spinners of a time range selection.
 */
package gr.dorvovik.callingtunesv2.data.models.enums

enum class CtTimeSpinnerTypes {
    START_SPINNER,
    END_SPINNER
}
