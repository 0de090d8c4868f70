/*
 * Draws a selectable box holding up to two stacked text labels. The selected flag is mapped to a
 * selector state, and the click is handed to SelectorBox as its select action. Padding, spacing,
 * label colours and text styles all come from SelectorWithTwoTextsProps, so callers change the
 * look through props, not through this function.
 */
package selector

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.a11y.SelectorBox
import app.ui.a11y.SelectorState
import androidx.compose.material3.Text
import ui.containers.RADDColumn

@Composable
fun SelectorWithTwoTexts(
    modifier: Modifier = Modifier,
    firstText: String? = null,
    secondText: String? = null,
    selected: Boolean = false,
    onClick: () -> Unit = {},
    props: SelectorWithTwoTextsProps = SelectorWithTwoTextsProps()
) {
    SelectorBox(
        modifier = modifier,
        state = if (selected) SelectorState.Selected else SelectorState.Idle,
        padding = props.containerPadding,
        properties = props.selectorProps,
        onSelect = onClick
    ) {
        RADDColumn(
            spacing = props.spaceBetweenLabels
        ) {
            // A null or empty label is skipped entirely, so the column may hold one label or none.
            if (!firstText.isNullOrEmpty()) {
                Text(
                    text = firstText,
                    color = props.firstLabelTypography.color.value,
                    style = props.firstLabelTypography.typography.textStyle
                )
            }
            if (!secondText.isNullOrEmpty()) {
                Text(
                    text = secondText,
                    color = props.secondLabelTypography.color.value,
                    style = props.secondLabelTypography.typography.textStyle
                )
            }
        }
    }
}
