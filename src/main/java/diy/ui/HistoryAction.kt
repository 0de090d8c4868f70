/*
 * Wraps the view model's history handler as a no-argument callback object.
 */
package diy.ui

import gr.valdato.kmmsharedmodule.logic.store.diy.DiyMainViewModel

class HistoryAction(private val model: DiyMainViewModel) : () -> Unit {
    override fun invoke() {
        model.onHistoryClicked()
    }
}
