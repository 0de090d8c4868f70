/*
 * User actions the FAQ view model handles: loading FAQs and closing.
 */
package gr.valdato.kmmsharedmodule.logic.faq

interface KmmFaqIntents {
	fun init()
	fun onCloseClicked()
}
