/*
 * Holds the text and gift list for a students form: a title and footer, two buttons each with main
 * and sub text, and a list of StudentsFormGiftItems, all nullable and settable after construction.
 */
package gr.dorvovik.whatsup.models

open class StudentsFormConfigurationModel(
    descriptionTitle_: String? = null,
    customGiftItems_: ArrayList<StudentsFormGiftItems>? = null,
    descriptionFooter_: String? = null,
    studentButtonText_: String? = null,
    uniButtonText_: String? = null,
    studentButtonSubText_: String? = null,
    uniButtonSubText_: String? = null,
) {
    var descriptionTitle: String? = null
    var customGiftItems: ArrayList<StudentsFormGiftItems>? = null
    var descriptionFooter: String? = null
    var studentButtonText: String? = null
    var uniButtonText: String? = null
    var studentButtonSubText: String? = null
    var uniButtonSubText: String? = null

    init {
        descriptionTitle = descriptionTitle_
        // Stores the caller's list reference as given, so later changes to that list show up here.
        customGiftItems = customGiftItems_
        descriptionFooter = descriptionFooter_
        studentButtonText = studentButtonText_
        uniButtonText = uniButtonText_
        studentButtonSubText = studentButtonSubText_
        uniButtonSubText = uniButtonSubText_

    }
}
