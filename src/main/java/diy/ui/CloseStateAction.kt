/*
 * Wraps the view model's closeState call as a no-argument callback object.
 */
package diy.ui

import gr.valdato.kmmsharedmodule.logic.store.diy.DiyMainViewModel

class CloseStateAction(private val model: DiyMainViewModel) : () -> Unit {
    override fun invoke() {
        model.closeState()
    }
}
