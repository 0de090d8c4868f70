package obsavan

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The geolocation consent sheet's texts and state: its header and description, the two options and
 * which of them is checked, the footer button text, and the shared visibility flag that the footer
 * button clears.
 */
data class RalsatecBottomSheetProps(
    val header: String? = null,
    val description: String? = null,
    val buttonText: String? = null,
    val option1: String = "",
    val option2: String = "",
    val visible: MutableState<Boolean> = mutableStateOf(false),
    val isOption1Checked: Boolean = false,
    val isOption2Checked: Boolean = false,
    val isDismissible: Boolean = true,
    val isExclusive: Boolean = false,
)
