package app.dialog

import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R

/**
 * Accessibility props for ImageAndTextRow.
 */
data class ImageAndTextRowA11yProps(
    val imageContentDescription: String? = null,
    val mergeDescendants: Boolean = true,
    val textContentDescription: String? = null,
    val unlimitedIcon: String? = DSQApplication.appContext().getString(R.string.image_and_title_row_unlimited_icon_content_description)
)
