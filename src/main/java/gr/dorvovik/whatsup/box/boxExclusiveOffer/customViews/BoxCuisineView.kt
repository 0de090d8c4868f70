/*
 * Renders one cuisine tile from a CuisinesModel. bind puts the formatted name into both title and
 * subtitle, loads an icon and a tile image, and dims the tile when the cuisine has no shops. The
 * binding is inflated once in the constructor, and every later access goes through safe calls.
 */
package gr.dorvovik.whatsup.box.boxExclusiveOffer.customViews

import android.content.Context
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import databinding.CuisineViewBinding
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.CuisinesModel
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.util3.ImageLoader
import util.StringUtils

class BoxCuisineView : FrameLayout {

    private var binding: CuisineViewBinding? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = CuisineViewBinding.inflate(LayoutInflater.from(context))
        addView(binding?.root())
    }

    /**
     * Saturation 0 removes all color and alpha 128 halves opacity. The else branch clears both, so
     * a view bound again for a cuisine with shops shows its image normally.
     */
    private fun setGrayscale(imageView: ImageView, enable: Boolean) {
        if (enable) {
            val factor = 0f // 0f means fully grayscale, 1f means original image
            val colorS = ColorMatrix()
            colorS.setSaturation(factor)
            imageView.colorFilter = ColorMatrixColorFilter(colorS)
            imageView.imageAlpha = 128
        } else {
            imageView.colorFilter = null
            imageView.imageAlpha = 255
        }
    }

    fun bind(cuisineModel: CuisinesModel) {
        // A null formatted name becomes an empty string, so both text fields are always set.
        val cuisineTxt = StringUtils.formatText(cuisineModel.name) ?: ""
        binding?.title?.text = cuisineTxt
        binding?.icon?.let {
            Glide.with(context).load(ImageLoader.getImageUrl(cuisineModel.collapsedImage,
                    true)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(it) }

        binding?.container?.background?.setColorFilter(Color.parseColor("#323232"), PorterDuff.Mode.SRC_ATOP)

        binding?.subtitle?.text = cuisineTxt

        binding?.image?.let { ImageLoader.loadImage(cuisineModel.tileImage, it) }

        // The name is split on single spaces: "Thai" gives one word and a one-line subtitle, while
        // "Street food" gives two words and allows two lines.
        val words = cuisineTxt.split(" ")
        val lines = if (words.size > 1) 2 else 1
        binding?.subtitle?.maxLines = lines

        binding?.image?.let { setGrayscale(it, !cuisineModel.hasShops) }

        // This runs after the earlier filter on the same background, so the color chosen here is
        // the one that stays.
        if (!cuisineModel.hasShops) {
            binding?.container?.background?.setColorFilter(Color.parseColor("#BBBBBB"), PorterDuff.Mode.SRC_ATOP)
        } else {
            binding?.container?.background?.setColorFilter(Color.parseColor("#323232"), PorterDuff.Mode.SRC_ATOP)
        }
    }

    companion object {
        const val MAX_COUNT = 8
    }
}
