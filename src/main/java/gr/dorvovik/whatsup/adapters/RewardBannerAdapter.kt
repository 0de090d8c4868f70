/*
 * Shows reward banners in a RecyclerView. The first row shows a top-up layout with a category
 * title, three gift values and durations, and an animated badge loaded by Glide, while every later
 * row shows only an info layout. A flag set through setObritecSelected swaps the title for a
 * configured token and rebinds all rows. Tapping any row calls the ClickListener's onClick2
 * without passing any row data.
 */
package gr.dorvovik.whatsup.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import gr.dorvovik.whatsup.evdaRen.models.RewardBannerModel

import java.util.ArrayList

import app.binding.ListItemTopUpRewardInfoBinding

import app.config.AppConfigStore
import app.listeners.ClickListener
import app.util3.ImageLoader
import app.util3.RewardBannerHelper

class RewardBannerAdapter(
    private var mContext: Context,
    private var bannerList: ArrayList<RewardBannerModel>,
    private val itemListener: ClickListener,
): RecyclerView.Adapter<RewardBannerAdapter.ViewHolder>() {

    private var obritecSelected = false

    /** With Obritec chosen, the titles show its reward token, as the amounts' banners do. */
    fun setObritecSelected(selected: Boolean) {
        obritecSelected = selected
        // The whole list is rebound because the flag only takes effect inside bindGifts.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListItemTopUpRewardInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the first banner's data is read; later rows use the same layout with the top-up
        // part hidden, so their models are not bound.
        val currentItem = if (position == 0) {
            bannerList[position]
        } else {
            null
        }
        if (position == 0) {
            holder.infoView.visibility = View.GONE
            holder.topUpView.visibility = View.VISIBLE
            bindGifts(holder, currentItem!!)
            loadBadgeImage(holder.gifImage, currentItem)
        }
        else {
            holder.topUpView.visibility = View.GONE
            holder.infoView.visibility = View.VISIBLE
        }

        holder.itemView.setOnClickListener(::onInfoClick)
    }

    override fun getItemCount(): Int {
        return bannerList.size
    }

    class ViewHolder(binding: ListItemTopUpRewardInfoBinding): RecyclerView.ViewHolder(binding.root) {
        val categoryText = binding.rewardCategoryText
        val giftOneValue = binding.giftOneValue
        val giftOneDuration = binding.giftOneDuration
        val giftTwoValue = binding.giftTwoValue
        val giftTwoDuration = binding.giftTwoDuration
        val giftThreeValue = binding.giftThreeValue
        val giftThreeDuration = binding.giftThreeDuration
        val gifImage = binding.gifView
        val topUpView = binding.topUpView
        val infoView = binding.infoView
    }

    private fun bindGifts(holder: ViewHolder, item: RewardBannerModel) {
        // When gifts is non-null it must hold at least three entries, since indexes 0 to 2 are
        // read without a size check; a null list leaves all six texts null.
        val gifts = item?.gifts
        holder.giftOneValue.text = gifts?.get(0)?.value
        holder.giftOneDuration.text = gifts?.get(0)?.duration
        holder.giftTwoValue.text = gifts?.get(1)?.value
        holder.giftTwoDuration.text = gifts?.get(1)?.duration
        holder.giftThreeValue.text = gifts?.get(2)?.value
        holder.giftThreeDuration.text = gifts?.get(2)?.duration
        holder.categoryText.text = item.title
        val token = AppConfigStore.getInstance().obritecInfoValue?.rewardBannerToken
        // The token replaces the title only when the flag is set and the config supplies a token;
        // a set flag with a null token keeps item.title.
        if (obritecSelected && token != null) holder.categoryText.text = token

        // The gradient is applied using the model's title string even when the token is the text
        // displayed.
        item.title?.let {
            RewardBannerHelper.applyTextGradient(mContext, holder.categoryText, it)
        }
    }

    private fun loadBadgeImage(image: ImageView, item: RewardBannerModel) {
        // A bundled asset for the badge path is used first; otherwise the same path is resolved to
        // a remote URL, and a null path loads nothing.
        if (ImageLoader.assetImageExists(item.badgeImagePath)) {
            Glide.with(mContext)
                .asGif()
                .load(ImageLoader.getAssetImageUri(item.badgeImagePath))
                .into(image)
        } else {
            item.badgeImagePath?.let {
                Glide.with(mContext)
                    .asGif()
                    .load(ImageLoader.getImageUrl(it))
                    .into(image)
            }
        }
    }

    private fun onInfoClick(v: View) {
        itemListener.onClick2()
    }
}
