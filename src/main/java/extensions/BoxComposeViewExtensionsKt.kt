/*
 * Provides Compose helpers for spacing, theme colors, text styling, unit conversion, keyboard
 * visibility, clicks and a shimmer placeholder. The click path is layered: setOnSingleClick wraps
 * the action in a timed guard and passes it to setOnClick, which picks a themed ripple from
 * rippleIndication or no indication at all. Colors come from getInvertedColors or the dark
 * palette, with BoxTheme.getTheme deciding the ripple color. The pixel and dp conversions read the
 * system display density rather than the density of a Compose local.
 */
package extensions

import android.content.res.Resources
import android.view.ViewTreeObserver
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.box.draw.BoxColor
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import address.KmmAttributedStringText
import box.theme.BoxTheme
import box.theme.ThemeMode
import box.theme.BoxColorPalettes
import box.theme.getInvertedColors

@Composable fun HorizontalSpace(width: Dp) {
Spacer(Modifier.width(width))
}

@Composable fun VerticalSpace(height: Dp) {
Spacer(Modifier.height(height))
}

/**
 * Only runs modifierFun when condition is true; otherwise the receiver comes back unchanged, so
 * calls can be chained.
 */
@Composable fun Modifier.applyIf(
condition: Boolean,
modifierFun: @Composable Modifier.() -> Modifier
): Modifier = if (condition) modifierFun(this) else this

/**
* set background color
* to modifier
*
* @param color color
* @receiver modifier
* @return resulted modifier
*/
@Composable
fun Modifier.backgroundHex(color: BoxColor): Modifier {
    return this.background(color.toColor())
}

/**
 * Multiplies by the system density and adds 0.5 without truncating, so 10 dp at density 2 returns
 * 20.5, not 20.
 */
fun convertDpToPx(dp: Float): Float {
return dp * Resources.getSystem().displayMetrics.density + 0.5f
}

fun String.buildStyledString(): AnnotatedString {
    return buildAnnotatedString {
        append(this@buildStyledString)
    }
}

/**
 * Builds the string segment by segment in the order of data, so styles never overlap.
 */
fun KmmAttributedStringText.buildStyledText(): AnnotatedString {
    return buildAnnotatedString {
        for (annotated in this@buildStyledText.data) {
            // Any type other than BOLD, NORMAL or COLORED falls into the empty else branch, so its
            // text is left out of the result.
            when (annotated.type) {
                KmmAttributedStringText.TextStyle.BOLD -> {
                    withStyle(
                        style = SpanStyle(
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append(annotated.text)
                    }
                }

                KmmAttributedStringText.TextStyle.NORMAL -> {
                    append(annotated.text)
                }

                // The span color is read from getInvertedColors at build time, so an already built
                // string keeps the old color after a theme change.
                KmmAttributedStringText.TextStyle.COLORED -> {
                    withStyle(
                        style = SpanStyle(
                            color = getInvertedColors().basicAccent
                                .toColor()
                        )
                    ) {
                        append(annotated.text)
                    }
                }

                else -> {}
            }
        }
    }
}

/**
 * Light theme uses the inverted neutral 300 shaded by 0.3; any other theme uses the dark palette's
 * neutral 500 shaded by 1.3.
 */
fun rippleIndication(rippleRadius: Dp = Dp.Unspecified): Indication {
return ripple(
        radius = rippleRadius,
        color = if (BoxTheme.getTheme() == ThemeMode.LIGHT)
            getInvertedColors().shadesNeutralShades300
                .shade(0.3f) else BoxColorPalettes.dark.shadesNeutralShades500.shade(1.3f)
    )
}

/**
 * Truncates to a whole dp after dividing, e.g. 45 px at density 2 gives 22.5, which becomes 22 dp.
 */
fun Float.pxToDp(): Dp = Dp((this / Resources.getSystem().displayMetrics.density).toInt().toFloat())

fun Int.pxToDp(): Dp = toFloat().pxToDp()

/**
 * Returns a State that is refreshed on every global layout pass of the hosting view, so readers
 * recompose when the keyboard shows or hides.
 */
@Composable
fun rememberImeState(): State<Boolean> {
    val imeState = remember {
        mutableStateOf(false)
    }
    val view = LocalView.current
    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val insets = ViewCompat.getRootWindowInsets(view)
            // When the root has no insets yet, the keyboard is treated as visible.
            imeState.value = insets?.isVisible(WindowInsetsCompat.Type.ime())
                ?: true
        }
        // The listener is added once per view, and the DisposableEffect re-registers it if
        // LocalView changes.
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)

        // Removing the listener on dispose keeps the view tree from holding this state after the
        // composable leaves.
        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
    return imeState
}

