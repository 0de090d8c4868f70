/*
 * Carries seven optional text values for a configuration page, each defaulting to null so callers
 * can pass any subset by name.
 */
package gr.dorvovik.whatsup.models

open class DobConfigurationModel(pageTitle: String? = null,
                                    longDescription: String? = null,
                                    option1: String? = null,
                                    option2: String? = null,
                                    giftDescription: String? = null,
                                    netSpeedDetails: String? = null,
                                    simSelectionButton: String? = null) {

    /**
     * Every property is private, so it is visible only inside this class and not to subclasses of
     * this open class.
     */
    private var pageTitle: String? = pageTitle

    private var longDescription: String? = longDescription

    private var option1: String? = option1

    private var option2: String? = option2

    private var giftDescription: String? = giftDescription

    private var netSpeedDetails: String? = netSpeedDetails

    private var simSelectionButton: String? = simSelectionButton
}
