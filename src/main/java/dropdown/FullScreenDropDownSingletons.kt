package dropdown

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Holds a shared no-op box content lambda for the full-screen dropdown.
 */
internal object FullScreenDropDownSingletons {
  internal val emptyContent: @Composable
  (BoxScope.() -> Unit) = { }
}
