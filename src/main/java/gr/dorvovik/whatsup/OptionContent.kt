package gr.dorvovik.whatsup

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Press state of one option cell of a DIY options row. */
enum class OptionState { Idle, Pressed, Selected, Disabled }

/** Which corners of an option cell are rounded, by its place in the row. */
enum class BackgroundStyle { Flat, AllRounded, LeftRounded, RightRounded }

/**
 * One option cell: its text and, when giftToggle is on, the gift text under it. A press reports
 * Pressed, the release reports Idle and clicks; a disabled cell takes no touches.
 */
@Composable
fun OptionContent(
    text: String?,
    giftText: String?,
    onClick: () -> Unit,
    onPressedEvent: (OptionState) -> Unit,
    giftToggle: Boolean,
    background: BackgroundStyle,
    currentState: OptionState
) {
    val radius = 12.dp
    val shape = when (background) {
        BackgroundStyle.Flat -> RoundedCornerShape(0.dp)
        BackgroundStyle.AllRounded -> RoundedCornerShape(radius)
        BackgroundStyle.LeftRounded -> RoundedCornerShape(topStart = radius, bottomStart = radius)
        BackgroundStyle.RightRounded -> RoundedCornerShape(topEnd = radius, bottomEnd = radius)
    }
    val (fill, textColor) = when (currentState) {
        OptionState.Idle -> Color.White to Color.Black
        OptionState.Pressed -> Color(0xFFF8C6E1) to Color.Black
        OptionState.Selected -> Color(0xFFE20074) to Color.White
        OptionState.Disabled -> Color(0xFFEEEEEE) to Color(0xFF9E9E9E)
    }
    var modifier = Modifier.background(fill, shape).border(1.dp, Color(0xFFBDBDBD), shape)
    if (currentState != OptionState.Disabled) {
        modifier = modifier.pointerInput(onClick, onPressedEvent) {
            detectTapGestures(onPress = {
                onPressedEvent(OptionState.Pressed)
                val released = tryAwaitRelease()
                onPressedEvent(OptionState.Idle)
                if (released) onClick()
            })
        }
    }
    Column(modifier.padding(horizontal = 16.dp, vertical = 12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text ?: "", color = textColor, fontSize = 16.sp)
        if (giftToggle && !giftText.isNullOrEmpty()) Text(giftText, color = textColor, fontSize = 12.sp)
    }
}
