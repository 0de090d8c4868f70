/*
 * Provides two shared row-scoped composable lambdas: one draws the back header icon and one draws
 * the title row close icon, each built from a drawable resource through IconSource and drawIcon.
 */
package app.tabs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import gr.dorvovik.whatsup.R
import radd.atoms.IconSource
import radd.atoms.drawIcon

object TitleRowSingletons {
    val titleRowLambda: @Composable RowScope.() -> Unit = {
        val icon = IconSource(R.drawable.back_header_icon)
        drawIcon(icon)
    }
    val titleRowCloseLambda: @Composable RowScope.() -> Unit = {
        val icon = IconSource(R.drawable.title_row_close_icon)

        drawIcon(icon)


    }
}
