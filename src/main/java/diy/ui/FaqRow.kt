/*
 * Draws a tappable FAQ row with an icon and a label taken from the observed state. Tapping it
 * calls the view model's FAQ handler through FaqAction. FaqSemantics gives the row its own
 * traversal group at index 2, without merging its children.
 */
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
import androidx.compose.ui.graphics.Color
import radd.atoms.IconSource
import ui.props.TextProps

class FaqRow(private val model: DiyMainViewModel, private val mainState: State<DiyMainState?>) {
    @Composable
    fun content(rowModifier: RowScope) {
        // Reading mainState.value here during composition means the row recomposes when the state
        // changes. A null state, configuration or faqText gives an empty label. The icon and the
        // label share the theme's content colour. The icon container is Dimens.iconPadding square.
        TextAndImageRow(
            Modifier
                .noRippleClickable(Color.Gray, FaqAction(model))
                .semantics(mergeDescendants = false, FaqSemantics::applySemantics),
            props = TextAndImageRowProps(
                icon = IconSource(
                    R.drawable.faqs_latest_info_icon,
                    tint = DSQApplication.colors().getContentColor()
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
