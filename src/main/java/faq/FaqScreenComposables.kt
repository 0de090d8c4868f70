/*
 * Supplies a RowScope composable lambda that draws nothing, for slots needing one.
 */
package faq

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object FaqScreenComposables {
    val faqRowLambda: (@Composable RowScope.() -> Unit) = {}
}
