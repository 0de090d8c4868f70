package app.consent

import gr.dorvovik.whatsup.activities.MenuFAQActivity

/**
 * The Reload It FAQ list of MenuFAQActivity.
 */
class EvdarenFaqsFragment : GenericFaqsFragment() {

    override fun faqs() = (activity as? MenuFAQActivity)?.getFaqs()?.evdarenFaqs
}
