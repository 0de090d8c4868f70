/*
 * Nine text input kinds, held as bare constants with no stored values.
 */
package gr.dorvovik.whatsup.models.enums

enum class TextInputTypeEnum {
    LETTERS_ONLY,
    DIGITS_ONLY,
    TAX_ID,
    EMAIL,
    STREET_NUMBER,
    ZIP_CODE,
    NOT_EMPTY,
    NAME,
    DATE
}
