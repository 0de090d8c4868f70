/*
 * Binds reward banners into cards, each showing up to three gifts, a title, a badge icon, an
 * optional box gift and an arrow. onBindViewHolder runs the same steps for every row: gifts and
 * title, banner icon, box gift, arrow, then click listener. The payment category and the
 * empty-state flag are fixed when the adapter is built and apply to every row. Clicks go to the
 * view model, and the method it calls depends on the category. Icons load through Glide, from a
 * bundled asset when ImageLoader reports one exists, otherwise from a remote URL.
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

import gr.dorvovik.whatsup.evdaRen.models.enums.PaymentsCategoriesEnum
import gr.valdato.kmmsharedmodule.logic.evdaRen.main.KmmEvdaRenViewModel
import gr.valdato.kmmsharedmodule.logic.evdaRen.models.GiftInfoModel
import gr.valdato.kmmsharedmodule.logic.evdaRen.models.RewardBannerModel

import app.binding.RewardBannerBinding

import app.util3.ImageLoader
import app.util3.RewardBannerHelper

/**
 * isFromEmptyState and viewModel are nullable: only a true flag counts, and a null view model
 * turns each click into a no-op.
 */
class RewardBannerAdapter(
    private var mContext: Context,
    private var bannerList: ArrayList<RewardBannerModel>,
    private var paymentCategory: String?,
    private val isFromEmptyState: Boolean?,
    private var viewModel: KmmEvdaRenViewModel?,
): RecyclerView.Adapter<RewardBannerAdapter.RewardBannerViewHolder>() {
    override fun getItemCount(): Int { return bannerList.size }

    override fun onBindViewHolder(holder: RewardBannerViewHolder, position: Int) {
        // The row is read through the position argument, not holder.adapterPosition.
        val banner = bannerList[position]
        // bindGifts sets the title text before applying the gradient, so the gradient acts on the
        // final string.
        bindGifts(holder, banner)
        loadBannerIcon(holder.giftIcon, banner)
        bindBoxGift(holder, banner)
        updateEmptyState(holder)
        bindClickListener(holder)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardBannerViewHolder {
        val binding = RewardBannerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RewardBannerViewHolder(binding)
    }

    private fun updateEmptyState(holder: RewardBannerViewHolder) {
        // Null and false both hide the arrow with GONE, which also removes the space it takes in
        // the layout.
        if (isFromEmptyState == true) holder.arrow.visibility = View.VISIBLE else holder.arrow.visibility = View.GONE
    }

    /**
     * A listener is set only when isFromEmptyState is true and the category is VOUCHER, TOP_UP or
     * OBRITEC. In every other case none is set here.
     */
    private fun bindClickListener(holder: RewardBannerViewHolder) {
        // Each branch compares the category string with one enum's category value, so a null
        // paymentCategory matches no branch.
        if (isFromEmptyState == true && paymentCategory == PaymentsCategoriesEnum.VOUCHER.category) {
            holder.rewardBanner.setOnClickListener { viewModel?.onVoucherInfoClicked() }
        } else if (isFromEmptyState == true && paymentCategory == PaymentsCategoriesEnum.TOP_UP.category) {
            // adapterPosition is read when the click happens, not when the row is bound, so the
            // view model gets the holder's position at that moment.
            holder.rewardBanner.setOnClickListener { viewModel?.onCardInfoClicked(holder.adapterPosition) }
        } else if (isFromEmptyState == true && paymentCategory == PaymentsCategoriesEnum.OBRITEC.category) {
            holder.rewardBanner.setOnClickListener { viewModel?.onObritecInfoClicked() }
        }
    }

    private fun bindBoxGift(holder: RewardBannerViewHolder, banner: RewardBannerModel) {
        // A null boxGift hides the whole box-gift layout. Otherwise the value and duration fill
        // the two texts, and the duration goes into boxGiftName.
        if (banner.boxGift == null) {
            holder.boxGiftLayout.visibility = View.GONE
        } else {
            holder.boxGiftValue.text = banner.boxGift?.value
            holder.boxGiftName.text = banner.boxGift?.duration
            // let passes the non-null boxGift, because loadBoxGiftIcon needs a non-null
            // GiftInfoModel.
            banner.boxGift?.let { loadBoxGiftIcon(holder.boxGiftIcon, it) }
            holder.boxGiftLayout.visibility = View.VISIBLE
        }
    }

    private fun bindGifts(holder: RewardBannerViewHolder, banner: RewardBannerModel) {
        // A null gifts list clears all six fields. A non-null list must hold at least three
        // entries, because get is called on indexes 0 to 2.
        holder.giftOneValue.text = banner.gifts?.get(0)?.value
        holder.giftOneDuration.text = banner.gifts?.get(0)?.duration
        holder.giftTwoValue.text = banner.gifts?.get(1)?.value
        holder.giftTwoDuration.text = banner.gifts?.get(1)?.duration
        holder.giftThreeValue.text = banner.gifts?.get(2)?.value
        holder.giftThreeDuration.text = banner.gifts?.get(2)?.duration
        holder.rewardCategoryText.text = buildTitle(banner)
        // The gradient is skipped when the title is null, and the text from buildTitle is then
        // left without it.
        banner.title?.let { RewardBannerHelper.applyTextGradient(mContext, holder.rewardCategoryText, it) }
    }

    private fun buildTitle(banner: RewardBannerModel): String? {
        // For TOP_UP the amount is appended, so title "Gold" and amount "5€" give "Gold • 5€".
        // Every other category, including null, shows the title alone.
        return if (paymentCategory == PaymentsCategoriesEnum.TOP_UP.category) {
            "${banner.title} • ${banner.amount}"
        } else { banner.title }
    }

    private fun loadBannerIcon(giftIcon: ImageView, banner: RewardBannerModel) {
        // The asset check runs first. When it fails, a non-null path is turned into a remote URL,
        // and a null path starts no load and leaves the ImageView untouched.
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

    private fun loadBoxGiftIcon(giftIcon: ImageView, banner: GiftInfoModel) {
        // The box icon uses a different set of ImageLoader calls from the banner icon. Its remote
        // branch passes badgeImagePath even when it is null.
        if (ImageLoader.imageExists(banner.badgeImagePath)) {
            Glide.with(mContext).load(banner.badgeImagePath?.let { ImageLoader.getAssetUri(it) }).into(giftIcon)
        } else Glide.with(mContext).load(ImageLoader.getRemoteImageUrl(banner.badgeImagePath)).into(giftIcon)
    }

    /**
     * Every view is looked up once from the binding when the holder is created, so binding a row
     * does not search the layout again. giftIcon refers to the binding's gifView.
     */
    class RewardBannerViewHolder(binding: RewardBannerBinding) : RecyclerView.ViewHolder(binding.root) {
        val rewardBanner: CardView = binding.rewardBanner
        val rewardCategoryText: TextView = binding.rewardCategoryText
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
        val arrow: ImageView = binding.arrow
    }
}
