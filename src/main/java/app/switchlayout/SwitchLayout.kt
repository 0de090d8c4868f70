/*
 * Renders a labeled toggle row whose initial checked, enabled and locked values come from a
 * SwitchState, while remembered state keeps the user's choice once they toggle. The title and
 * subtitle form one merged accessibility node. The subtitle row shows the shared icon, tinted by
 * the current checked value, and tilts it after each toggle. The SwitchIcons callback records the
 * user's choice before forwarding it to onSwitchState.
 */
package app.switchlayout

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import radd.atoms.ButtonIcon
import radd.atoms.IconSource
import ui.containers.RADDColumn
import ui.containers.RADDRow
import app.dialog.ImageAndTextRow
import app.dialog.ImageAndTextRowA11yProps
import dialog.SwitchIcons
import gr.dorvovik.whatsup.R
import modifiers.checkableModifier
import app.designSystem.typography.ThemeHolder

@Composable
fun SwitchLayout(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    icon: ButtonIcon? = null,
    switchState: SwitchState = SwitchState.SWITCHNORMAL,
    switchStyle: SwitchStyle = SwitchStyle(),
    onSwitchState: (Boolean) -> Unit
) {
    // checkedState is the displayed value and alreadyCheckedState marks that the user has toggled.
    // cannotUncheckState triggers one subtitle tilt per toggle and is cleared when the tilt
    // completes.
    var checkedState by remember { mutableStateOf(false) }
    var alreadyCheckedState by remember { mutableStateOf(false) }
    var cannotUncheckState by remember { mutableStateOf(false) }

    // These are plain locals, recomputed from switchState on every composition rather than
    // remembered.
    var enabledState = true
    var isChecked = false
    var isLockedState = false

    when (switchState) {
        SwitchState.SWITCHNORMAL -> {
            enabledState = true
            isChecked = false
            isLockedState = false
        }

        SwitchState.SWITCHDISABLED -> {
            enabledState = false
            isChecked = false
            isLockedState = true
        }

        SwitchState.SWITCHALREADYCHECKED -> {
            enabledState = true
            isChecked = true
            isLockedState = false
        }

        SwitchState.SWITCHCANNOTBECHECKED -> {
            enabledState = true
            isChecked = false
            isLockedState = true
        }

        // SWITCHCANNOTUNCHECK gives checked and locked, yet enabled stays true, so
        // checkableModifier below receives false as its second argument.
        SwitchState.SWITCHCANNOTUNCHECK -> {
            enabledState = true
            isChecked = true
            isLockedState = true
        }
    }

    // Once the user has toggled the switch, keep their choice instead of the state's default
    checkedState = if (alreadyCheckedState) checkedState else isChecked

    // This mutates the passed icon's tint during composition, so the same ButtonIcon carries the
    // color into ImageAndTextRow below.
    icon?.tint = (
        if (checkedState) {
            ThemeHolder.theme.colors.activeIcon
        } else {
            ThemeHolder.theme.colors.inactiveIcon
        }
    )

    RADDRow(
        modifier = modifier,
        spacing = 8.dp,
        verticalAlignment = Alignment.CenterVertically
    ) {
        RADDColumn(
            modifier = Modifier.weight(1f).semantics(mergeDescendants = true) {},
            spacing = 4.dp
        ) {
            title?.let {
                Text(
                    text = it,
                    style = switchStyle.titleStyle.textStyle.copy(color = switchStyle.titleColor.color)
                )
            }
            subtitle?.let {
                // The tilt direction follows checkedState (20 when checked, -20 otherwise). The
                // tilt runs only while cannotUncheckState is true and resets it when it finishes.
                ImageAndTextRow(
                    icon = icon,
                    spacing = switchStyle.iconSpacing,
                    text = it,
                    textStyle = switchStyle.subtitleStyle,
                    textColor = switchStyle.subtitleColor,
                    tiltAmount = if (checkedState) 20.0f else -20.0f,
                    tiltEnabled = cannotUncheckState,
                    onTiltCompleted = { cannotUncheckState = false }
                )
            }
        }
        // The live checkedState reaches SwitchIcons only through the modifier, while its checked
        // and locked arguments are the SwitchState defaults.
        SwitchIcons(
            Modifier.checkableModifier(checkedState, !enabledState),
            IconSource(R.drawable.chekced_toggle_icon),
            IconSource(R.drawable.unchecked_toggle_icon),
            enabledState,
            isChecked,
            isLockedState
        ) { checked ->
            alreadyCheckedState = true
            checkedState = checked
            // This is set on every toggle, in either direction, so each toggle starts one tilt of
            // the subtitle icon.
            cannotUncheckState = true
            onSwitchState(checked)
        }
    }
}