/** [clickAction] function extension
 * set OnClick action with ripple support of modifier Composable
 *
 * @param enabled When true the click shows the ripple indication, otherwise no
 * indication is shown.
 * @param rippleRadius Size of click ripple Dp
 * @param role Type of user interface element, reported to accessibility services.
 * @param ripple Controls the enabled state of the clickable. When false, onClick
 * won't be invoked.
 * @param clickAction on click action
 */
@Composable
fun Modifier.setOnClick(
enabled: Boolean = true,
rippleRadius: Dp = Dp.Unspecified,
role: Role? = null,
ripple: Boolean = true,
clickAction: () -> Unit
): Modifier {
// enabled only chooses between the themed ripple and no indication. The ripple argument is what
// switches the clickable on or off.
return  if (enabled)
    this.clickable(
    interactionSource = remember { MutableInteractionSource() },
    indication = rippleIndication(rippleRadius),
    enabled = ripple,
    role = role,
    onClick = clickAction
    )
    else
        this.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = ripple,
            role = role,
            onClick = { clickAction() }
        )
}

/** [clickAction] function
 * extension set OnSingleClick action to modifier of Composable;
 * further clicks are ignored for 600 ms after a click.
 *
 * @param enabled When true the click shows the ripple indication, otherwise no
 * indication is shown.
 * @param rippleRadius Size of click ripple Dp
 * @param role Type of user interface element, reported to accessibility services.
 * @param clickAction onClick action*/
@Composable
fun Modifier.setOnSingleClick(
enabled: Boolean = true,
rippleRadius: Dp = Dp.Unspecified,
role: Role = Role.Button,
clickAction: () -> Unit
): Modifier {
// Shared guard across recompositions. While false, taps reach the clickable but the action is
// skipped.
var clickable by remember { mutableStateOf(true) }
val scope = rememberCoroutineScope()

return this.setOnClick(
    enabled = enabled,
    rippleRadius = rippleRadius,
    role = role,
    clickAction = {
        if (clickable) {
            clickAction()
            clickable = false
            // The reset runs in the composition's coroutine scope, so it is cancelled if the
            // composable leaves before 600 ms.
            scope.launch {
                delay(600)
                clickable = true
            }
        }
    }
)
}

@Composable
fun Modifier.shimmerEffect(): Modifier = composed {
    backgroundHex(getInvertedColors().shadesNeutralShades300)

    // Starts at zero, so the animation bounds are 0 to 0 until the first layout reports a real
    // width.
    var size by remember { mutableStateOf(IntSize.Zero) }
    val transition = rememberInfiniteTransition()
    // Sweeps from minus twice the width to plus twice the width every 1250 ms. For a width of 300
    // px, the offset runs from -600 to 600.
    val startOffsetX by transition.animateFloat(
        initialValue = -2 * size.width.toFloat(),
        targetValue = 2 * size.width.toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1250)
        )
    )
    // The gradient spans one width horizontally and 20 px vertically, starting at the animated
    // offset, so its lighter middle band slides across the element.
    background(
        brush = Brush.linearGradient(
            colors = listOf(
                getInvertedColors().shadesNeutralShades300.toColor(),
                getInvertedColors().shadesNeutralShades300.shade(1.2f),
                getInvertedColors().shadesNeutralShades300.toColor()
            ),
            start = Offset(startOffsetX, 0f),
            end = Offset(startOffsetX + size.width.toFloat(), 20f)
        )
    ).onGloballyPositioned {
        // Storing the measured size changes the animation bounds, so the sweep range follows the
        // element's width.
        size = it.size
    }
}

/**
 * Same density-based result as convertDpToPx, including the added 0.5.
 */
fun Float.dpToPx(): Float {
return convertDpToPx(this)
}
