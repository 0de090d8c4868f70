/*
 * Turns the shadow list of a ShadowEffect into chained draw modifiers that paint drop and inner
 * shadows around a rounded box. applyBOXEffect chooses by API level: it uses the elevation shadow
 * on API 28 and below, and the custom dropShadow or innerShadow modifiers above it. Both custom
 * modifiers build their outlines with roundedRectPath. Their radii are first adjusted by
 * shrinkCorners or growCorners so the curves follow the inset, the border or the spread.
 * dropShadow draws the content and then the shadow, clipped outside the content shape. innerShadow
 * draws the content and then, in an offscreen layer, fills the shape and erases a shifted, blurred
 * copy with DST_OUT.
 */
package app.box.draw

import android.graphics.BlurMaskFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.os.Build
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.min
import app.shadow.ShadowType

/**
 * Each radius loses border plus spread and is clamped at zero. For example, 12dp with a 2dp border
 * and 4dp spread gives 6dp, while a 4dp radius gives 0dp.
 */
fun BoxCorners.shrinkCorners(borderWidth: Dp, spread: Dp): BoxCorners {
    return shrinkCornersBy(
        corners = this,
        borderWidth = borderWidth,
        spread = spread
    )
}

/**
 * A positive radius gains the spread, so 8dp with a 4dp spread becomes 12dp. A zero radius stays
 * zero, so a square corner casts a square shadow.
 */
fun BoxCorners.growCorners(spread: Dp): BoxCorners {
    return growCornersBy(
        corners = this,
        spread = spread
    )
}

private fun shrinkCornersBy(
    corners: BoxCorners,
    borderWidth: Dp,
    spread: Dp
): BoxCorners {
    fun shrink(radius: Dp): Dp {
        return maxOf(Dp(0f), radius - borderWidth - spread)
    }

    return corners.copy(
        topLeft = shrink(corners.topLeft),
        topRight = shrink(corners.topRight),
        bottomRight = shrink(corners.bottomRight),
        bottomLeft = shrink(corners.bottomLeft)
    )
}

private fun growCornersBy(
    corners: BoxCorners,
    spread: Dp
): BoxCorners {
    fun grow(radius: Dp): Dp {
        if (radius <= Dp(0f)) return Dp(0f)
        return radius + spread
    }

    return corners.copy(
        topLeft = grow(corners.topLeft),
        topRight = grow(corners.topRight),
        bottomRight = grow(corners.bottomRight),
        bottomLeft = grow(corners.bottomLeft)
    )
}

/**
 * A null effect returns the receiver unchanged. Null corners mean square corners and a null border
 * means zero width. Each shadow appends its own modifier in list order.
 */
fun Modifier.applyBOXEffect(
    effect: ShadowEffect?,
    corners: BoxCorners?,
    borderWidth: Dp?
): Modifier {
    var modifier = this

    if (effect != null) {
        val borderWidthValue = borderWidth ?: Dp(0f)
        val cornersValue = corners ?: BoxCorners(Dp(0f))

        for (shadow in effect.shadows) {

            // Up to API 28 only drop shadows are drawn, using the elevation shadow.
            if (Build.VERSION.SDK_INT <= 28) {

                // Only the blur feeds the elevation here. Colour, offsets and spread are ignored,
                // and inner shadows add nothing.
                if (shadow.type == ShadowType.DROP_SHADOW) {
                    modifier = modifier.then(

                        Modifier.shadow(
                            elevation = shadow.blur.dp,
                            shape = RoundedCornerShape(
                                topStart = cornersValue.topLeft,
                                topEnd = cornersValue.topRight,
                                bottomEnd = cornersValue.bottomRight,
                                bottomStart = cornersValue.bottomLeft
                            )
                        )
                    )
                }
            } else {

                // A shadow type other than these two adds no modifier.
                when (shadow.type) {

                    ShadowType.DROP_SHADOW -> {
                        modifier = modifier.then(

                            Modifier.dropShadow(
                                color = shadow.color.color,
                                corners = cornersValue,
                                blur = shadow.blur.dp,
                                offsetX = shadow.offsetX.dp,
                                offsetY = shadow.offsetY.dp,
                                spread = shadow.spread.dp
                            )
                        )
                    }

                    ShadowType.INNER_SHADOW -> {
                        modifier = modifier.then(

                            Modifier.innerShadow(
                                color = shadow.color.color,
                                corners = cornersValue,
                                spread = shadow.spread.dp,
                                blur = shadow.blur.dp,
                                offsetX = shadow.offsetX.dp,
                                offsetY = shadow.offsetY.dp,
                                borderWidth = borderWidthValue
                            )
                        )
                    }

                }


            }
        }
    }

    return modifier
}




