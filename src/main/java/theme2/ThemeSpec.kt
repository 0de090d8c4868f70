/*
 * Holds optional layout values whose setters are private, so only code inside the class can fill
 * them. withDefaults builds a fresh instance populated from tokens, with the two padding values
 * converted to Dp.
 */
package theme2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import designtokens.tokens

class ThemeSpec {
    /**
     * Every field starts as null. An instance made with the plain constructor keeps all nulls,
     * because nothing outside the class can set them.
     */
    var topPadding: Dp? = null
        private set
    var titleStyle: Alignment.Vertical? = null
        private set
    var titleColor: Alignment.Horizontal? = null
        private set
    var iconSet: Arrangement.Vertical? = null
        private set
    var bottomPadding: Dp? = null
        private set
    var bodyStyle: Alignment.Vertical? = null
        private set
    var bodyColor: Alignment.Horizontal? = null
        private set
    var buttonStyle: Arrangement.Horizontal? = null
        private set

    /**
     * Returns a new ThemeSpec and leaves the receiver unchanged, so callers must use the returned
     * value, as in ThemeSpec().withDefaults().
     */
    fun withDefaults(): ThemeSpec {
        val themeSpec = ThemeSpec()
        themeSpec.also {
            // The padding tokens are numeric and converted with dp. The other tokens are assigned
            // as they are.
            it.topPadding = tokens.topPadding.dp
            it.titleStyle = tokens.titleStyle
            it.titleColor = tokens.titleColor
            it.iconSet = tokens.iconSet
            it.bottomPadding = tokens.bottomPadding.dp
            it.bodyStyle = tokens.bodyStyle
            it.bodyColor = tokens.bodyColor
            it.buttonStyle = tokens.buttonStyle
        }
        return themeSpec
    }
}
