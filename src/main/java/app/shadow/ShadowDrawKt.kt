/*
 * Compose modifiers that draw drop shadows and inner shadows around a rounded shape, driven by the
 * borders list of a ShadowStyle. applyRADDEffect chains one modifier per entry, in list order. On
 * API 28 and below it keeps only drop shadows and renders them as elevation shadows. dropShadow
 * and innerShadow build their outlines with roundedRectPath, using inset to shrink corner radii by
 * the border width and spread, and expand to grow them. dropShadow paints outside a clip of the
 * shape, while innerShadow cuts a blurred, offset hole out of a filled layer.
 */
package app.shadow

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
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.min
import app.box.draw.PxCorners

/**
 * A null effect returns the receiver unchanged. Missing corners or border width default to square
 * corners and no border.
 */
fun Modifier.applyRADDEffect(
    effect: ShadowStyle?,
    corners: CornerRadii? = null,
    borderWidth: Dp? = null
): Modifier {
    if (effect == null) return this

    val bw = borderWidth ?: 0.dp
    val corners = corners ?: CornerRadii(0.dp)

    var m: Modifier = this
    for (shadow in effect.borders) {
        if (Build.VERSION.SDK_INT <= 28) {
            // Older platforms only get drop shadows, drawn as an elevation shadow
            if (shadow.type != ShadowType.DROP_SHADOW) {
                continue
            }
            m = m.then(
                Modifier.shadow(
                    elevation = shadow.blurRadius.dp,
                    shape = RoundedCornerShape(
                        topStart = corners.topLeft,
                        topEnd = corners.topRight,
                        bottomEnd = corners.bottomRight,
                        bottomStart = corners.bottomLeft
                    )
                )
            )
            continue
        }
        // Each chained modifier draws after the content of the ones before it, so later entries
        // paint over earlier shadows.
        when (shadow.type) {
            ShadowType.DROP_SHADOW -> {
                m = m.then(
                    Modifier.dropShadow(
                        color = shadow.color.value,
                        corners = corners,
                        blurRadius = shadow.blurRadius.dp,
                        offsetX = shadow.offsetX.dp,
                        offsetY = shadow.offsetY.dp,
                        spread = shadow.spread.dp
                    )
                )
            }
            ShadowType.INNER_SHADOW -> {
                m = m.then(
                    Modifier.innerShadow(
                        color = shadow.color.value,
                        corners = corners,
                        spread = shadow.spread.dp,
                        blurRadius = shadow.blurRadius.dp,
                        offsetX = shadow.offsetX.dp,
                        offsetY = shadow.offsetY.dp,
                        borderWidth = bw
                    )
                )
            }
        }
    }
    return m
}

/**
 * Each radius shrinks by the border width plus the spread and is clamped at zero. For example,
 * 12dp with a 2dp border and 4dp spread gives 6dp, and 4dp with the same values gives 0dp.
 */
private fun inset(
    corners: CornerRadii,
    borderWidth: Dp,
    spread: Dp
): CornerRadii = corners.copy(
    topLeft = maxOf(0.dp, corners.topLeft - borderWidth - spread),
    topRight = maxOf(0.dp, corners.topRight - borderWidth - spread),
    bottomLeft = maxOf(0.dp, corners.bottomLeft - borderWidth - spread),
    bottomRight = maxOf(0.dp, corners.bottomRight - borderWidth - spread)
)

/**
 * Only rounded corners grow by the spread, so square corners stay sharp. For example, 8dp with a
 * 4dp spread gives 12dp, and 0dp stays 0dp.
 */
private fun expand(corners: CornerRadii, spread: Dp): CornerRadii = corners.copy(
    topLeft = if (corners.topLeft > 0.dp) corners.topLeft + spread else 0.dp,
    topRight = if (corners.topRight > 0.dp) corners.topRight + spread else 0.dp,
    bottomLeft = if (corners.bottomLeft > 0.dp) corners.bottomLeft + spread else 0.dp,
    bottomRight = if (corners.bottomRight > 0.dp) corners.bottomRight + spread else 0.dp
)

