/*
 * Navigation events for the redesigned FAQ screen; only closing exists.
 */
package gr.valdato.kmmsharedmodule.logic.faq

sealed class KmmRedesignFaqFlow {
	data object Close : KmmRedesignFaqFlow()
}
