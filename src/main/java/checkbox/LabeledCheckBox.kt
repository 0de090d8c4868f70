/*
 * Draws a checkbox next to a text label in one row. The checked value and label come from a
 * CheckboxState, and sizes and label styling come from LabeledCheckBoxStyleProps. The row merges
 * its children for accessibility and announces itself as a checkbox with a spoken click hint. The
 * inner Checkbox's own semantics are replaced by a single state description. Taps are forwarded to
 * onCheckedChanged and nothing is stored here, so the caller must pass an updated state back in
 * before the drawn value changes.
 */
package checkbox

import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import app.modifiers.borderOnKeyboardFocus
import app.modifiers.focusableOnlyForTalkBack
import radd.atoms.TextComponent
import ui.containers.RADDBox
import ui.containers.RADDRow
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R

object LabeledCheckBox {

    @Composable
    fun render(
        state: CheckboxState = CheckboxState(),
        style: LabeledCheckBoxStyleProps = LabeledCheckBoxStyleProps(),
        onCheckedChanged: (Boolean) -> Unit = {}
    ) {
        // The spoken texts follow the same value the box draws.
        val checked = state.checked
        // Built from the current theme colors on every recomposition. Each color slot below falls
        // back to Color.Unspecified when checkedColors, uncheckedColors or disabledColors returns
        // null.
        val addressPredictions = AddressPredictions().fromTheme(DSQApplication.colors())

        // Resolved through the application context rather than a composition resource, so the hint
        // is looked up again on each recomposition.
        val actionDescription =
            when {
                // Chooses the spoken hint for the row's click action from state.checked.
                checked ->
                    DSQApplication.getAppContext().getString(R.string.generic_switch_selected_action_description)

                else ->
                    DSQApplication.getAppContext().getString(R.string.generic_switch_unselected_action_description)
            }

        RADDRow(
            modifier = Modifier.semantics(mergeDescendants = true) {
                role = Role.Checkbox
                // A null action gives the announced click only a label. The toggle itself comes
                // from the Checkbox's onCheckedChange.
                onClick(label = actionDescription, action = null)
            }.focusableOnlyForTalkBack(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Fixes the checkbox area to the style's width and height, with the box centred
            // inside. With the defaults both sides equal Dimens.fabSize.
            RADDBox(
                contentAlignment = Alignment.Center,
                width = style.checkBoxContainerWidth,
                height = style.checkBoxContainerHeight
            ) {
                Checkbox(
                    modifier = Modifier.clearAndSetSemantics {
                        val stateDescription =
                            when {
                                // Uses state.checked, the same value the box draws.
                                checked ->
                                    DSQApplication.getAppContext()
                                        .getString(R.string.generic_switch_selected_state_description)

                                else ->
                                    DSQApplication.getAppContext()
                                        .getString(R.string.generic_switch_unselected_state_description)
                            }

                        this.stateDescription = stateDescription
                    }.borderOnKeyboardFocus(),
                    colors = CheckboxColors(
                        checkedCheckmarkColor = addressPredictions.checkedColors()?.color
                            ?: Color.Unspecified,
                        uncheckedCheckmarkColor = addressPredictions.checkedColors()?.color
                            ?: Color.Unspecified,
                        checkedBoxColor = addressPredictions.uncheckedColors()?.color
                            ?: Color.Unspecified,
                        uncheckedBoxColor = addressPredictions.uncheckedColors()?.color
                            ?: Color.Unspecified,
                        disabledCheckedBoxColor = addressPredictions.disabledColors()?.color
                            ?: Color.Unspecified,
                        disabledUncheckedBoxColor = addressPredictions.disabledColors()?.color
                            ?: Color.Unspecified,
                        disabledIndeterminateBoxColor = addressPredictions.disabledColors()?.color
                            ?: Color.Unspecified,
                        checkedBorderColor = addressPredictions.uncheckedColors()?.color
                            ?: Color.Unspecified,
                        uncheckedBorderColor = addressPredictions.uncheckedColors()?.color
                            ?: Color.Unspecified,
                        disabledBorderColor = addressPredictions.uncheckedColors()?.color
                            ?: Color.Unspecified,
                        disabledUncheckedBorderColor = addressPredictions.uncheckedColors()?.color
                            ?: Color.Unspecified,
                        disabledIndeterminateBorderColor = addressPredictions.uncheckedColors()?.color
                            ?: Color.Unspecified,
                    ),
                    checked = state.checked,
                    onCheckedChange = {
                        onCheckedChanged(it)
                    }
                )
            }

            // A null state.text still renders the TextComponent, with an empty string as its text.
            TextComponent(
                text = state.text ?: "",
                style = style.labelTextStyle.typography,
                color = style.labelTextStyle.color
            )
        }
    }
}
