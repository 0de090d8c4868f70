/*
 * Bundles the inputs for a generic bottom sheet: optional composable slots for header, content and
 * footer, plus fallback header and content text, a close icon, a separator flag, dismissibility,
 * accessibility props and the shared visibility state.
 */
package app.designsystem.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import gr.dorvovik.whatsup.R
import radd.atoms.IconSource
import bottomsheet.DefaultAccessibilityProps

/**
 * Each construction creates a fresh showHideBottomSheet state, but copy() reuses the existing one,
 * so copies toggle the same visibility.
 */
data class GenericBottomSheetProps(
    val header: (@Composable () -> Unit)? = null,
    val content: (@Composable () -> Unit)? = null,
    val footer: (@Composable () -> Unit)? = null,
    val defaultHeaderText: String?=null,
    val defaultHeaderTextButton : String?=null,
    val showDefaultHeaderSeparator: Boolean = true,
    val defaultHeaderCloseIcon: IconSource? =IconSource(R.drawable.genericbottomsheeticon),
    val defaultContentText: String?=null,
    val showHideBottomSheet: MutableState<Boolean> = mutableStateOf(false),
    val isDismissible: Boolean = true,
    val defaultAccessibilityProps: DefaultAccessibilityProps? = null
)
