/*
 * Keeps composable lambdas in one object, so each is created once and every caller gets the same
 * instance.
 */
package app.solrito

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Shared composable lambdas used by the countries row. */
internal object CountriesRowComposables {
    /**
     * Draws a list item as an empty spacer 50 dp tall.
     */
    internal val itemLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(50.dp))
    }
    /**
     * Empty box content that draws nothing.
     */
    internal val raddBoxLambda: @Composable BoxScope.() -> Unit = {
    }
}
