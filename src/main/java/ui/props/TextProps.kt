/*
 * Bundles text styling for composables, with defaults taken from the shared body typography and
 * the app palette when an instance is created.
 */
package ui.props

import app.shadow.ColorValue
import app.shadow.RaddTextStyle
import app.theme2.Typography
import gr.dorvovik.whatsup.DSQApplication
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

/**
 * Every field is a mutable var, so a shared instance can be changed after creation.
 */
data class TextProps(
	var typography: RaddTextStyle = Typography.instance.body,
	var color: ColorValue = DSQApplication.palette().textColor,
	var decoration: TextDecoration? = null,
	var activationColor: ColorValue = DSQApplication.palette().functionalSuccessStandard,
	var informationColor: ColorValue = DSQApplication.palette().functionalInformationalStandard,
	var errorColor: ColorValue = DSQApplication.palette().functionalDestructiveStandard,
	var textAlignment: TextAlign = TextAlign.Start
)
