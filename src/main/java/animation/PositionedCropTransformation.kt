/*
 * Crops a bitmap for Glide by scaling it evenly until it fills the requested size, then using two
 * fractions to choose which part of the overflowing axis stays visible. transform takes a bitmap
 * of the output size from the pool and passes it to cropBitmap, which builds a scale-and-translate
 * matrix and draws the source through it. The fractions also go into the disk cache key.
 */
package animation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import java.security.MessageDigest
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils

/**
 * Along the overflowing axis, 0 keeps the left or top edge, 1 keeps the right or bottom edge, and
 * the 0.5 default centres the crop.
 */
class PositionedCropTransformation(
    private val xPercentage: Float = 0.5f,
    private val yPercentage: Float = 0.5f
) : BitmapTransformation() {
    /**
     * The fractions are hashed with the class name, so crops at different positions get separate
     * disk cache entries.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        val data = "PositionedCropTransformation".toByteArray(Charsets.UTF_8)
        messageDigest.update(data)
        messageDigest.update("$xPercentage,$yPercentage".toByteArray(Charsets.UTF_8))
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // Uses the source config, or ARGB_8888 when the source has none.
        val toReuse =
            pool.get(
                outWidth,
                outHeight,
                if (toTransform.config != null) toTransform.config else Bitmap.Config.ARGB_8888
            )
        return cropBitmap(toReuse, toTransform, outWidth, outHeight, xPercentage, yPercentage)
    }

    private fun cropBitmap(
        recycled: Bitmap?,
        toCrop: Bitmap,
        width: Int,
        height: Int,
        xPercentage: Float,
        yPercentage: Float
    ): Bitmap {
        val result: Bitmap
        val scaleX: Float
        val scaleY: Float
        val dx: Float
        val dy: Float

        // On an exact size match the source is returned as is, with no drawing.
        if (toCrop.width == width && toCrop.height == height) {
            return toCrop
        }

        val m = Matrix()
        val widthScaleFactor = width.toFloat() / toCrop.width
        val heightScaleFactor = height.toFloat() / toCrop.height
        val scaleFactor: Float
        // Scale to fill the target; the overflowing axis is shifted by its percentage
        if (toCrop.width * height > toCrop.height * width) {
            // The cross products compare aspect ratios without division. For example, 200x100 into
            // 100x100 gives 20000 > 10000, so the width overflows, the scale is 1, and dx = (100 -
            // 200) * 0.5 = -50 before rounding.
            scaleFactor = heightScaleFactor
            scaleX = scaleFactor
            scaleY = scaleFactor
            dx = (width - toCrop.width * scaleFactor) * xPercentage
            dy = 0f
        } else {
            scaleFactor = widthScaleFactor
            scaleX = scaleFactor
            scaleY = scaleFactor
            dx = 0f
            dy = (height - toCrop.height * scaleFactor) * yPercentage
        }

        m.setScale(scaleX, scaleY)
        // Adding 0.5 and truncating puts the shift on whole pixels.
        m.postTranslate((dx + 0.5f).toInt().toFloat(), (dy + 0.5f).toInt().toFloat())
        result = recycled ?: Bitmap.createBitmap(width, height, getSafeConfig(toCrop))

        TransformationUtils.setAlpha(toCrop, result)
        val canvas = Canvas(result)
        val paint = Paint(Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)
        canvas.drawBitmap(toCrop, m, paint)
        return result
    }

    private fun getSafeConfig(bitmap: Bitmap) = bitmap.config ?: Bitmap.Config.ARGB_8888
}
