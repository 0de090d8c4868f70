package ralsatec.header

import androidx.compose.ui.unit.Dp
import radd.atoms.ButtonIcon

/**
 * What the geolocation header shows: the title row with its back and close buttons, and the
 * sponsor line (prefix text, the icon while isIconVisible, postfix text).
 */
data class RalsatecHeaderProps(
    val title: String? = null,
    val icon: ButtonIcon? = null,
    val isIconVisible: Boolean = false,
    val iconWidth: Dp? = null,
    val iconHeight: Dp? = null,
    val styleProps: RalsatecHeaderStyleProps = RalsatecHeaderStyleProps(),
    val prefixText: String? = null,
    val postFixText: String? = null,
    val enablesBackButton: Boolean = true,
    val enablesCloseButton: Boolean = false,
    val accessibilityProps: RalsatecHeaderAccessibilityProps? = RalsatecHeaderAccessibilityProps(),
)

/** The header's style; the screen builds it with its defaults. */
class RalsatecHeaderStyleProps
