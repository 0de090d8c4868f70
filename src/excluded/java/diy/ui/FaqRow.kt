package diy.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import app.dialog.TextAndImageRow
import app.dialog.TextAndImageRowProps
import app.dialog.TextAndImageRowStyleProps
import app.modifiers.noRippleClickable
import app.theme2.Dimens
import app.theme2.Typography
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.valdato.kmmsharedmodule.logic.store.diy.DiyMainState
import gr.valdato.kmmsharedmodule.logic.store.diy.DiyMainViewModel
import o2.z1_2
import radd.atoms.ButtonIcon
import ui.props.TextProps

/**
 * FAQ link row; taps go to FaqAction, and the label comes from the configuration's faqText.
 */
class FaqRow(private val model: DiyMainViewModel, private val mainState: State<DiyMainState?>) {
    @Composable
    fun content(rowModifier: RowScope) {
        // Ripple is suppressed through noRippleClickable; children keep their own semantics
        // because mergeDescendants is false.
        TextAndImageRow(
            Modifier
                .noRippleClickable(z1_2.b.c(), FaqAction(model))
                .semantics(mergeDescendants = false, FaqSemantics::applySemantics),
            imageRowProps = TextAndImageRowProps(
                icon = ButtonIcon(
                    R.drawable.faqs_latest_info_icon,
                    colorFilter = DSQApplication.colors().getContentColor()
                ),
                label = mainState.value?.configurationModel?.faqText ?: ""
            ),
            styleProps = TextAndImageRowStyleProps(
                labelStyle = TextProps(
                    typography = Typography.caption,
                    color = DSQApplication.colors().getContentColor()
                ),
                iconContainerWidth = Dimens.iconPadding,
                iconContainerHeight = Dimens.iconPadding
            )
        )
    }
}
