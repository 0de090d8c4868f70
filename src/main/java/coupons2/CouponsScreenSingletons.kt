package coupons2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Holds the coupons screen's list item lambda, which captures no variables, so that it is
 * created only once instead of on every composition.
 */
internal object CouponsScreenSingletons {
    /**
     * Adds a full-width spacer as tall as the navigation bar inset, so the last list item can
     * scroll clear of the system navigation bar.
     */
    val lambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier
                .fillMaxWidth()
                .windowInsetsBottomHeight(WindowInsets.navigationBars),
        )
    }
}
