/*
 * Supplies accessibility content descriptions for a simple header, with defaults for the start and
 * end icons and the duration row's clock icon taken from the app's string resources.
 */
package headers

import app.dialog.ImageAndTextRowA11yProps
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R

/**
 * Each default is read through the application context when an instance is built without that
 * argument, so the context must already be available; the title description defaults to null.
 */
data class SimpleHeaderA11yProps(
    val startIconContentDescription: String? =
        DSQApplication.getAppContext().getString(R.string.a11y_default_back_button_text),
    val endIconContentDescription: String? =
        DSQApplication.getAppContext().getString(R.string.a11y_default_close_button_text),
    val headerTitleContentDescription: String? = null,
    val durationRowA11y: ImageAndTextRowA11yProps = ImageAndTextRowA11yProps(
        DSQApplication.getAppContext().getString(R.string.store_card_duration_clock_icon_content_description)
    ),
)
