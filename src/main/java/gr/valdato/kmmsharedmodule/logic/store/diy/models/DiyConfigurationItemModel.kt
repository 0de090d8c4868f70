/*
 * Holds one selectable item of a configuration as a mutable, serializable record that combines its
 * amount, display texts, tag colours, extra-gift details, background image and its unlimited and
 * selected flags.
 */
package gr.valdato.kmmsharedmodule.logic.store.diy.models

import kotlinx.serialization.Serializable

/**
 * Because every property has a default, kotlinx.serialization treats each as optional, so missing
 * fields decode to 0, null or false.
 */
@Serializable
data class DiyConfigurationItemModel (

    var position: Int = 0,

    var name: String? = null,

    var category: String? = null,

    var amount: Int = 0,

    var amountDescription: String? = null,

    var strikethroughText: String? = null,

    var tagText: String? = null,

    var tagTextColor: String? = null,

    var tagBackgroundColor: String? = null,

    var extraGiftName: String? = null,

    var extraGiftText: String? = null,

    var extraGiftIcon: String? = null,

    var backgroundImage: String? = null,

    var backgroundContentDescription: String? = null,

    var selectionInfoText: String? = null,

    var isUnlimited: Boolean = false,

    var isSelected: Boolean = false

)
