/*
 * Holds a reusable lazy-list item body that draws only an empty square Spacer of
 * Dimens.fineInsetMedium, which acts as a fixed gap.
 */
package app.didyouknow.featuresdetailedview

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.Dimens

object FeaturesDetailedComposables {

    val featureItemContent: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.size(Dimens.fineInsetMedium))
    }
}
