/*
 * Address categories whose display text follows the app language, either Greek or English.
 */
package gr.dorvovik.whatsup.box.boxExclusiveOffer.models.enums

import util.LocaleHelper

enum class AddressType(val textGreek:String, val textEnglish:String) {
    Home("Σπίτι","Home"),
    Work("Εργασία","Work");

    val addressType: String get() = if (LocaleHelper.isGreek()) textGreek else textEnglish

}