fun roundedRectPath(rect: RectF, pxCorners: PxCorners): Path {
    // Radii are limited to half of the shorter side
    val maxRadius = min(rect.width(), rect.height()) / 2
    // For example, in a 100x40 rect maxRadius is 20, so a 30px corner is drawn as 20px.
    val topLeft = min(pxCorners.topLeft, maxRadius)
    val topRight = min(pxCorners.topRight, maxRadius)
    val bottomRight = min(pxCorners.bottomRight, maxRadius)
    val bottomLeft = min(pxCorners.bottomLeft, maxRadius)

    val path = Path()
    // Each arc is its own open contour inside a box twice the radius wide at its corner. Filled,
    // it adds the circular segment between the arc and its chord.
    path.addArc(Rect(rect.left, rect.top, rect.left + 2 * topLeft, 2 * topLeft + rect.top), 180f, 90f)
    path.addArc(Rect(rect.right - 2 * topRight, rect.top, rect.right, 2 * topRight + rect.top), 270f, 90f)
    path.addArc(Rect(rect.right - 2 * bottomRight, rect.bottom - 2 * bottomRight, rect.right, rect.bottom), 0f, 90f)
    path.addArc(Rect(rect.left, rect.bottom - 2 * bottomLeft, 2 * bottomLeft + rect.left, rect.bottom), 90f, 90f)

    // The octagon joins the arc end points. Together with the four segments it covers the rounded
    // rectangle under the default fill.
    path.moveTo(rect.left, rect.top + topLeft)
    path.lineTo(rect.left + topLeft, rect.top)
    path.lineTo(rect.right - topRight, rect.top)
    path.lineTo(rect.right, rect.top + topRight)
    path.lineTo(rect.right, rect.bottom - bottomRight)
    path.lineTo(rect.right - bottomRight, rect.bottom)
    path.lineTo(rect.left + bottomLeft, rect.bottom)
    path.lineTo(rect.left, rect.bottom - bottomLeft)
    path.lineTo(rect.left, rect.top + topLeft)
    path.close()
    return path
}

fun Modifier.dropShadow(
    color: Color = Color.Black,
    corners: CornerRadii,
    blurRadius: Dp = 0.dp,
    offsetX: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    spread: Dp = 0.dp,
    borderWidth: Dp = 0.dp
) = drawWithContent {
    val rect = Rect(Offset.Zero, size)
    val paint = Paint()
    val canvas = drawContext.canvas
    val frameworkPaint = paint.asFrameworkPaint()
    frameworkPaint.isAntiAlias = true

    val spreadPx = spread.toPx()
    // The shadow rect is the layout bounds grown by the spread and shifted by the offset. For
    // example, size 100x50, spread 4px and offset (2,3) give (-2,-1,106,57).
    val shadowRect = RectF(
        0f - spreadPx + offsetX.toPx(),
        0f - spreadPx + offsetY.toPx(),
        size.width + offsetX.toPx() + spreadPx,
        size.height + offsetY.toPx() + spreadPx,
    )

    // The clip shape is the bounds shrunk by the border width, with radii reduced to match, so the
    // shadow can reach under the border.
    val tempRect = RectF(
        rect.left + borderWidth.toPx(),
        rect.top + borderWidth.toPx(),
        rect.right - borderWidth.toPx(),
        rect.bottom - borderWidth.toPx(),
    )
    val insetCorners = inset(corners, borderWidth, 0.dp)
    val clipPath = roundedRectPath(
        tempRect,
        PxCorners(
            insetCorners.topLeft.toPx(),
            insetCorners.topRight.toPx(),
            insetCorners.bottomLeft.toPx(),
            insetCorners.bottomRight.toPx()
        )
    )
    clipPath.close()

    // A blur mask is set only for a positive radius. A zero radius leaves a hard-edged shadow.
    if (blurRadius > 0.dp) {
        frameworkPaint.maskFilter =
            BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL)
    }
    frameworkPaint.color = color.toArgb()

    val expandedCorners = expand(corners, spread)
    val shadowPath = roundedRectPath(
        shadowRect,
        PxCorners(
            expandedCorners.topLeft.toPx(),
            expandedCorners.topRight.toPx(),
            expandedCorners.bottomLeft.toPx(),
            expandedCorners.bottomRight.toPx()
        )
    )

    // The content is drawn first, and the shadow is painted on top of it. The Difference clip
    // keeps the shadow off the shape itself.
    drawContent()
    // The save and restore pair keeps the clip from leaking into later drawing.
    canvas.save()
    // The shadow is only drawn outside the shape
    canvas.clipPath(clipPath, ClipOp.Difference)
    shadowPath.close()
    canvas.drawPath(shadowPath, paint)
    canvas.restore()
}