/**
 * Each radius is capped at half the shorter side so opposite arcs cannot overlap; for example, a
 * 100x40 rect with a 30 radius uses 20. The four quarter arcs are separate open contours, and each
 * is filled as a circular segment closed by its chord. The octagon built below joins those chords
 * along the straight edges. The union fills the rounded rectangle, and with zero radii the arcs
 * vanish and the octagon becomes the plain rectangle.
 */
fun roundedRectPath(rect: RectF, pxCorners: PxCorners): Path {
    val maxRadius = min(rect.width(), rect.height()) / 2f
    val radiusTL = min(pxCorners.topLeft, maxRadius)
    val radiusTR = min(pxCorners.topRight, maxRadius)
    val radiusBR = min(pxCorners.bottomRight, maxRadius)
    val radiusBL = min(pxCorners.bottomLeft, maxRadius)
    return Path().apply {

        // Arc angles run clockwise from the left (180°). This arc covers the top-left corner, and
        // the following ones cover the top-right, bottom-right and bottom-left corners.
        addArc(
            Rect(
                left = rect.left,
                top = rect.top,
                right = rect.left + 2 * radiusTL,
                bottom = rect.top + 2 * radiusTL
            ),
            180f,
            90f
        )
        addArc(
            Rect(
                left = rect.right - 2 * radiusTR,
                top = rect.top,
                right = rect.right,
                bottom = rect.top + 2 * radiusTR
            ),
            270f,
            90f
        )
        addArc(
            Rect(
                left = rect.right - 2 * radiusBR,
                top = rect.bottom - 2 * radiusBR,
                right = rect.right,
                bottom = rect.bottom
            ),
            0f,
            90f
        )
        addArc(
            Rect(
                left = rect.left,
                top = rect.bottom - 2 * radiusBL,
                right = rect.left + 2 * radiusBL,
                bottom = rect.bottom
            ),
            90f,
            90f
        )
        // Straight edges alternate with diagonal chords that cut across each corner, meeting the
        // arc ends.
        moveTo(rect.left, rect.top + radiusTL)
        lineTo(rect.left + radiusTL, rect.top)
        lineTo(rect.right - radiusTR, rect.top)
        lineTo(rect.right, rect.top + radiusTR)
        lineTo(rect.right, rect.bottom - radiusBR)
        lineTo(rect.right - radiusBR, rect.bottom)
        lineTo(rect.left + radiusBL, rect.bottom)
        lineTo(rect.left, rect.bottom - radiusBL)
        lineTo(rect.left, rect.top + radiusTL)
        close()
    }




}

/**
 * The shadow rect is the bounds grown by spread on every side and shifted by the offset. For a
 * 100x50 px box with spread 4 and offset (2, 6), it runs from (-2, 2) to (106, 60).
 */
fun Modifier.dropShadow(
    color: Color = Color.Unspecified,
    corners: BoxCorners,
    blur: Dp = Dp(0f),
    offsetX: Dp = Dp(0f),
    offsetY: Dp = Dp(0f),
    spread: Dp = Dp(0f),
    inset: Dp = Dp(0f)
) = drawWithContent {

    val rect = Rect(offset = Offset.Zero, size = size)
    val paint = Paint()
    val frameworkPaint = paint.asFrameworkPaint()
    frameworkPaint.isAntiAlias = true

    val canvas: Canvas = drawContext.canvas
    val spreadInPx = spread.toPx()

    val shadowLeft = rect.left - spreadInPx + offsetX.toPx()
    val shadowTop = rect.top - spreadInPx + offsetY.toPx()
    val shadowRight = rect.right + offsetX.toPx() + spreadInPx
    val shadowBottom = rect.bottom + offsetY.toPx() + spreadInPx

    // The clip hole is the bounds moved in by inset, and its radii are shrunk by the same amount
    // so its curves stay parallel to the outline.
    val corner = RectF(
        rect.left + inset.toPx(),
        rect.top + inset.toPx(),
        rect.right - inset.toPx(),
        rect.bottom - inset.toPx(),
    )
    val cornerValue = corners.shrinkCorners(
        borderWidth = inset, spread = Dp(0f)
    )
    val contentPath = roundedRectPath(
        rect = corner,
        pxCorners = PxCorners(
            topLeft = cornerValue.topLeft.toPx(),
            topRight = cornerValue.topRight.toPx(),
            bottomLeft = cornerValue.bottomLeft.toPx(),
            bottomRight = cornerValue.bottomRight.toPx(),
        )
    ).apply { close() }


    // BlurMaskFilter rejects a radius of zero or less, so a zero blur draws a hard-edged shadow.
    if (blur > Dp(0f)) {
        frameworkPaint.maskFilter =
            BlurMaskFilter(blur.toPx(), BlurMaskFilter.Blur.NORMAL)
    }
    frameworkPaint.color = color.toArgb()


    // The shadow outline grows its radii by spread so its corners stay concentric with the
    // content's.
    val cornerArgs = corners.growCorners(spread)

    val maskPath = roundedRectPath(
        rect = android.graphics.RectF(shadowLeft, shadowTop, shadowRight, shadowBottom),
        pxCorners = PxCorners(
            topLeft = cornerArgs.topLeft.toPx(),
            topRight = cornerArgs.topRight.toPx(),
            bottomLeft = cornerArgs.bottomLeft.toPx(),
            bottomRight = cornerArgs.bottomRight.toPx(),
        )
    ).apply { close() }

    // The content is drawn first, and the shadow painted afterwards stays off it only because of
    // the difference clip.
    drawContent()

    // The shadow is only drawn outside the content shape.
    canvas.save()
    canvas.clipPath(path = contentPath, clipOp = ClipOp.Difference)
    canvas.drawPath(path = maskPath, paint = paint)
    // Restoring drops the clip so later modifiers draw unclipped.
    canvas.restore()

}

