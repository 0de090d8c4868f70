/*
 * Holds composable lambdas as single shared instances in an object, so every caller reuses the
 * same lambda rather than building a new one. One lambda is a spacer of fineGapWide height for
 * lazy list items. The other shows two centered texts for an empty page.
 */
package app.lorrovo

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.theme2.Dimens
import app.theme2.Typography
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R

internal object LorroVoComposableSingletons {
    val itemLambda: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(Dimens.instance.fineGapWide)) }
    /**
     * Both texts use the heading2 style with the basicText color and differ only in their string
     * resource.
     */
    val emptyStateLambda: @Composable ColumnScope.() -> Unit = {
        Text(text = DSQApplication.getAppContext().getString(R.string.intermediate_page_empty_msg), style = Typography.instance.heading2.textStyle.copy(color = DSQApplication.colors().basicText.value), textAlign = TextAlign.Center)
        Text(text = DSQApplication.getAppContext().getString(R.string.intermediate_page_empty_subtitle), style = Typography.instance.heading2.textStyle.copy(color = DSQApplication.colors().basicText.value), textAlign = TextAlign.Center)
    }

}
