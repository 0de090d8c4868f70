/*
 * Holds the default accessibility texts for a bottom sheet header. The back and close icon texts
 * are read from the app's string resources each time a default is used, so this needs the
 * application instance. The title and text-button descriptions default to null, and merging of
 * descendants defaults to off.
 */
package bottomsheet

import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R

data class DefaultAccessibilityProps(
    val defaultHeaderContainerMergeDescendants: Boolean = false,
    val defaultHeaderTitleContentDescription: String? = null,
    val defaultStartIconContentDescription: String? = DSQApplication.getInstance().getString(R.string.a11y_default_back_button_text),
    val defaultStartIconActionDescription: String? = DSQApplication.getInstance().getString(R.string.a11y_default_back_button_action),
    val defaultEndIconContentDescription: String? =  DSQApplication.getInstance().getString(R.string.a11y_default_close_button_text),
    val defaultEndIconActionDescription: String? =  DSQApplication.getInstance().getString(R.string.a11y_default_close_button_action),
    val defaultHeaderTextButtonActionDescription: String? = null,
)
