/*
 * Callback a category screen uses to report a changed category.
 */
package app.consent.ui

import gr.dorvovik.whatsup.cookiesConsent.models.TrackerCategory

interface TrackerCategoryListener {
    fun onTrackerCategoryChanged(category: TrackerCategory)
}
