/*
 * Holds wallet settings as mutable nullable fields: the flags and currency start null, while the
 * two paging sizes default to 5 and 10.
 */
package gr.dorvovik.whatsup.moments.models

class MMWalletSettingsModel {

    var showESubsidy:Boolean? = null
    var hideMomentsWalletCard:Boolean? = null
    var enableLifetimeSavings:Boolean? = null
    var lifetimeSavingsCurrency:String? = null
    var firstLoadSize:Int? = 5
    var loadMoreSize:Int? = 10

}
