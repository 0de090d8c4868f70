package app.dialog

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Holds the shared content lambda so every selection field reuses one instance.
 */
internal object SelectionFieldLambdas {
  // Empty content slot for the selection field box.
  val selectionFieldLambda: @Composable BoxScope.() -> Unit = {
  }
}