/**
 * The shadow is drawn over the content, inside the area enclosed by the border.
 */
fun Modifier.innerShadow(
    color: Color,
    corners: BoxCorners,
    spread: Dp,
    blur: Dp,
    offsetX: Dp,
    offsetY: Dp,
    borderWidth: Dp,
) = drawWithContent {
    drawContent()

    val rect = Rect(offset = Offset.Zero, size = size)
    val paint = Paint()
    val frameworkPaint = paint.asFrameworkPaint()
    val canvas: Canvas = drawContext.canvas

    // The offscreen layer makes DST_OUT erase only the fill made in this layer and not the content
    // drawn beneath. The restore at the end composites the remaining ring.
    canvas.saveLayer(rect, paint)
    frameworkPaint.color = color.toArgb()
    frameworkPaint.isAntiAlias = true

    // The filled shape starts inside the border, and its radii are shrunk by the border width to
    // match.
    val corner = RectF(
        rect.left + borderWidth.toPx(),
        rect.top + borderWidth.toPx(),
        rect.right - borderWidth.toPx(),
        rect.bottom - borderWidth.toPx()
    )
    val borderCorner = corners.shrinkCorners(borderWidth = borderWidth, spread = Dp(0f))
    val spreadCorner = corners.shrinkCorners(
        borderWidth = borderWidth,
        spread = spread
    )
    val borderPxCorner = PxCorners(
        topLeft = borderCorner.topLeft.toPx(),
        topRight = borderCorner.topRight.toPx(),
        bottomLeft = borderCorner.bottomLeft.toPx(),
        bottomRight = borderCorner.bottomRight.toPx(),
    )

    val spreadPxCorner = PxCorners(
        topLeft = spreadCorner.topLeft.toPx(),
        topRight = spreadCorner.topRight.toPx(),
        bottomLeft = spreadCorner.bottomLeft.toPx(),
        bottomRight = spreadCorner.bottomRight.toPx(),
    )


    val contentPath = roundedRectPath(corner, borderPxCorner).apply { close() }
    canvas.drawPath(path = contentPath, paint = paint)

    // Cut the shifted, blurred inner shape out of the filled shape, leaving the shadow at the edges.
    frameworkPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)

    if (blur.toPx() > 0f) {
        frameworkPaint.maskFilter = BlurMaskFilter(
            blur.toPx(),
            BlurMaskFilter.Blur.NORMAL
        )
    }
    // DST_OUT uses only the source alpha, so opaque black erases fully where the shape is solid
    // and partly across its blurred edge.
    frameworkPaint.color = Color.Black.toArgb()

    // The erased shape is shrunk by spread plus border and shifted by the offset. For a 100x100 px
    // box with border 2, spread 3 and offset (4, 0), it spans x 9..99 and y 5..95. That leaves a 7
    // px shadow on the left and none on the right, where it passes the fill edge at 98.
    val innerRectLeft = rect.left + offsetX.toPx() + spread.toPx() + borderWidth.toPx()
    val innerRectTop = rect.top + offsetY.toPx() + spread.toPx() + borderWidth.toPx()
    val innerRectRight = rect.right + offsetX.toPx() - spread.toPx() - borderWidth.toPx()
    val innerRectBottom = rect.bottom + offsetY.toPx() - spread.toPx() - borderWidth.toPx()
    val innerRectFInternal = RectF(
        innerRectLeft,
        innerRectTop,
        innerRectRight,
        innerRectBottom
    )

    // The spread-shrunk radii keep the erased shape's corners concentric with the filled shape.
    val innerFPath = roundedRectPath(rect = innerRectFInternal, spreadPxCorner).apply { close() }
    canvas.drawPath(path = innerFPath, paint = paint)

    frameworkPaint.xfermode = null
    frameworkPaint.maskFilter = null
    // Compositing the layer here puts the ring left after erasing on top of the content.
    canvas.restore()
}
