/*
 * Sets the accessibility traversal position of a group based on whether the observed state holds
 * an activation result.
 */
package diy.ui

import androidx.compose.runtime.State
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.traversalIndex
import gr.valdato.kmmsharedmodule.logic.store.diy.DiyMainState

class ActivationSemanticsEnabled(private val mainState: State<DiyMainState?>) {
    fun setSemantics(semantics: SemanticsPropertyReceiver) {
        semantics.isTraversalGroup = true
        // The index is 3 when a result exists and 1 otherwise, including a null state, so a result
        // moves this group after siblings at index 2.
        val weight = if (mainState.value?.activationResultModel != null) 3f else 1f
        semantics.traversalIndex = weight
    }
}
