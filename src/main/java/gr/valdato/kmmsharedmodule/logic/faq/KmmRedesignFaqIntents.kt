/*
 * Actions the redesigned FAQ screen reports: a close tap and screen teardown.
 */
package gr.valdato.kmmsharedmodule.logic.faq

interface KmmRedesignFaqIntents {
	fun onCloseClicked()

	fun onDestroy()
}
