/*
 * Builds a clickable modifier that sends one onClick and one press callback from three sources:
 * accessibility semantics, pointer taps, and Enter or D-pad keys. When the element is enabled and
 * touchable is false, the chain adds hover, indication and a focus modifier that can take focus
 * only outside touch input mode. Otherwise it adds only role and disabled semantics. The focus
 * rule comes from a singleton node element placed before focusable, and the key helpers classify
 * Enter-like keys by key-down and key-up.
 */
package gr.dorvovik.whatsup.designSystem.primitives

import android.view.KeyEvent as NativeKeyEvent
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.inspectable
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

@Composable
fun Modifier.customClickable(
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    isPressed: (Boolean) -> Unit,
    onClick: () -> Unit,
    label: String? = null,
    role: Role? = null,
    isDisabled: Boolean = false,
    touchable: Boolean = false
) : Modifier {
    // Focus state is read from the shared interaction source, so a focus change recomposes and
    // swaps the indication below.
    val isFocused by interactionSource.collectIsFocusedAsState()
    // With touchable set to true, the result is the same semantics-only chain as a disabled
    // element, but without the disabled flag.
    return if (!isDisabled && !touchable) {
        this.semantics(mergeDescendants = true) {
            role?.let { this.role = it }
            // An accessibility click runs onClick without calling isPressed, and returning true
            // reports the action as handled.
            this.onClick(label = label) {
                onClick()
                true
            }
        }
            .pointerInput(Unit) {
                // tryAwaitRelease returns false for a cancelled gesture, so isPressed(false) runs
                // in both paths but onClick runs only on a real release.
                detectTapGestures(
                    onPress = {
                        isPressed(true)
                        if (tryAwaitRelease()) {
                            onClick()
                            isPressed(false)
                        } else {
                            isPressed(false)
                        }
                    }
                )
            }
            .hoverable(interactionSource, enabled = true)
            // The indication is only drawn while the element is not focused
            .let { if (!isFocused) it.indication(interactionSource, LocalIndication.current) else it }
            .focusableInNonTouchMode(enabled = true, interactionSource = interactionSource)
            .onKeyEvent { keyEvent ->
                when {
                    // Key-down reports pressed and consumes the event, and the matching key-up
                    // performs the click.
                    keyEvent.isPress() -> {
                        isPressed(true)
                        true
                    }
                    // Any other key returns false, so it is not consumed here.
                    keyEvent.isClick() -> {
                        onClick()
                        isPressed(false)
                        true
                    }
                    else -> false
                }
            }
    } else {
        this.semantics(mergeDescendants = true) {
            role?.let { this.role = it }
            // This branch has no click handlers, so the flag only informs accessibility services.
            if (isDisabled) disabled()
        }
    }
}

/**
 * Wraps focusable so that focus is refused while the input mode is touch, and records its
 * arguments through inspectable.
 */
fun Modifier.focusableInNonTouchMode(
    enabled: Boolean,
    interactionSource: MutableInteractionSource?,
): Modifier = this
    .inspectable(
        inspectorInfo = {
            name = "focusableInNonTouchMode"
            properties["enabled"] = enabled
            properties["interactionSource"] = interactionSource
        }
    ) {
        // The element sits ahead of focusable in the chain, before the focus target that focusable
        // adds.
        Modifier
            .then(FocusableInNonTouchModeElement)
            .focusable(enabled, interactionSource)
    }

/**
 * A stateless singleton whose update does nothing and whose identity equality lets one node be
 * reused across recompositions.
 */
private object FocusableInNonTouchModeElement :
    ModifierNodeElement<FocusableInNonTouchModeNode>() {
    override fun create() = FocusableInNonTouchModeNode()
    override fun update(node: FocusableInNonTouchModeNode) = Unit
    override fun hashCode(): Int = System.identityHashCode(this)
    override fun equals(other: Any?): Boolean = this === other

}

fun KeyEvent.isPress(): Boolean = (type == KeyEventType.KeyDown && isEnter())

fun KeyEvent.isClick(): Boolean = (type == KeyEventType.KeyUp && isEnter())

/**
 * Enter-like keys are D-pad center, Enter and numpad Enter, matched on the native key code.
 */
private fun KeyEvent.isEnter(): Boolean {
    val keyCode = key.nativeKeyCode
    return (keyCode == NativeKeyEvent.KEYCODE_DPAD_CENTER
        || keyCode == NativeKeyEvent.KEYCODE_ENTER
        || keyCode == NativeKeyEvent.KEYCODE_NUMPAD_ENTER)
}
