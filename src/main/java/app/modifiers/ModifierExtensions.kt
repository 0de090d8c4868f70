/*
 * Supplies Compose Modifier extensions that draw outer and inner shadows, plus focus borders and
 * focusability that depend on the accessibility touch-exploration state. Inner shadows start from
 * a ShadowStyle in applyCustomInnerShadow, which chains one customInnerShadow per border entry;
 * each one draws into an offscreen layer after the content. The focus helpers keep a remembered
 * isFocused flag, updated by onFocusChanged, and pass it to applyBorderOnKeyBoardFocus. That
 * function and focusableOnlyForTalkBack both read the observable flag from rememberTalkBackState.
 */
package app.modifiers

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.os.Build
import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.shadow.ColorValue
import app.shadow.CornerRadii
import app.box.draw.PxCorners
import app.shadow.ShadowStyle
import app.shadow.roundedRectPath

/**
 * Draws a filled rectangle the size of the element behind the content, shifted by the offsets, so
 * the shifted part extends past the element: an offsetX of 4.dp puts the right edge 4.dp beyond
 * it.
 */
fun Modifier.shadow(color: Color, offsetX: Dp, offsetY: Dp, blurRadius: Dp): Modifier = this.drawBehind {
    drawIntoCanvas { canvas ->
        val paint = Paint().apply {
            asFrameworkPaint().apply {
                // A zero radius skips the mask filter and leaves a hard-edged rectangle; any other
                // radius is converted to pixels and softens the edges with a NORMAL blur.
                if (blurRadius != 0.dp) {
                    maskFilter = BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL)
                }
                this.color = color.toArgb()
            }
        }
        val x = offsetX.toPx()
        val y = offsetY.toPx()
        canvas.drawRect(x, y, this.size.width + x, this.size.height + y, paint)
    }
}

@Composable
fun Modifier.noRippleClickable(focusBorderColor: Color? = null, onClick: () -> Unit): Modifier {
    // composed gives each call site its own remembered interaction source and focus flag.
    return composed {
        val interactionSource = remember { MutableInteractionSource() }
        var isFocused by remember { mutableStateOf(false) }

        // onFocusChanged sits ahead of clickable so it reports the focus of the target that
        // clickable adds; the flag drives the border, and indication = null removes the pressed
        // ripple.
        this.onFocusChanged { isFocused = it.isFocused }
            .applyBorderOnKeyBoardFocus(focusBorderColor, isFocused)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            )
            .focusProperties {
                canFocus = true
            }
    }
}

@Composable
fun Modifier.borderOnKeyboardFocus(
    color: Color = Color.Gray
): Modifier {
    return composed {
        var isFocused by remember { mutableStateOf(false) }
        // Uses the same focus-border wiring as noRippleClickable, without click handling or an
        // interaction source.
        this.onFocusChanged { isFocused = it.isFocused }
            .applyBorderOnKeyBoardFocus(color, isFocused)
            .focusProperties {
                canFocus = true
            }
    }
}

fun Modifier.applyCustomInnerShadow(
    effect: ShadowStyle?,
    corners: CornerRadii?,
    borderWidth: Dp?,
    containerBackGroundColor: ColorValue
): Modifier = when(effect) {
    // A null style leaves the modifier untouched.
    null -> this
    else -> {
        // A missing border width or missing corners fall back to zero, which gives a
        // square-cornered shadow across the whole box.
        val radius = borderWidth ?: 0.dp
        val curvature = corners ?: CornerRadii(0.dp)
        var updatedModifier = this
        effect.borders.forEach { config ->
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) return@forEach

            val color = config.color.value
            // The entry's numeric fields are read as dp values, so a blurRadius of 4 becomes 4.dp.
            val blurRadius = config.blurRadius.dp
            val offsetX = config.offsetX.dp
            val offsetY = config.offsetY.dp
            val spread = config.spread.dp
            // Each entry appends its own draw step, so later entries paint over earlier ones.
            updatedModifier = updatedModifier.then(
                Modifier.customInnerShadow(
                    color = color,
                    corners = curvature,
                    spread = spread,
                    blurRadius = blurRadius,
                    offsetX = offsetX,
                    offsetY = offsetY,
                    borderWidth = radius,
                    containerBackgroundColor = containerBackGroundColor
                )
            )
        }
        updatedModifier
    }
}

