/*
 * Exposes the view model's closeAction as a no-argument dismiss callback.
 */
package app.fivedigits.ui

import gr.valdato.kmmsharedmodule.logic.store.fiveDigits.list.FiveDigitsListViewModel

class DismissCallback(private val viewModel: FiveDigitsListViewModel) : () -> Unit {
    override operator fun invoke() {
        viewModel.closeAction()
    }
}
