/*
 * Redesigned FAQ screen state; the defaults mean not loading, no title and no FAQ list.
 */
package gr.valdato.kmmsharedmodule.logic.faq

import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmFaqModel

data class KmmRedesignFaqState(
	val loading: Boolean = false,
	val title: String? = null,
	val faqs: ArrayList<KmmFaqModel>? = null
)
