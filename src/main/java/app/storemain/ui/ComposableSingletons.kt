/*
 * Holds one reusable lazy-list item lambda that draws a fixed 112 dp square spacer, so the same
 * composable can be dropped into any list that needs that gap.
 */
package app.storemain.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletons {
    val spacerItem: @Composable (LazyItemScope.() -> Unit) =
        {
            Spacer(Modifier.size(112.dp))
        }
}
