/*
 * Shows a shop's image and status, and maps numeric ratings to three tiers. bindShop shows the
 * image when one is given and hides it otherwise, then passes the status and model to the
 * shopClosed child.
 */
package gr.dorvovik.whatsup.box.boxExclusiveOffer.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import databinding.BoxViewBinding
import gr.valdato.kmmsharedmodule.communication.domainResponses.ApiImageModel
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.ShopModel
import app.util3.ImageLoader

class BoxView : FrameLayout {

    private var binding: BoxViewBinding? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = BoxViewBinding.inflate(LayoutInflater.from(context))
        addView(binding?.root())
    }

    fun bindShop(image: ApiImageModel?, shopStatus: String, shopModel: ShopModel) {
        if (image != null) {
            binding?.image?.visibility = View.VISIBLE
            binding?.image?.let {
                ImageLoader.loadApiImage(
                    it,
                    image,
                    this.context
                )
            }
        } else {
            binding?.image?.visibility = View.GONE
        }

        binding?.shopClosed?.setShopStatus(shopStatus, shopModel)
    }

    /**
     * Each threshold is an inclusive upper bound, checked in order after rounding. Values above
     * 5.0 also map to Excellent.
     */
    enum class Rating(val upperThreshold: Double) {
        Ok(3.9), Good(4.4), Excellent(5.0)
    }

    object RatingMapper {
        /**
         * The multiplier is 10 raised to places, e.g. 10 for one place. Math.rint rounds halves to
         * the nearest even integer, so 0.25 becomes 2.5, then 2, then 0.2.
         */
        private fun roundToPlaces(value: Double, places: Int): Double {
            var multiplier = 1.0
            for (i in 0 until places) multiplier *= 10
            return Math.rint(value * multiplier) / multiplier
        }

        /**
         * The value is rounded to one decimal first: 3.94 becomes 3.9 and is Ok, while 4.46
         * becomes 4.5 and is Excellent.
         */
        fun toRating(value: Double): Rating {
            val valueRounded = roundToPlaces(value, 1)
            return when {
                valueRounded <= Rating.Ok.upperThreshold -> Rating.Ok
                valueRounded <= Rating.Good.upperThreshold -> Rating.Good
                else -> Rating.Excellent
            }
        }
    }

    companion object {
        const val MAX_COUNT = 8
    }
}
