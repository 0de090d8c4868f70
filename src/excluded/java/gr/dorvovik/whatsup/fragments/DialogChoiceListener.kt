/*
 * Forwards a dialog's button presses to DialogActionUtils.show with the stored index. Only the
 * right button passes true, after first calling fragment.onDialogConfirmed; the left button and
 * cancel both pass false.
 */
package gr.dorvovik.whatsup.fragments

import gr.dorvovik.whatsup.Utils.DialogActionUtils
import gr.dorvovik.whatsup.listeners.DialogButtonListener

class DialogChoiceListener(private val fragment: HomeMainFragment, index: Int) : DialogButtonListener {
    private val index: Int

    init {
        this.index = index
    }

    public override fun leftButtonPressed() {
        DialogActionUtils.show(fragment.getLifecycleActivity(), index, false, null, null, null)
    }

    public override fun rightButtonPressed() {
        // Runs before show, so the fragment handles the confirmation before the result is
        // reported.
        fragment.onDialogConfirmed()
        DialogActionUtils.show(fragment.getLifecycleActivity(), index, true, null, null, null)
    }

    public override fun onCancel() {
        DialogActionUtils.show(fragment.getLifecycleActivity(), index, false, null, null, null)
    }
}
