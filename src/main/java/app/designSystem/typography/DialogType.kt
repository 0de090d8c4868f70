/*
 * Bundles what a dialog draws with: its background, its title and message styles and colors, and
 * the variant and style of its right, left and third buttons. Colors default to theme values,
 * while styles and buttons must be passed in unless getDefault is used.
 */
package app.designSystem.typography

import androidx.compose.ui.text.TextStyle
import app.shadow.ColorValue
import app.ui.button2.ButtonVariant
import app.ui.button2.WuButtonStyle

data class DialogType(
    val backgroundColor: ColorValue = getTheme().colors.background,
    val titleStyle: TextStyle,
    val titleColor: ColorValue = getTheme().colors.textSecondary,
    val messageStyle: TextStyle,
    val messageColor: ColorValue = getTheme().colors.textSecondary,
    val rightButtonType: ButtonVariant,
    val rightButtonStyle: WuButtonStyle,
    val leftButtonType: ButtonVariant,
    val leftButtonStyle: WuButtonStyle,
    val thirdButtonType: ButtonVariant,
    val thirdButtonStyle: WuButtonStyle,
) {
  companion object {
    /**
     * Built once, this instance uses textPrimary for the title and message, not the constructor's
     * textSecondary defaults.
     */
    private val default: DialogType = DialogType(
      backgroundColor = getTheme().colors.background,
      titleStyle = getTheme().typography.title.toTextStyle(),
      titleColor = getTheme().colors.textPrimary,
      messageStyle = getTheme().typography.body.toTextStyle(),
      messageColor = getTheme().colors.textPrimary,
      rightButtonType = ButtonVariant.Tertiary,
      rightButtonStyle = WuButtonStyle.getTextStyle(),
      leftButtonType = ButtonVariant.Tertiary,
      leftButtonStyle = WuButtonStyle.getTextStyle(),
      thirdButtonType = ButtonVariant.Tertiary,
      thirdButtonStyle = WuButtonStyle.getTextStyle(),
    )

    /**
     * Returns the same instance every call.
     */
    fun getDefault(): DialogType = default
  }
}
