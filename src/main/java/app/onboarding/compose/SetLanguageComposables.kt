/*
 * Provides Greek and English flag selector contents as BoxScope lambdas, each an ImageAndTextRow
 * of a flag drawable and a localized name. Icon size, caption style and accessibility props are
 * identical between them; only the drawable and string resources differ.
 */
package app.onboarding.compose

import app.dialog.ImageAndTextRow
import app.dialog.ImageAndTextRowA11yProps
import app.designSystem.typography.ThemeHolder
import app.theme2.Typography
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.BoxScope
import gr.dorvovik.whatsup.R
import radd.atoms.ButtonIcon
import androidx.compose.runtime.Composable

internal object SetLanguageComposables {

    /**
     * Holds no state, so the lambda can be reused wherever box content is expected.
     */
    val greekFlagSelector: (@Composable BoxScope.() -> Unit) = {
        ImageAndTextRow(
            icon = ButtonIcon(R.drawable.greek_flag_icon),
            iconBoxSize = 24.dp,
            text = stringResource(R.string.greek_language),
            textStyle = ThemeHolder.theme.textStyles.captionSmall,
            a11yProps = ImageAndTextRowA11yProps(mergeDescendants = false)
        )
    }

    val englishFlagSelector: (@Composable BoxScope.() -> Unit) = {
        ImageAndTextRow(
            icon = ButtonIcon(R.drawable.english_flag_icon),
            iconBoxSize = 24.dp,
            text = stringResource(R.string.english_language),
            textStyle = ThemeHolder.theme.textStyles.captionSmall,
            a11yProps = ImageAndTextRowA11yProps(mergeDescendants = false)
        )
    }

}
