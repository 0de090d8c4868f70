package checkbox

import app.shadow.ColorValue
import theme.RADDTheme

/** The checkbox's colours taken from a palette: accent when checked, stroke when not, disabled colour. */
class AddressPredictions {
    private var theme: RADDTheme? = null

    fun fromTheme(theme: RADDTheme): AddressPredictions = apply { this.theme = theme }

    fun checkedColors(): ColorValue? = theme?.accent()

    fun uncheckedColors(): ColorValue? = theme?.borderDefault()

    fun disabledColors(): ColorValue? = theme?.disabled()
}
