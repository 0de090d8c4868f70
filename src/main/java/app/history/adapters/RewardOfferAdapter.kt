/*
 * Binds reward offers into list items that each show one of two cards. The top-up card has three
 * gifts, a title, a badge icon and an optional box gift. The info card shows only a no-reward
 * text. The banner's noRewardAmount flag picks the card for each row. The forObritec flag is set
 * at construction and can be changed through setForObritec; it picks the title format and the
 * no-reward text for all rows. Every row's click calls the same itemListener.onClick2 with no
 * position, and icons load through Glide, from a bundled asset first, otherwise from a remote URL.
 */
package app.history.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import gr.dorvovik.whatsup.evdaRen.models.GiftInfoModel
import gr.dorvovik.whatsup.evdaRen.models.RewardBannerModel

import app.binding.ListItemTopUpRewardInfoBinding

import app.listeners.ClickListener

import app.util3.ImageLoader
import app.util3.RewardBannerHelper

/**
 * isForObritec is a plain constructor parameter, not a property. Only forObritec below keeps its
 * value.
 */
class RewardOfferAdapter(
    private var mContext: Context,
    private var bannerList: ArrayList<RewardBannerModel>,
    private val itemListener: ClickListener,
    isForObritec: Boolean
) :
    RecyclerView.Adapter<RewardOfferAdapter.RewardOfferViewHolder>() {
        /**
         * This is a mutable copy of the constructor argument, so setForObritec can change it after
         * creation.
         */
        private var forObritec: Boolean = isForObritec

    override fun getItemCount(): Int = bannerList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardOfferViewHolder {
        val binding = ListItemTopUpRewardInfoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RewardOfferViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RewardOfferViewHolder, position: Int) {
        // Rows are read straight from bannerList, so the list must not change without the adapter
        // being notified.
        val banner = bannerList[position]
        // Banners flagged with noRewardAmount show the info text instead of the gifts
        if (banner.noRewardAmount == null || banner.noRewardAmount == false) {
            // A null noRewardAmount counts as false, so only an explicit true shows the info card.
            bindRewardState(holder, banner)
        } else {
            bindNoRewardState(holder, banner)
        }

        // The listener is replaced on every bind. It does not depend on the row, and onClick2
        // receives no information about which item was tapped.
        holder.itemView.setOnClickListener {
            itemListener.onClick2()
        }
    }

    private fun bindNoRewardState(holder: RewardOfferViewHolder, banner: RewardBannerModel) {
        // Both cards have their visibility set on every bind, because a recycled holder may have
        // last shown the other state.
        holder.topUpView.visibility = View.GONE
        holder.infoView.visibility = View.VISIBLE
        // Only this state sets the arrow. bindRewardState never changes its visibility.
        holder.arrow.visibility = View.GONE
        // In this state the gift, icon and box-gift views are not rebound; they stay hidden inside
        // the GONE top-up card.
        bindNoRewardAmount(holder, banner)
    }

    private fun bindRewardState(holder: RewardOfferViewHolder, banner: RewardBannerModel) {
        holder.infoView.visibility = View.GONE
        holder.topUpView.visibility = View.VISIBLE
        // The gifts and title are bound before the icons, and the box gift is bound last.
        bindGifts(holder, banner)
        loadBannerIcon(holder.giftIcon, banner)
        bindBoxGift(holder, banner)
    }

    private fun bindBoxGift(holder: RewardOfferViewHolder, banner: RewardBannerModel) {
        // A null boxGift hides its layout. Otherwise the value and duration fill the texts, and
        // the icon loads from the non-null model passed by let.
        if (banner.boxGift == null) {
            holder.boxGiftLayout.visibility = View.GONE
        } else {
            holder.boxGiftValue.text = banner.boxGift?.value
            holder.boxGiftName.text = banner.boxGift?.duration
            banner.boxGift?.let { loadBoxGiftIcon(holder.boxGiftIcon, it) }
            holder.boxGiftLayout.visibility = View.VISIBLE
        }
    }

    private fun loadBoxGiftIcon(giftIcon: ImageView, banner: GiftInfoModel) {
        // The asset check goes through imageExists and getAssetUri. The remote branch passes the
        // path even when it is null.
        if (ImageLoader.imageExists(banner.badgeImagePath)) {
            Glide.with(mContext).load(banner.badgeImagePath?.let { ImageLoader.getAssetUri(it) }).into(giftIcon)
        } else Glide.with(mContext).load(ImageLoader.getRemoteImageUrl(banner.badgeImagePath)).into(giftIcon)
    }

    private fun loadBannerIcon(giftIcon: ImageView, banner: RewardBannerModel) {
        // When no bundled asset exists, a null badgeImagePath starts no Glide load, and the
        // ImageView keeps whatever it showed before.
        if (ImageLoader.assetImageExists(banner.badgeImagePath)) {
            Glide.with(mContext)
                .asDrawable()
                .load(ImageLoader.getAssetImageUri(banner.badgeImagePath))
                .into(giftIcon)
        } else {
            banner.badgeImagePath?.let { badgeImagePath ->
                Glide.with(mContext)
                    .asDrawable()
                    .load(ImageLoader.getImageUrl(badgeImagePath))
                    .into(giftIcon)
            }
        }
    }

    private fun bindNoRewardAmount(holder: RewardOfferViewHolder, banner: RewardBannerModel) {
        // Obritec rows take the Obritec-specific no-reward text and other rows take the general one.
        // Either may be null, which clears the field.
        if (forObritec) holder.infoText.text = banner.noRewardAmountObritecText
        else holder.infoText.text = banner.noRewardAmountText
    }

    private fun bindGifts(holder: RewardOfferViewHolder, banner: RewardBannerModel) {
        // A null gifts list clears all six fields. A non-null list must hold at least three
        // entries, because indexes 0 to 2 are read directly.
        holder.giftOneValue.text = banner.gifts?.get(0)?.value
        holder.giftOneDuration.text = banner.gifts?.get(0)?.duration
        holder.giftTwoValue.text = banner.gifts?.get(1)?.value
        holder.giftTwoDuration.text = banner.gifts?.get(1)?.duration
        holder.giftThreeValue.text = banner.gifts?.get(2)?.value
        holder.giftThreeDuration.text = banner.gifts?.get(2)?.duration
        // Non-Obritec rows add the amount, e.g. "Bonus • 10€", and Obritec rows show the title alone.
        // The gradient then runs only for a non-null title.
        if (!forObritec) holder.categoryText.text = "${banner.title} • ${banner.amount}"
        else holder.categoryText.text = banner.title
        banner.title?.let { RewardBannerHelper.applyTextGradient(mContext, holder.categoryText, it) }
    }

    /**
     * The views of both cards are cached when the holder is created. infoView, infoText and arrow
     * belong to the no-reward state; the others belong to the top-up card.
     */
    class RewardOfferViewHolder(binding: ListItemTopUpRewardInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val categoryText: TextView = binding.rewardCategoryText
        val giftOneValue: TextView = binding.giftOneValue
        val giftOneDuration: TextView = binding.giftOneDuration
        val giftTwoValue: TextView = binding.giftTwoValue
        val giftTwoDuration: TextView = binding.giftTwoDuration
        val giftThreeValue: TextView = binding.giftThreeValue
        val giftThreeDuration: TextView = binding.giftThreeDuration
        val giftIcon: ImageView = binding.gifView
        val boxGiftLayout: LinearLayout = binding.boxGiftLayout
        val boxGiftValue: TextView = binding.boxGiftValue
        val boxGiftName: TextView = binding.boxGiftName
        val boxGiftIcon: ImageView = binding.boxGiftIcon
        val topUpView: CardView = binding.topUpView
        val infoView: CardView = binding.infoView
        val infoText: TextView = binding.infoText
        val arrow: ImageView = binding.arrow
    }

    /**
     * forObritec affects the title and the info text of every row, so the whole list is rebound
     * instead of a single item.
     */
    fun setForObritec(forObritec: Boolean) {
        // The field is written before notifyDataSetChanged, so each rebind reads the new value in
        // bindGifts and bindNoRewardAmount.
        this.forObritec = forObritec
        notifyDataSetChanged()
    }
}
