/*
 * Describes one gift entry: title, subtitle, an alternative icon string and two Boolean flags for
 * icons.
 */
package gr.dorvovik.whatsup.models

open class StudentsFormGiftItems(
    giftTitle_: String? = null,
    giftIcon_: Boolean? = false,
    giftSubtitle_: String? = null,
    giftDurationIcon_: Boolean? = false,
    giftIconAlternative_: String? = null,
) {
    var giftTitle: String? = null
    /**
     * The flags default to false, but an explicit null argument replaces that and is stored as
     * null.
     */
    var giftIcon: Boolean? = false
    var giftSubtitle: String? = null
    var giftDurationIcon: Boolean? = false
    var giftIconAlternative: String? = null

    init {
        giftTitle = giftTitle_
        giftIcon = giftIcon_
        giftSubtitle = giftSubtitle_
        giftDurationIcon = giftDurationIcon_
        giftIconAlternative = giftIconAlternative_
    }
}
