package ui.props

import app.shadow.ColorValue
import app.shadow.RaddTextStyle
import app.theme2.Typography
import gr.dorvovik.whatsup.DSQApplication
import y3.j_2
import y3.k_2

/**
 * Colour defaults are read from DSQApplication.instance when each instance is built, so it must be
 * initialised before a TextProps is created.
 */
data class TextProps(
	var typography: RaddTextStyle = Typography.instance.body,
	var color: ColorValue = DSQApplication.instance.textColor,
	var decoration: k_2? = null,
	var activationColor: ColorValue = DSQApplication.instance.activationColor,
	var informationColor: ColorValue = DSQApplication.instance.informationColor,
	var errorColor: ColorValue = DSQApplication.instance.errorColor,
	var textAlignment: j_2 = j_2.f()
)
