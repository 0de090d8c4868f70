package app.ui.elements

import app.ui.button2.ComposeButtonA11yProps
import app.ui.button2.ButtonVariant
import app.ui.button2.WuButtonStyle
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import androidx.compose.ui.text.AnnotatedString
import radd.atoms.ButtonIcon

//data properties of cta button
data class ButtonElements (
    val buttonText: String? = null,
    val annotatedButtonText: AnnotatedString? = null,
    val buttonStartIcon: ButtonIcon? = null,
    val buttonEndIcon: ButtonIcon? = null,
    val buttonType: ButtonVariant = ButtonVariant.Primary,
    val buttonEnabled: Boolean = true,
    val ignoreFooterState: Boolean = false,
    val customStyle: WuButtonStyle? = null,
    val tertiarySeparator: Boolean = true,
    val triggerEndIconAnimation: Boolean = false,
    val buttonA11yProps: ComposeButtonA11yProps = ComposeButtonA11yProps(
        actionDescription = DSQApplication.getAppContext()
            .getString(R.string.a11y_default_cta_action_description)
    )
) {

}
