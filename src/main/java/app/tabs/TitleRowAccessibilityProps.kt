/*
 * Holds accessibility text for a title row with a start icon, an end icon and a title.
 */
package app.tabs

import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R

/**
 * Icon defaults are read from app string resources through the application context when an
 * instance is built. The title description has no default.
 */
public data class TitleRowAccessibilityProps public constructor(
    val mergeDescendants: Boolean = false,
    val startIconContentDescription: String? = DSQApplication.getAppContext().getString(R.string.a11y_default_back_button_text),
    val startIconActionDescription: String? = DSQApplication.getAppContext().getString(R.string.a11y_default_back_button_action),
    val endIconContentDescription: String? = DSQApplication.getAppContext().getString(R.string.a11y_default_close_button_text),
    val endIconActionDescription: String? = DSQApplication.getAppContext().getString(R.string.a11y_default_close_button_action),
    val titleContentDescription: String? = null,
)
