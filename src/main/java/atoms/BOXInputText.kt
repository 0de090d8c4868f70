/*
 * Renders a single-line text field inside a 56 dp box, with a label that shrinks and shifts while
 * the field has text or focus, an outline that fades in on focus, and a trailing icon. The text
 * lives in local remembered state seeded from placeholder, and edits reach onValueChange either at
 * once or through a cancellable delayed coroutine job. Focus events set isFocused, which drives
 * both the label transition and the outline alpha. Animation durations pass through
 * valueIf(enabled), falling back to 0 when that yields null.
 */
package atoms

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.lerp
import androidx.compose.ui.unit.dp
import app.box.draw.BoxPadding
import app.box.modifier.background
import app.util.emptyValue
import app.util.valueIf
import box.containers.StyledBox
import box.icons.Icons
import box.theme.getCurrentColors
import box.theme.getDefaultTextStyles
import box.theme.getDefaultVariables
import box.ui.atoms.ImageConfig
import box.ui.atoms.StyledImage
import extensions.convertDpToPx
import extensions.setOnSingleClick
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun BOXInputText(
    modifier: Modifier = Modifier,
    label: String,
    enabled: Boolean = true,
    debounce: Boolean = false,
    placeholder: String? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
    floatingLabel: Boolean = true,
    showClearButton: Boolean = true,
    imeAction: ImeAction = ImeAction.Unspecified,
    onValueChange: ((String) -> Unit)? = null,
    onFocusChanged: ((Boolean) -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    // placeholder seeds the real value rather than a hint, so a placeholder of "abc" starts the
    // field containing "abc" with the label already in its raised state.
    var textValue by remember { mutableStateOf(placeholder ?: "") }
    // The pending job is kept in state so that each later edit can cancel the report scheduled by
    // the previous one.
    var debounceJob: Job? by remember { mutableStateOf(null) }
    var isFocused by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()

    // Example: empty and unfocused gives false, so the label sits centred at full size; typing "a"
    // or focusing gives true and the label animates.
    val hasContentOrFocus = textValue.isNotEmpty() || isFocused
    val transition = updateTransition(targetState = hasContentOrFocus, label = "labelTransition")

    // Target offset is 0 when idle and convertDpToPx(-4f) when active; the value is applied as dp
    // on the label's offset.
    val labelOffset by transition.animateFloat(
        label = "labelY",
        transitionSpec = { tween(durationMillis = 200.valueIf(enabled) ?: 0) }
    ) { isActive ->
        if (isActive) convertDpToPx(-4f) else 0f
    }

    // This fraction feeds the lerp of text styles on the label, where 0 keeps bodyMRegular, 1
    // gives bodySRegular and 0.5 a midway style; the label colour itself stays fixed.
    val labelColorFraction by transition.animateFloat(
        label = "animatedTextStyle",
        transitionSpec = { tween(durationMillis = 200.valueIf(enabled) ?: 0) }
    ) { isActive ->
        if (isActive) 1f else 0f
    }

    // The outline needs both focus and floatingLabel, so with floatingLabel false it stays
    // invisible even while focused.
    val animatedAlpha by animateFloatAsState(
        targetValue = if (isFocused && floatingLabel) 1f else 0f,
        animationSpec = tween(durationMillis = 150.valueIf(enabled) ?: 0, easing = LinearOutSlowInEasing)
    )

    // Runs on first composition and whenever placeholder changes, overwriting any typed text
    // without calling onValueChange.
    LaunchedEffect(placeholder) {
        textValue = placeholder ?: ""
    }

    val finalModifier = modifier
        .fillMaxWidth()
        .onFocusChanged {
            // State is updated before the callback, so the caller sees the same focus value that
            // drives the animations.
            isFocused = it.isFocused
            onFocusChanged?.invoke(isFocused)
        }

    BasicTextField(
        modifier = finalModifier,
        value = textValue,
        onValueChange = {
            textValue = it
            if (debounce) {
                // Only the last change within 300 ms is reported
                debounceJob?.cancel()
                // The job reads textValue after the delay instead of capturing it, so typing "a"
                // then "ab" within 300 ms cancels the first job and reports "ab" once.
                debounceJob = coroutineScope.launch {
                    delay(300)
                    onValueChange?.invoke(textValue)
                }
            } else {
                // Without debounce every keystroke is reported immediately with the new text.
                onValueChange?.invoke(textValue)
            }
        },
        enabled = enabled,
        readOnly = !enabled,
        textStyle = getDefaultTextStyles().bodyMRegular.toTextStyle().copy(
            color = getCurrentColors().basicText.color
        ),
        keyboardOptions = KeyboardOptions(
            autoCorrectEnabled = false,
            keyboardType = keyboardType,
            imeAction = imeAction
        ),
        singleLine = true,
        cursorBrush = SolidColor(getCurrentColors().basicAccent.color),
        decorationBox = { innerTextField ->
            Box(
                Modifier.height(56.dp),
                contentAlignment = Alignment.Center
            ) {
                // Focus outline, faded in while the field is focused
                Box(
                    Modifier
                        .fillMaxSize()
                        .graphicsLayer { alpha = animatedAlpha }
                        .border(2.dp, getCurrentColors().basicStroke.color, RoundedCornerShape(13.dp))
                )
                // Inset by 4 dp so the 2 dp outline drawn on the outer box stays visible around
                // the card; the click handler is attached only when disabled, when the read-only
                // field would otherwise take taps without effect for the caller.
                StyledBox(
                    modifier = Modifier
                        .padding(4.dp)
                        .fillMaxSize()
                        .clip(RoundedCornerShape(getDefaultVariables().radiusRegular))
                        .then(if (!enabled) Modifier.setOnSingleClick(true) { onClick?.invoke() } else Modifier)
                        .background(getCurrentColors().basicBackgroundCard)
                        .border(getDefaultVariables().buttonBorderWidth, getCurrentColors().basicStroke.color, RoundedCornerShape(12.dp)),
                    padding = BoxPadding(12.dp),
                    alignment = Alignment.CenterStart
                ) {
                    Row(
                        Modifier.fillMaxSize(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) gives the label and text all width left after the trailing
                        // icon takes its own size.
                        Box(Modifier.fillMaxSize().weight(1f)) {
                            Text(
                                label,
                                Modifier
                                    .fillMaxWidth()
                                    .align(Alignment.CenterStart)
                                    .offset(y = labelOffset.dp),
                                color = getCurrentColors().basicTextRecessive.color,
                                style = lerp(
                                    getDefaultTextStyles().bodyMRegular.toTextStyle(),
                                    getDefaultTextStyles().bodySRegular.toTextStyle(),
                                    labelColorFraction
                                )
                            )
                            // The input is pinned to the bottom with 8 dp padding, leaving the
                            // upper area for the raised label.
                            Column(
                                Modifier
                                    .align(Alignment.BottomStart)
                                    .padding(bottom = 8.dp)
                            ) {
                                innerTextField()
                            }
                        }
                        // With the button shown, the icon is EMPTY for an enabled empty field,
                        // CLEAR for an enabled field with text, and READ_ONLY when disabled.
                        if (showClearButton) {
                            if (enabled) {
                                // Keyed on emptiness alone, so the icon swap animates only when
                                // the text crosses between empty and non-empty, not on every
                                // keystroke.
                                AnimatedContent(targetState = textValue.isEmpty()) { isEmpty ->
                                    if (isEmpty) {
                                        StyledImage(
                                            ImageConfig(Icons.EMPTY),
                                            tint = getCurrentColors().basicText.color
                                        )
                                    } else {
                                        StyledImage(
                                            ImageConfig(Icons.CLEAR),
                                            Modifier.setOnSingleClick(false) {
                                                // Clearing reports through onValueChange straight
                                                // away, regardless of the debounce setting.
                                                textValue = emptyValue()
                                                onValueChange?.invoke(textValue)
                                            },
                                            tint = getCurrentColors().basicText.color
                                        )
                                    }
                                }
                            } else {
                                // The read-only icon has no click handler; taps on a disabled
                                // field are handled by the card modifier instead.
                                StyledImage(
                                    ImageConfig(Icons.READ_ONLY),
                                    tint = getCurrentColors().basicText.color
                                )
                            }
                        }
                    }
                }
            }
        },
    )
}
