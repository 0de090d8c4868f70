/*
 * Shows a tappable caption row with an optional tinted icon when a recommendation text is present,
 * and renders nothing when it is null or empty. The row is at least one touch target tall, and
 * tapping the text-and-image row calls infoButtonClicked.
 */
package ui.cid

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dialog.TextAndImageRow
import app.dialog.TextAndImageRowProps
import app.dialog.TextAndImageRowStyleProps
import app.modifiers.noRippleClickable
import app.shadow.PaddingValues
import app.theme2.Dimens
import app.theme2.Typography
import dev.icerock.moko.resources.ImageResource
import gr.dorvovik.whatsup.DSQApplication
import androidx.compose.ui.Alignment
import radd.atoms.IconSource
import ui.containers.RADDRow
import ui.props.TextProps

@Composable
fun EvvaVexButton(recommendation: String? = null, infoIcon: ImageResource? = null, infoButtonClicked: () -> Unit) {
	// Null and empty strings both skip the whole block without emitting anything, so callers can
	// pass the value unconditionally.
	recommendation?.takeIf { it.isNotEmpty() }?.let { recommendation ->
		RADDRow(
			modifier = Modifier.defaultMinSize(minHeight = Dimens.instance.touchTarget),
			verticalAlignment = Alignment.CenterVertically,
			padding = PaddingValues(
				horizontal = Dimens.instance.fineInsetMedium,
				bottom = Dimens.instance.fineInsetMedium
			)
		) {
			TextAndImageRow(
				modifier = Modifier.noRippleClickable(
					onClick = { infoButtonClicked() }
				), props = TextAndImageRowProps(
					icon = infoIcon?.let {
						// Without infoIcon the icon stays null; otherwise the resource's drawable
						// id is tinted with the app's current icon colour.
						IconSource(
							drawableRes = it.drawableResId,
							tint = DSQApplication.colors().iconColor()
						)
					}, label = recommendation
				), styleProps = TextAndImageRowStyleProps(
					labelStyle = TextProps(
						typography = Typography.instance.caption,
						color = DSQApplication.colors().textColor()
					),
					iconContainerWidth = Dimens.instance.iconPadding,
					iconContainerHeight = Dimens.instance.iconPadding,
				)
			)
		}
	}
}
