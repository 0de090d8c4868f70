/*
 * A Compose page wrapper that draws a two-tone backdrop and, on top of it, an inset-padded area
 * holding an optional nav bar and the caller's content, followed by overlays. A given view model
 * is observed, and a Dialog state copies its model into local remembered state. An AlertDialog
 * then shows until its dismiss callback clears that state. System bar colors are applied once, on
 * entering composition, so later color arguments don't reach the bars.
 */
package boxui.base

import alertdialog.AlertDialog
import alertdialog.NavBarData
import alertdialog.BOXNavBar
import alertdialog.toDialogModel
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.box.dialog.BoxDialogModel
import app.box.draw.BoxColor
import app.box.modifier.background
import app.box.modifier.thenIf
import app.box.viewmodel.BaseViewModel
import app.box.viewmodel.State
import box.theme.getCurrentColors
import box.ui.atoms.StyledLoader
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
fun BaseScreen(
    viewModel: BaseViewModel<*, *, *>? = null,
    navBar: NavBarData? = null,
    defaultColor: BoxColor = getCurrentColors().basicBackground,
    topColor: BoxColor? = null,
    bottomColor: BoxColor? = null,
    applyInsets: Boolean = true,
    showLoading: Boolean = false,
    footer: @Composable (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // Handles use the theme accent and highlights use the same accent at 40% alpha, provided below
    // to all text in the page.
    val selectionColors = TextSelectionColors(
        handleColor = getCurrentColors().basicAccent.color,
        backgroundColor = getCurrentColors().basicAccent.copy(alpha = 0.4f).color
    )
    // Null means no dialog is shown. Only the dialog's dismiss callback sets it back to null.
    val dialogState = remember { mutableStateOf<BoxDialogModel?>(null) }
    val systemUiController = rememberSystemUiController()

    // 🧩 Observe dialog model from ViewModel (if provided)
    viewModel?.let {
        val modelState by viewModel.consumeBaseEvent()
        // Keyed on the state, so the effect reruns only when the emitted value changes; an
        // unchanged Dialog value does not reopen a dismissed dialog.
        LaunchedEffect(modelState) {
            // None or null leaves any open dialog as it is.
            when (val state = modelState) {
                is State.Dialog -> dialogState.value = state.model
                is State.None, null -> Unit
            }
        }
    }

    // 🧠 Apply system bar colors
    LaunchedEffect(Unit) {
        if (applyInsets) {
            // With bottomColor null, both bars get defaultColor; the status bar call below runs
            // afterwards, so topColor wins there.
            systemUiController.setSystemBarsColor((bottomColor ?: defaultColor).color)
        }
        topColor?.let { systemUiController.setStatusBarColor(it.color) }
    }

    // 🧱 Page container
    CompositionLocalProvider(LocalTextSelectionColors provides selectionColors) {
        // The Scaffold's inner padding is ignored; the Box below handles the insets.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            contentColor = getCurrentColors().basicBackground.color,
            containerColor = getCurrentColors().basicBackground.color
        ) { _ ->
            // Upper and lower halves tint the areas behind the status and navigation bars
            Column {
                // These halves show only in the strips left bare by the padding below: the top
                // half under the status bar and the bottom half under the navigation bar.
                Box(Modifier.fillMaxWidth().weight(1f).background(topColor ?: defaultColor))
                Box(Modifier.fillMaxWidth().weight(1f).background(bottomColor ?: defaultColor))
            }
            // Status bar padding is always applied; without applyInsets, the content extends under
            // the navigation bar.
            Box(
                modifier = Modifier
                    .statusBarsPadding()
                    .thenIf(applyInsets) { it.navigationBarsPadding() }
                    .background(defaultColor)
                    .fillMaxSize()
            ) {
                Column(modifier = Modifier.fillMaxSize()) {
                    navBar?.let { BOXNavBar(it) }
                    content()
                }
            }
            // Overlays come after the content, so they draw above it, and the footer draws above
            // them all.
            if (showLoading) StyledLoader()
            dialogState.value?.let { model ->
                AlertDialog(model.toDialogModel { dialogState.value = null })
            }
            footer?.invoke()
        }
    }
}
