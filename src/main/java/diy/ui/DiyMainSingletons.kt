/*
 * Holds one shared composable lambda for a lazy list item that inserts a vertical gap.
 */
package diy.ui

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.Dimens
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope

object DiyMainSingletons {

    val diyMainLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(Dimens.instance.fineInsetMedium))
    }

}
