/*
 * Sets a traversal group's position based on the observed state, using the opposite values to
 * ActivationSemanticsEnabled.
 */
package diy.ui

import androidx.compose.runtime.State
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.traversalIndex
import gr.valdato.kmmsharedmodule.logic.store.diy.DiyMainState

class ActivationSemanticsInverted(private val mainState: State<DiyMainState?>) {
    fun setSemantics(semantics: SemanticsPropertyReceiver) {
        semantics.isTraversalGroup = true
        // The index is 1 when an activation result exists and 3 otherwise, including a null state,
        // so this group comes first only with a result.
        val weight = if (mainState.value?.activationResultModel != null) 1f else 3f
        semantics.traversalIndex = weight
    }
}
