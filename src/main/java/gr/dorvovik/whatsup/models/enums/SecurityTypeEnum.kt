/*
 * Three security choices, held as bare constants with no stored value.
 */
package gr.dorvovik.whatsup.models.enums

enum class SecurityTypeEnum {
    FINGERPINT,
    SCREENLOCK,
    NOTHING
}
