/*
 * Holds one shared composable lambda, usable inside lazy list items, that draws a full-width blank
 * Spacer whose height is Dimens.itemSpacing.
 */
package ui.compose.search

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.height
import app.theme2.Dimens

internal object ComposableSingletons {
    val searchItemLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimens.itemSpacing)
        )
    }
}
