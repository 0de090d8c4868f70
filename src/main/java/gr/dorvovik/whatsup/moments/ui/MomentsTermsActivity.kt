/*
 * Shows a terms page whose toolbar title and link come from the launching intent's "Title" and
 * "URL" extras.
 */
package gr.dorvovik.whatsup.moments.ui

import android.os.Bundle
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.TermsActivity

class MomentsTermsActivity : TermsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        var title = intent.getStringExtra("Title")
        val linkUrl = intent.getStringExtra("URL")

        if (title == null)
            title = getString(R.string.terms_main_moments_selection)

        setupToolbar(true, title, null)
        showProgress()
        // A missing URL extra is passed on as an empty string rather than null.
        loadTerms(linkUrl ?: "", false)
    }
}
