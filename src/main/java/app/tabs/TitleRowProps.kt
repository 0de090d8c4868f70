/*
 * Bundles the settings a title row is drawn from into one immutable value, with defaults so
 * callers pass only what differs; the typealias exposes the same class under a second name.
 */
package app.tabs

import app.theme2.Dimens
import app.ui.elements.ButtonElements
import androidx.compose.foundation.layout.Arrangement
import radd.atoms.ButtonIcon
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp

data class AlertDialogModel(
    val title: String? = null,
    val trailingButton: ButtonElements? = null,
    val showBackButton: Boolean = false,
    val showCloseButton: Boolean = false,
    val titleDecorationIcon: ButtonIcon? = null,
    val decorationImageWith: Dp? = Dimens.avatarSize,
    val decorationImageHeight: Dp? = Dimens.avatarSize,
    val accessibilityProps: TitleRowAccessibilityProps? = TitleRowAccessibilityProps(),
    val ribbon: ButtonIcon? = null,
    val ribbonWidth: Dp? = null,
    val ribbonHeight: Dp? = null,
    val backIconHorizontalAlignment: Alignment.Horizontal = Alignment.Start,
    val backIconHorizontalArrangement: Arrangement.Horizontal = Arrangement.Start
)

/** The title row model under the name some screens build it by. */
typealias TitleRowState = AlertDialogModel
