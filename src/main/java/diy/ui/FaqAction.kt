/*
 * Wraps the view model's FAQ handler as a no-argument callback object.
 */
package diy.ui

import gr.valdato.kmmsharedmodule.logic.store.diy.DiyMainViewModel

class FaqAction(private val model: DiyMainViewModel) : () -> Unit {
    override fun invoke() {
        model.onFaqClicked()
    }
}
