package app.accessibility

import androidx.compose.foundation.focusable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.traversalIndex

/**
 * Apply accessibility properties to a Modifier
 */
fun Modifier.applyAccessibility(node: AccessibilityNode?): Modifier {
    // A null node leaves the modifier chain unchanged, so callers can pass an optional descriptor
    // without checking it first.
    if (node == null) return this

    // Apply focusable modifier if isFocusable is explicitly true
    // When isFocusable is null or false, don't add focusable at all (not focusable)
    var modifier = if (node.isFocusable == true) {
        this.focusable()
    } else {
        this
    }

    // Null mergeDescendants and isTraversalGroup fall back to false, and null optional fields
    // leave their semantics properties unset.
    return modifier.semantics(mergeDescendants = node.mergeDescendants ?: false) {
        node.contentDescription?.let { contentDescription = it }
        node.viewRole?.let { role = it }
        isTraversalGroup = node.isTraversalGroup ?: false
        node.order?.let { traversalIndex = it }
        node.stateDescription?.let { stateDescription = it }
    }
}
