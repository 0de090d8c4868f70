/*
 * Five survey types, held as bare constants with no stored values.
 */
package gr.dorvovik.whatsup.models.enums

enum class SurveyTypeEnum {
    RELOAD_IT,
    TOP_UP,
    PACKAGE_ACTIVATION,
    DEALS,
    HOMEPAGE
}
