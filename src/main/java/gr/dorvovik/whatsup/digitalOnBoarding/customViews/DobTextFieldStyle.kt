/*
 * Holds every colour, icon, text style and corner setting for one text field look as an immutable
 * data class. Its defaults mix hex strings parsed by toColorInt, fixed Compose colours, and colour
 * resources read through DSQApplication.getAppContext(). Variants are made by calling copy() on
 * DEFAULT with the fields to change.
 */
package gr.dorvovik.whatsup.digitalOnBoarding.customViews

import androidx.compose.ui.graphics.Color
import androidx.core.graphics.toColorInt
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R

/**
 * Each default expression runs whenever the constructor is called without that argument, so the
 * resource lookups repeat for every such instance. The error, success, warning and info icons
 * default to null, while the two password icons always carry a drawable and a tint.
 */
data class DobTextFieldStyle(
    val focusedBackgroundColor: Color = Color("#FFFFFFFF".toColorInt()),
    val unfocusedBackgroundColor: Color = Color("#FFFFFFFF".toColorInt()),
    val readOnlyBackgroundColor: Color = Color("#FFFFFFFF".toColorInt()),
    val primaryBaseColor: Color = Color("#FF323232".toColorInt()),
    val placeholderColor: Color = Color("#FF323232".toColorInt()),
    val textColor: Color = Color("#FF323232".toColorInt()),
    val outlineColor: Color = Color.LightGray,
    val focusedOutlineColor: Color = Color(DSQApplication.getAppContext().getColor(R.color.dorvovikBlack)),
    val successColor: Color = Color(DSQApplication.getAppContext().getColor(R.color.redesignBlack)),
    val errorColor: Color = Color("#FFBD2214".toColorInt()),
    val warningColor: Color = Color(DSQApplication.getAppContext().getColor(R.color.dorvovikYellow)),
    val infoColor: Color = Color(DSQApplication.getAppContext().getColor(R.color.dorvovikYellow)),
    val nonFocusedLabelColor: Color = Color("#FF323232".toColorInt()),
    val errorIconColor: Color = Color(DSQApplication.getAppContext().getColor(R.color.dorvovikBlack)),
    val normalIconColor: Color = Color(DSQApplication.getAppContext().getColor(R.color.dorvovikBlack)),
    val warningIconColor: Color = Color(DSQApplication.getAppContext().getColor(R.color.dorvovikBlack)),
    val infoIconColor: Color = Color(DSQApplication.getAppContext().getColor(R.color.dorvovikBlack)),
    val successIconColor: Color = Color("#FF1F2F3F".toColorInt()),
    val errorIcon: DobImageSource? = null,
    val successIcon: DobImageSource? = null,
    val warningIcon: DobImageSource? = null,
    val infoIcon: DobImageSource? = null,
    val passwordOnIcon: DobImageSource = DobImageSource(
        resourceId = R.drawable.eye_icon_password_on,
        tint = Color("#FF000000".toColorInt()),
    ),
    val passwordOffIcon: DobImageSource = DobImageSource(
        resourceId = R.drawable.eye_icon_password,
        tint = Color("#FF000000".toColorInt())
    ),
    val labelStyle: DobTextStyle = DobEditTextDefaultsHolder.defaults.hintSmall,
    val placeholderStyle: DobTextStyle = DobEditTextDefaultsHolder.defaults.mainText,
    val textInputStyle: DobTextStyle = DobEditTextDefaultsHolder.defaults.mainText,
    val messageStyle: DobTextStyle = DobEditTextDefaultsHolder.defaults.hintSmall,
    val cornerRadius: DobCorners = DobCorners(),
) {
    companion object {
        /**
         * Built once, when the companion is first initialised, so its resource colours are read at
         * that moment and never refreshed afterwards.
         */
        val DEFAULT: DobTextFieldStyle = DobTextFieldStyle()
    }
}
