/*
 * Binds a mixed list of items into coupon_item cards through view binding, choosing a bind method
 * by each item's runtime type. The shared views are reset before each bind. Strings and drawables
 * come from the application context. The copy icon copies a code through AppUtils, and taps on the
 * card go to CouponsHistoryListener. updateItems replaces the list and redraws every card.
 */
package il

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CouponItemBinding
import app.util3.AppUtils
import app.util3.DateUtils
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.models.DealsForYouCodeDetailsModel
import gr.dorvovik.whatsup.models.ExperienceWinningsViewModel
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.CouponModel
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.enums.CouponEnum

/**
 * One coupon card (the coupon_item row) for each item of a coupons history tab: a BOX coupon, a
 * contest winning or participation, or a deals-for-you code. Items of any other type keep an
 * empty card.
 */
class CouponsHistoryAdapter(
    private var items: ArrayList<Any>,
    private var listener: CouponsHistoryListener
) : RecyclerView.Adapter<CouponsHistoryAdapter.CouponViewHolder>() {

    class CouponViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: CouponItemBinding = CouponItemBinding.bind(view)
    }

    /**
     * Reads the application context on each use instead of the parent view's context, so resources
     * are resolved from the application.
     */
    private val context get() = DSQApplication.getContext()

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(newItems: ArrayList<Any>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        return CouponViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.coupon_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        val binding = holder.binding
        // Holders are recycled, so the views that only some rows show are reset first.
        binding.contestLayout.visibility = View.GONE
        binding.drawText.visibility = View.GONE
        binding.redeemedIcon.visibility = View.GONE
        binding.disabledState.visibility = View.GONE
        binding.claimedText.text = ""
        binding.imageLayout.setImageDrawable(null)
        binding.couponText.text = ""
        // Reset because contest cards replace the copy icon with an arrow.
        binding.copyIcon.setImageDrawable(context.getDrawable(R.drawable.copy_icon))
        // Items of any other type match no branch and keep only the reset state.
        when (val item = items[position]) {
            is CouponModel -> bindBoxCoupon(binding, item)
            is ExperienceWinningsViewModel -> bindContest(binding, item)
            is DealsForYouCodeDetailsModel -> bindDealsCode(binding, item)
        }
    }

    private fun bindCopy(binding: CouponItemBinding, code: String?) {
        binding.couponText.text = code
        // The click listener captures this card's code and replaces whatever listener the holder
        // had from its previous binding.
        binding.copyIcon.setOnClickListener { AppUtils.copyToClipboard(context, code) }
    }

    private fun bindBoxCoupon(binding: CouponItemBinding, coupon: CouponModel) {
        binding.imageLayout.setImageDrawable(context.getDrawable(R.drawable.box_coupon_logo))
        binding.couponDescriptionText.text = coupon.discountText
        bindCopy(binding, coupon.code)
        // The claimed text is set only when expiresAt parses. If it does not, the text stays empty
        // from the reset. An EXPIRED status selects the expired wording, and any other status
        // selects the expiry wording.
        DateUtils.parseIsoDateTime(coupon.expiresAt)?.let {
            binding.claimedText.text = context.getString(
                if (coupon.couponStatus == CouponEnum.EXPIRED) R.string.box_coupon_expired_text
                else R.string.reload_it_token_surprise_expiry,
                DateUtils.formatDateTimeMinutes(it.millis)
            )
        }
        // A redeemed coupon is dimmed with the success icon; an expired or inactive one only dimmed.
        if (coupon.couponStatus == CouponEnum.REDEEMED) {
            binding.redeemedIcon.setImageDrawable(context.getDrawable(R.drawable.green_success))
            binding.redeemedIcon.visibility = View.VISIBLE
        }
        // A null status leaves the card undimmed. For example, REDEEMED shows the icon and dims
        // the card, while EXPIRED only dims it.
        if (coupon.couponStatus != null && coupon.couponStatus != CouponEnum.ACTIVE) {
            binding.disabledState.visibility = View.VISIBLE
        }
        binding.fullCouponLayout.setOnClickListener {
            // A coupon without a code does nothing when tapped.
            coupon.code?.let { listener.openCouponCode(it) }
        }
    }

    private fun bindContest(binding: CouponItemBinding, winning: ExperienceWinningsViewModel) {
        val event = winning.event
        binding.couponDescriptionText.text = event?.title
        binding.copyIcon.setImageDrawable(context.getDrawable(R.drawable.contest_black_arrow))
        // Clears any copy listener left from the holder's previous binding, since the arrow here
        // copies nothing.
        binding.copyIcon.setOnClickListener(null)
        // Participation is checked first, so a participation whose status is PENDING still shows
        // its draw date and not a deadline.
        when {
            // An entry still waiting for its draw shows the draw date.
            winning.isParticipation -> {
                binding.redeemedIcon.setImageDrawable(context.getDrawable(R.drawable.yellow_clock_icon))
                binding.redeemedIcon.visibility = View.VISIBLE
                binding.drawText.text = winning.wonDate
                binding.drawText.visibility = View.VISIBLE
            }
            // A win still to be confirmed shows its deadline.
            winning.status == "PENDING" -> {
                binding.redeemedIcon.setImageDrawable(context.getDrawable(R.drawable.yellow_clock_icon))
                binding.redeemedIcon.visibility = View.VISIBLE
                binding.claimedText.text = context.getString(
                    R.string.coupons_history_contest_pending,
                    DateUtils.formatDateTimeMinutes(winning.needConfirmationTill)
                )
            }
            else -> {
                // If there is no coupon code, the win title string is shown in its place.
                binding.couponText.text = winning.coupon ?: context.getString(R.string.home_exp_win_title)
                binding.claimedText.text = winning.wonDate
                binding.redeemedIcon.setImageDrawable(context.getDrawable(R.drawable.green_success))
                binding.redeemedIcon.visibility = View.VISIBLE
            }
        }
        binding.fullCouponLayout.setOnClickListener {
            // Without an event, a tap does nothing.
            if (event == null) return@setOnClickListener
            // A won package opens the package; any other prize opens the experience with its code.
            if (event.winType == "package" && !event.packageId.isNullOrEmpty() && !winning.isParticipation)
                listener.openPackageDetails(event)
            else
                listener.openExperienceCoupon(event, winning.coupon)
        }
    }

    private fun bindDealsCode(binding: CouponItemBinding, code: DealsForYouCodeDetailsModel) {
        binding.couponDescriptionText.text = context.getString(R.string.dfy_history_title)
        bindCopy(binding, code.code)
        // With no validity end, the card has no date text and is never dimmed. With a validity end
        // in the past, the card is dimmed.
        code.validityEnd?.let {
            binding.claimedText.text = context.getString(
                R.string.contest_history_activation_text, DateUtils.formatDate(it.time)
            )
            if (DateUtils.isPast(it.time)) binding.disabledState.visibility = View.VISIBLE
        }
        // The code is copied with the copy icon; the card itself opens nothing.
        binding.fullCouponLayout.setOnClickListener(null)
    }
}
