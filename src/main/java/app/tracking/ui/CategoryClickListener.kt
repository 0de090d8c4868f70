/*
 * Callback through which category rows report the tracker category that was tapped.
 */
package app.tracking.ui

import gr.dorvovik.whatsup.cookiesConsent.models.TrackerCategory

interface CategoryClickListener {
    fun onCategoryClicked(category: TrackerCategory)
}
