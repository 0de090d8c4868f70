/*
 * Box content that emits nothing; emptyContent forwards to it.
 */
package box.containers

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope

object EmptyBoxContent {
    @Composable
    fun content(boxScope: BoxScope) {

    }
}
