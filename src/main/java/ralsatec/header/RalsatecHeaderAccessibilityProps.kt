/*
 * Holds the header's accessibility settings: the title row props, the sponsor image description (a
 * string resource by default), and whether the sponsored row merges.
 */
package ralsatec.header

import app.tabs.TitleRowAccessibilityProps
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R

data class RalsatecHeaderAccessibilityProps(
        val titleRowAccessibilityProps: TitleRowAccessibilityProps? = TitleRowAccessibilityProps(),
        val sponsoredByImageContentDescription: String? = DSQApplication.appContext()
                .getString(R.string.ralsatec_default_sponsored_by_content_description),
        val sponsoredByMergeDescendants: Boolean = true,
)
