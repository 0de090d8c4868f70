package app.accessibility

import androidx.compose.ui.semantics.Role

/**
 * Accessibility node descriptor
 */
data class AccessibilityNode(
    val contentDescription: String? = null,
    val viewRole: Role? = null,
    val order: Float? = null,
    val mergeDescendants: Boolean? = false,
    val isTraversalGroup: Boolean? = false,
    val stateDescription: String? = null,
    val descendants: List<AccessibilityNode>? = null,
    val isFocusable: Boolean? = true
)