fun Modifier.customInnerShadow(
    color: Color,
    corners: CornerRadii,
    spread: Dp,
    blurRadius: Dp,
    offsetX: Dp,
    offsetY: Dp,
    borderWidth: Dp,
    containerBackgroundColor: ColorValue?
): Modifier {

    return this.drawWithContent {
        // The content is drawn first so the shadow lands on top of it.
        drawContent()
        val rect = Rect(Offset.Zero, size)
        val paint = Paint().apply {
            this.color = color
            isAntiAlias = true
        }
        // Insetting by the border width keeps the shadow inside the border.
        val shadowRect = RectF(
            rect.left + borderWidth.toPx(),
            rect.top + borderWidth.toPx(),
            rect.right - borderWidth.toPx(),
            rect.bottom - borderWidth.toPx()
        )

        // The filled area uses corners reduced by the border only, while the eraser shape also
        // loses the spread to match its smaller rectangle; 12.dp corners with a 2.dp border and
        // 4.dp spread give 10.dp and 6.dp.
        val innerShadowCorners = shrinkCorners(corners, borderWidth, 0.dp)
        val hideShadowCorners = shrinkCorners(corners, borderWidth, spread)

        val shadowCorners = PxCorners(
            topLeft = innerShadowCorners.topLeft.toPx(),
            topRight = innerShadowCorners.topRight.toPx(),
            bottomRight = innerShadowCorners.bottomRight.toPx(),
            bottomLeft = innerShadowCorners.bottomLeft.toPx()
        )

        val hideCorners = PxCorners(
            topLeft = hideShadowCorners.topLeft.toPx(),
            topRight = hideShadowCorners.topRight.toPx(),
            bottomRight = hideShadowCorners.bottomRight.toPx(),
            bottomLeft = hideShadowCorners.bottomLeft.toPx()
        )

        drawIntoCanvas { canvas ->
            canvas.saveLayer(rect, Paint())
            val nativePaint = paint.asFrameworkPaint()

            val shadowPath = roundedRectPath(shadowRect, shadowCorners)
            shadowPath.close()
            canvas.drawPath(shadowPath, paint)
            // The xfermode is set on the framework paint behind the same Compose paint, so the
            // next draw erases instead of painting; under DST_OUT only the source alpha counts, so
            // the chosen color's alpha decides how much is removed.
            nativePaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)

            if (blurRadius.toPx() > 0f) {
                nativePaint.maskFilter = BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL)
            }

            paint.color = containerBackgroundColor?.value ?: color
            // The eraser is the box shrunk by spread and border and shifted by the offsets, which
            // leaves a band uncovered on the side opposite the shift; offsetX 4.dp with no spread
            // or border keeps a 4.dp band along the left edge, softened by the blur.
            val shadowCoverRect = RectF(
                rect.left + offsetX.toPx() + spread.toPx() + borderWidth.toPx(),
                rect.top + offsetY.toPx() + spread.toPx() + borderWidth.toPx(),
                rect.right + offsetX.toPx() - spread.toPx() - borderWidth.toPx(),
                rect.bottom + offsetY.toPx() - spread.toPx() - borderWidth.toPx()
            )
            val shadowCoverPath = roundedRectPath(shadowCoverRect, hideCorners)
            shadowCoverPath.close()
            canvas.drawPath(shadowCoverPath, paint)
            // The paint is reset before the layer is restored, and restore composites the
            // remaining band over the content.
            nativePaint.xfermode = null
            nativePaint.maskFilter = null
            canvas.restore()
        }
    }
}

// Reduces every corner radius by the border width and the spread, never below zero.
private fun shrinkCorners(corners: CornerRadii, borderWidth: Dp, spread: Dp): CornerRadii {
    // For example, a 3.dp corner with a 2.dp border and 4.dp spread would come to -3.dp and is
    // clamped to 0.dp.
    val topLeft = maxOf(0.dp, corners.topLeft - borderWidth - spread)
    val topRight = maxOf(0.dp, corners.topRight - borderWidth - spread)
    val bottomLeft = maxOf(0.dp, corners.bottomLeft - borderWidth - spread)
    val bottomRight = maxOf(0.dp, corners.bottomRight - borderWidth - spread)
    return corners.copy(topLeft, topRight, bottomRight, bottomLeft)
}

@Composable
fun Modifier.applyBorderOnKeyBoardFocus(
    color: Color? = null,
    enabled: Boolean
): Modifier = composed {
    val isTalkBackOn by rememberTalkBackState()
    // The 2.dp border with 4.dp rounded corners appears only when focused, with touch exploration
    // off and a color given; otherwise the empty Modifier leaves the chain unchanged.
    this.then(if (enabled && !isTalkBackOn && color != null) Modifier.border(2.dp, color, RoundedCornerShape(4.dp)) else Modifier)
}

@Composable
fun rememberTalkBackState(): State<Boolean> {
    val context = LocalContext.current
    // The manager and the state are remembered, so the service lookup and the first read are not
    // repeated on recomposition.
    val accessibilityManager = remember { context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager }
    val isTalkBackOn = remember {
        // The flag is true only when accessibility is enabled and touch exploration is on.
        mutableStateOf(accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled)
    }

    DisposableEffect(accessibilityManager) {
        // The listener ignores its argument and re-reads both flags, so the stored value follows
        // the same rule as the initial one.
        val stateChangeListener = AccessibilityManager.TouchExplorationStateChangeListener { enabled ->
            isTalkBackOn.value = accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled
        }
        accessibilityManager.addTouchExplorationStateChangeListener(stateChangeListener)

        // Removing the listener when the effect leaves composition or the manager key changes
        // stops callbacks into a discarded state.
        onDispose {
            accessibilityManager.removeTouchExplorationStateChangeListener(stateChangeListener)
        }
    }

    return isTalkBackOn
}

@Composable
fun Modifier.focusableOnlyForTalkBack(): Modifier = composed {
    val isTalkBackOn by rememberTalkBackState()
    // Reading the state through the delegate makes this recompose when touch exploration toggles,
    // so focusable is present only while it is on.
    if (isTalkBackOn) this.focusable() else this
}