fun Modifier.innerShadow(
    color: Color,
    corners: CornerRadii,
    spread: Dp,
    blurRadius: Dp,
    offsetX: Dp,
    offsetY: Dp,
    borderWidth: Dp
) = drawWithContent {
    // The content is drawn first, and the shadow then paints over it.
    drawContent()
    val rect = Rect(Offset.Zero, size)
    val paint = Paint()
    val canvas = drawContext.canvas
    // The offscreen layer limits the DST_OUT pass to the colored fill. Without it, the pass would
    // erase the content beneath. The layer is composited back at restore.
    canvas.saveLayer(rect, paint)
    val nativePaint = paint.asFrameworkPaint()
    nativePaint.color = color.toArgb()
    nativePaint.isAntiAlias = true

    val tempRect = RectF(
        rect.left + borderWidth.toPx(),
        rect.top + borderWidth.toPx(),
        rect.right - borderWidth.toPx(),
        rect.bottom - borderWidth.toPx(),
    )

    // tempCorners fit the border-inset outline that gets filled. insetCorners also subtract the
    // spread, for the smaller shape that is cut out.
    val tempCorners = inset(corners, borderWidth, 0.dp)
    val insetCorners = inset(corners, borderWidth, spread)

    val rrect = roundedRectPath(
        tempRect,
        PxCorners(
            tempCorners.topLeft.toPx(),
            tempCorners.topRight.toPx(),
            tempCorners.bottomLeft.toPx(),
            tempCorners.bottomRight.toPx()
        )
    )
    rrect.close()

    // The whole inner area is filled with the shadow color, and the later cut leaves only a rim of
    // it.
    canvas.drawPath(rrect, paint)
    // Cut the offset, blurred inner shape out of the filled shape
    nativePaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)

    if (blurRadius.toPx() > 0) {
        nativePaint.maskFilter = BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL)
    }

    // DST_OUT uses only the source alpha, so any opaque color removes the fill fully where the
    // blurred shape is solid.
    nativePaint.color = Color.Black.toArgb()
    val left = rect.left + offsetX.toPx()
    val top = rect.top + offsetY.toPx()
    val right = rect.right + offsetX.toPx()
    val bottom = rect.bottom + offsetY.toPx()
    // The cut-out rect is the offset bounds shrunk by spread and border on each side. For example,
    // size 100x50 with offset (5,0), spread 4px and border 2px gives (11,6,99,44), so the shadow
    // shows thickest on the left.
    val rr = RectF(
        left + spread.toPx() + borderWidth.toPx(),
        top + spread.toPx() + borderWidth.toPx(),
        right - spread.toPx() - borderWidth.toPx(),
        bottom - spread.toPx() - borderWidth.toPx(),
    )

    val rrectInner = roundedRectPath(
        rr,
        PxCorners(
            insetCorners.topLeft.toPx(),
            insetCorners.topRight.toPx(),
            insetCorners.bottomLeft.toPx(),
            insetCorners.bottomRight.toPx()
        )
    )
    rrectInner.close()
    canvas.drawPath(rrectInner, paint)
    // Resetting the paint state and closing the layer.
    nativePaint.xfermode = null
    nativePaint.maskFilter = null
    // This restore matches saveLayer and merges the layer onto the canvas.
    canvas.restore()
}
