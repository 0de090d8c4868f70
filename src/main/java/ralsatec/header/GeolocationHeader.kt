/*
 * Renders a header as a column with a title row above an optional sponsored-by row. RalsatecHeader
 * maps its props onto an AlertDialogModel for TitleRow and forwards the back and close callbacks.
 * It passes the icon, texts, size and accessibility props down to SponsoredByRow. Semantics
 * traversal indices put the title row (1) ahead of the sponsored row (2) for accessibility
 * services. The prefix and postfix helpers draw body text only when their string has content.
 */
package ralsatec.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.Dp
import app.shadow.PaddingValues
import app.tabs.AlertDialogModel
import app.tabs.TitleRow
import app.theme2.Dimens
import app.theme2.Typography
import gr.dorvovik.whatsup.DSQApplication
import radd.atoms.ButtonIcon
import radd.atoms.TextComponent
import radd.atoms.drawImage
import ui.containers.RADDColumn
import ui.containers.RADDRow

@Composable
private fun PostFixTagLine(postFixText: String? = null) {
    // Both null and empty text draw nothing here, so the row then holds only the image.
    if (!postFixText.isNullOrEmpty()) {
        TextComponent(
            text = postFixText,
            style = Typography.body,
            color = DSQApplication.colors().textColor()
        )
    }

}

@Composable
private fun PrefixTagLine(prefixText: String? = null) {
    if (!prefixText.isNullOrEmpty()) {
        TextComponent(
            text = prefixText,
            style = Typography.body,
            color = DSQApplication.colors().textColor()
        )
    }

}

@Composable
private fun SponsoredByRow(
    modifier: Modifier = Modifier,
    tagIconResource: ButtonIcon? = null,
    prefixText: String? = null,
    postFixText: String? = null,
    width: Dp? = null,
    height: Dp? = null,
    accessibility: RalsatecHeaderAccessibilityProps? = null
) {
    // Without an icon the whole row is skipped, including any prefix or postfix text.
    if (tagIconResource != null) {
        val rowModifier =
            modifier.semantics(
                mergeDescendants = accessibility?.sponsoredByMergeDescendants ?: true
            ) {
                isTraversalGroup = true
                // Index 2 places this group after the title row, which uses index 1, when the
                // header is traversed.
                traversalIndex = 2f
            }
        RADDRow(
            modifier = rowModifier,

            spacing = Dimens.dividerWidth,
            padding = PaddingValues(
                horizontal = Dimens.fineInsetMedium
            ),
            horizontalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            PrefixTagLine(prefixText)
            // Writes onto the icon object the caller passed in, on every composition of this row;
            // with no accessibility props it sets the description to null.
            tagIconResource.contentDescription = accessibility?.sponsoredByImageContentDescription
            drawImage(
                source = tagIconResource,
                width = width,
                height = height,
            )
            PostFixTagLine(postFixText = postFixText)
        }
    }
}

@Composable
    fun RalsatecHeader(
    modifier: Modifier = Modifier,
    props: RalsatecHeaderProps? = null,
    onBackClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
){

    RADDColumn(
        modifier = modifier,
        spacing = Dimens.fineGapWide
    ) {
        val headerRowModifier = Modifier.semantics {
            isTraversalGroup = true
            traversalIndex = 1f
        }
        TitleRow(
            modifier = headerRowModifier,
            model = AlertDialogModel(
                title = props?.title,

                showBackButton = props?.enablesBackButton?:false,
                showCloseButton = props?.enablesCloseButton?: false,
                accessibilityProps = props?.accessibilityProps?.titleRowAccessibilityProps
            ),
            layout = PaddingValues(
                horizontal = Dimens.fineInsetMedium,
                vertical = Dimens.zeroMargin
            ),
            onNavigationClick = onBackClick,
            onTrailingClick = onCloseClick
        )
        SponsoredByRow(
            tagIconResource = props?.icon?.takeIf { props.isIconVisible },
            prefixText = props?.prefixText,
            postFixText = props?.postFixText,
            width = props?.iconWidth,
            height = props?.iconHeight,
            accessibility = props?.accessibilityProps
        )
    }
}
