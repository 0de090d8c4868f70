/*
 * Adapts the view model's closeAction into a no-argument function, so it can be used as a plain
 * callback.
 */
package app.fivedigits.ui

import gr.valdato.kmmsharedmodule.logic.store.fiveDigits.list.FiveDigitsListViewModel

class CloseActionCallback(private val viewModel: FiveDigitsListViewModel) : () -> Unit {
    override operator fun invoke() {
        viewModel.closeAction()
    }
}
