package app.tabs

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Kept as a single shared lambda so the divider box gets the same content instance on every
 * recomposition.
 */
object HeaderSingletons {
    // Empty content for the box below the tabs
    val headerLambda: @Composable BoxScope.() -> Unit = {
    }
}
