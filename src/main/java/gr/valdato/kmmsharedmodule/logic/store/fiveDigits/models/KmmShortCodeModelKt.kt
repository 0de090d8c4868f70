@file:JvmName("KmmShortCodeModelKt")

package gr.valdato.kmmsharedmodule.logic.store.fiveDigits.models

/**
 * Check if this is the deals for you short code and it is selected
 */
val KmmShortCodeModel.isDealsForYouCodeSelected: Boolean
    get() = isDealsForYou && isSelected ?: false

/**
 * Check if the shortcode is mobile originated
 */
val KmmShortCodeModel.isMobileOriginated: Boolean
    get() = type == KmmShortCodeTypeEnum.MOBILEORIGINATED.type
