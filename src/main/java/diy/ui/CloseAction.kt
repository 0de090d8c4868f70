/*
 * Wraps the view model's close handler as a plain no-argument callback.
 */
package diy.ui

import gr.valdato.kmmsharedmodule.logic.store.diy.DiyMainViewModel

class CloseAction(private val model: DiyMainViewModel) : () -> Unit {
    override fun invoke() {
        model.onCloseClicked()
    }
}
