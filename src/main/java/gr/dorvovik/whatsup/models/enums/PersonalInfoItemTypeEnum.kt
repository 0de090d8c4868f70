/*
 * Two personal info item kinds: plain info items and birthday token items.
 */
package gr.dorvovik.whatsup.models.enums

enum class PersonalInfoItemTypeEnum {
    INFO_ITEM, BIRTHDAY_TOKEN_ITEM
}
