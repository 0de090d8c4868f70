/*
 * Holds one shared lazy-list item lambda that emits a horizontal spacer 16 dp wide.
 */
package app.tabs

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object TabsSingletons {
    /**
     * As a val inside an object, every use gets this same lambda instance.
     */
    val tabsLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.width(16.dp))
    }
}
