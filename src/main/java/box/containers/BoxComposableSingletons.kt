/*
 * Holds composable BoxScope lambdas that pass their receiver on to the empty and text content
 * objects.
 */
package box.containers

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope

object BoxComposableSingletons {
    val emptyContent: @Composable BoxScope.() -> Unit = {
        EmptyBoxContent.content(this)
    }

    val textContent: @Composable BoxScope.() -> Unit = {
        TextBoxContent.content(this)
    }
}
