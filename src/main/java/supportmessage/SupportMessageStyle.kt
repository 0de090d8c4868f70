/*
 * Holds the resolved visual settings for one render. Fields are publicly readable but privately
 * set, so only fromProps fills them. It copies layout, size and label tokens from
 * SupportMessageTokenHolder and picks colours from DSQApplication.colors() according to the type
 * and the disabled flag. Width, height and tint are filled only for the active type; those fields
 * for the other two types remain null.
 */
package supportmessage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.shadow.ColorValue
import app.shadow.RaddTextStyle
import gr.dorvovik.whatsup.DSQApplication

class SupportMessageStyle {
    var gap: Dp? = null
        private set
    var verticalAlignment: Alignment.Vertical? = null
        private set
    var horizontalAlignment: Alignment.Horizontal? = null
        private set
    var horizontalArrangement : Arrangement.Horizontal? = null
        private set
    var informationWidth: Dp? = null
        private set
    var informationHeight: Dp? = null
        private set
    var informationIcon: ColorValue? = null
        private set
    var errorWidth: Dp? = null
        private set
    var errorHeight: Dp? = null
        private set
    var errorIcon: ColorValue? = null
        private set
    var successWidth: Dp? = null
        private set
    var successHeight: Dp? = null
        private set
    var successIcon: ColorValue? = null
        private set
    var labelTextStyle: RaddTextStyle? = null
        private set
    /**
     * Holds the colour the renderer applies to the message text, not to an icon.
     */
    var trailingIcon: ColorValue? = null
        private set
    var labelTextAlign: TextAlign? = null
        private set

    /**
     * Example: type ERROR with disabled true yields errorWidth and errorHeight from the tokens,
     * errorIcon set to disabledIconColor, all information and success fields null, and
     * trailingIcon set to textDisabled. The result is a new instance; the receiver is left
     * unchanged.
     */
    fun fromProps(props: SupportMessageProps): SupportMessageStyle {
        val style = SupportMessageStyle()
        style.gap = SupportMessageTokenHolder.tokens.gap
        style.verticalAlignment = SupportMessageTokenHolder.tokens.verticalAlignment
        style.horizontalAlignment = SupportMessageTokenHolder.tokens.horizontalAlignment
        style.horizontalArrangement = SupportMessageTokenHolder.tokens.horizontalArrangement
        if(props.type == SupportMessageType.INFORMATIVE){
            style.informationWidth = SupportMessageTokenHolder.tokens.informationWidthTypeInformative
            style.informationHeight = SupportMessageTokenHolder.tokens.informationHeightTypeInformative
        }
        // This condition and the next are mutually exclusive on disabled, so exactly one tint is
        // assigned for the informative type; the error and success pairs below follow the same
        // pattern.
        if(props.type == SupportMessageType.INFORMATIVE && !props.disabled) {
            style.informationIcon = DSQApplication.colors().info()
        }
        if(props.type == SupportMessageType.INFORMATIVE && props.disabled) {
            style.informationIcon = DSQApplication.colors().disabledIconColor()
        }
        if(props.type == SupportMessageType.ERROR) {
            style.errorWidth = SupportMessageTokenHolder.tokens.errorWidthTypeError
            style.errorHeight = SupportMessageTokenHolder.tokens.errorHeightTypeError
        }
        if(props.type == SupportMessageType.ERROR && !props.disabled) {
            style.errorIcon = DSQApplication.colors().danger()
        }
        if(props.type == SupportMessageType.ERROR && props.disabled) {
            style.errorIcon = DSQApplication.colors().disabledIconColor()
        }
        if(props.type == SupportMessageType.SUCCESS) {
            style.successWidth = SupportMessageTokenHolder.tokens.successWidthTypeSuccess
            style.successHeight = SupportMessageTokenHolder.tokens.successHeightTypeSuccess
        }
        if(props.type == SupportMessageType.SUCCESS && !props.disabled) {
            style.successIcon = DSQApplication.colors().functionalSuccessStandard
        }
        if(props.type == SupportMessageType.SUCCESS && props.disabled) {
            style.successIcon = DSQApplication.colors().disabledIconColor()
        }
        style.labelTextStyle = SupportMessageTokenHolder.tokens.labelTextStyle
        style.labelTextAlign = SupportMessageTokenHolder.tokens.labelTextAlign
        // trailingIcon is set on both branches, so the returned style never leaves it null.
        if(props.disabled){
            style.trailingIcon =  DSQApplication.colors().textDisabled()
        }
        else{
            style.trailingIcon =  DSQApplication.colors().defaultTextColor()
        }
        return style
    }
}
