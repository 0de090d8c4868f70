/*
 * Shows one card per token, plus one trailing summary cell that tells when the earliest
 * non-contest token expires and passes taps to the listener. Each token card gets a title, a
 * description chosen by token type, an expiry line colored by how close it is, a GIF badge sized
 * by gift count and a nested gift list. getItemCount caches the count that getItemViewType and
 * onSnapPositionChanged read, so it must run before them after any change. The snap position
 * stored by onSnapPositionChanged decides which card's gift list is clickable and which token
 * findPreferredGift reads.
 */
package app.evdaren.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.RewardTokenBinding
import app.binding.RewardTokenEmptyItemBinding
import app.history.adapters.GiftAdapter
import app.util3.AppHelper
import app.util3.DateUtils
import app.util3.ImageLoader
import com.bumptech.glide.Glide
import gr.dorvovik.whatsup.R
import gr.valdato.kmmsharedmodule.logic.evdaRen.models.GiftModel
import gr.valdato.kmmsharedmodule.logic.evdaRen.models.TokenModel
import java.util.Date

/**
 * The list passed in is kept by reference, not copied, so setTokens also clears and refills the
 * caller's list.
 */
class TokenAdapter(mContext: Context, tokenList: ArrayList<TokenModel>, mListener: OnEmptyActionListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        internal const val ITEM_LIMIT = 8
    }

    private var context: Context = mContext
    private var tokens: ArrayList<TokenModel> = tokenList
    private var listener: OnEmptyActionListener = mListener
    /**
     * The index of the centered item as last reported to onSnapPositionChanged. Starting at 0
     * makes the first token's gifts clickable before any report.
     */
    private var snapPosition: Int = 0
    /**
     * Holds tokens.size + 1 and is refreshed only inside getItemCount. getItemViewType and
     * onSnapPositionChanged read this cached value.
     */
    private var itemCount: Int = 0

    class EmptyViewHolder(binding: RewardTokenEmptyItemBinding): RecyclerView.ViewHolder(binding.root) {
        val wholeLayout = binding.wholeLayout
        val bottomText = binding.evdaRenBottomText
    }

    class TokenViewHolder(binding: RewardTokenBinding): RecyclerView.ViewHolder(binding.root) {
        val titleText = binding.tokenTitle
        val descriptionText = binding.tokenDescription
        val gifView = binding.gifView
        val giftRecycler = binding.giftRecycler
        val untilText = binding.untilText
        val dateText = binding.dateText

        /**
         * bindGifts creates this on the holder's first bind and reuses it when the holder is
         * rebound to another token.
         */
        var giftAdapter: GiftAdapter? = null
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setTokens(newTokenList: ArrayList<TokenModel>?) {
        // A null argument leaves the list empty, so only the trailing cell remains.
        tokens.clear()
        if (newTokenList != null) {
            tokens.addAll(newTokenList)
        }
        notifyDataSetChanged()
    }

    /**
     * Rebinds the new snap item and its neighbours so updateSelection recomputes their gift
     * clickability, which clears an adjacent card that was snapped before. For example, with 3
     * tokens itemCount is 4, so snapping to 3 (the trailing cell) refreshes positions 3 and 2
     * only.
     */
    fun onSnapPositionChanged(newSnapPosition: Int) {
        snapPosition = newSnapPosition
        notifyItemChanged(newSnapPosition)
        if (snapPosition > 0) {
            notifyItemChanged(newSnapPosition - 1)
        }
        if (snapPosition < itemCount - 1) {
            notifyItemChanged(newSnapPosition + 1)
        }
    }

    override fun getItemCount(): Int {
        // Adds one slot for the trailing summary cell, so an empty token list still shows that
        // cell.
        itemCount = tokens.size + 1
        return itemCount
    }

    override fun getItemViewType(position: Int): Int {
        // Reads the cached itemCount, so the last position is type 1 and every other position is
        // type 0.
        return when (position) {
            itemCount - 1 -> 1 // Defines the last cell as an empty one
            else -> 0
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == 0) { // Tokens
            val tokenRowBinding = RewardTokenBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            TokenViewHolder(tokenRowBinding)
        } else { // Empty state
            val emptyItemBinding = RewardTokenEmptyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            EmptyViewHolder(emptyItemBinding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder.itemViewType) {
            0 -> {
                val tokenHolder = holder as TokenViewHolder
                val token = tokens[position]
                // Title, badge and expiry are bound for every token, since the holder may have
                // shown another one. With null or empty gifts the gift list is hidden and
                // selection is not updated.
                bindTokenText(tokenHolder, token)
                bindBadge(tokenHolder.gifView, token)
                if (token.gifts.isNullOrEmpty()) {
                    tokenHolder.giftRecycler.visibility = View.GONE
                } else {
                    tokenHolder.giftRecycler.visibility = View.VISIBLE

                    // The !! holds because the isNullOrEmpty check above has already ruled out
                    // null.
                    bindGifts(tokenHolder, token.gifts!!)

                    // This runs after bindGifts, so the gift adapter exists when clickability is
                    // set.
                    updateSelection(tokenHolder)
                }
            }
            else -> {
                // Exclude CONTEST
                var tokenList = ArrayList<TokenModel>()
                tokens.forEach {
                    if (it.tokenType?.contestId.isNullOrEmpty()) {
                        tokenList.add(it)
                    }
                }

                // Counts only tokens without a contestId. For example, 3 tokens where one has a
                // contestId give 2.
                val extraTokensCount = tokenList.size

                val emptyHolder = holder as EmptyViewHolder

                // A tap anywhere on the trailing cell goes to the listener through
                // onActionClicked.
                emptyHolder.wholeLayout.setOnClickListener(::onActionClicked)
                // Exactly one non-contest token shows the plain text with no date. Zero tokens, or
                // two or more, use the earliest-expiry text, which falls back to the plain text
                // when no date can be parsed.
                if (extraTokensCount == 1) {
                    emptyHolder.bottomText.text = context.getString(R.string.reload_it_empty_description_empty)
                } else {
                    earliestExpiry()?.let {
                        val expirationDateDayAndMonth = DateUtils.getIsoPendingItemString(it.time)

                        emptyHolder.bottomText.text = context.getString(R.string.reload_it_empty_description, expirationDateDayAndMonth)
                    } ?: run {
                        emptyHolder.bottomText.text = context.getString(R.string.reload_it_empty_description_empty)
                    }
                }
            }
        }
    }

    /**
     * Parses each expDate with an ISO-style pattern and drops any that fail to parse, so the
     * result can be shorter than the input or empty.
     */
    private fun collectExpiryDates(list: List<TokenModel>): ArrayList<Date> {
        val result = ArrayList<Date>()
        for (item in list) {
            val parsed = DateUtils.parseDate(item.expDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            if (parsed != null) {
                result.add(parsed)
            }
        }
        return result
    }

    private fun earliestExpiry(): Date? {
        // Exclude CONTEST
        val tokenList = ArrayList<TokenModel>()
        tokens.forEach {
            // Unlike the count in onBindViewHolder, this filter also drops tokens that have no
            // expDate.
            if (it.tokenType?.contestId.isNullOrEmpty() && it.expDate != null) {
                tokenList.add(it)
            }
        }

        // minByOrNull returns null for an empty list, for example when every date is missing or
        // cannot be parsed.
        return collectExpiryDates(tokenList).minByOrNull { it.time }
    }

    /**
     * The View parameter exists only so this function fits setOnClickListener as a function
     * reference. The view itself is ignored.
     */
    private fun onActionClicked(view: View) {
        listener.onAction()
    }

    private fun bindPendingExpiry(tokenHolder: TokenViewHolder, expDate: Date) {
        val expirationDate = expDate

        val beforeThreeDays = DateUtils.isBeforeThreeDays(expDate)

        val integerId: Int

        // Red when the expiry is close, dark gray otherwise
        integerId = if (beforeThreeDays) {
            R.color.redDialog
        } else {
            R.color.darkGray
        }

        val dateString = DateUtils.getIsoPendingItemString(expirationDate.time)

        // The label and the date get the same color, so both turn red together when the expiry is
        // close.
        tokenHolder.untilText.text = context.getString(R.string.reload_it_token_description_alt3)
        tokenHolder.untilText.setTextColor(context.resources.getColor(integerId))
        tokenHolder.dateText.text = dateString
        tokenHolder.dateText.setTextColor(context.resources.getColor(integerId))
    }

    private fun bindExpiry(tokenHolder: TokenViewHolder, token: TokenModel) {

        // Uses the same pattern as collectExpiryDates. A missing or unparseable date shows the two
        // fallback texts in dark gray instead of a date.
        val expirationDate = DateUtils.parseDate(token.expDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")

        if (expirationDate != null) {
            bindPendingExpiry(tokenHolder, expirationDate)
        } else {
            tokenHolder.untilText.text = context.getString(R.string.reload_it_token_description_alt1)
            tokenHolder.dateText.text = context.getString(R.string.reload_it_token_description_alt2)
            tokenHolder.dateText.setTextColor(context.resources.getColor(R.color.darkGray))
            tokenHolder.untilText.setTextColor(context.resources.getColor(R.color.darkGray))
        }
    }

    private fun bindBadge(imageView: ImageView, token: TokenModel) {
        // No gifts, 1 or 2 give a 124dp square badge; 3 or more, or a null list, give 94dp.
        val rowHeight = if (token.gifts?.size in 0..2) {
            AppHelper.dpToPx(124f).toInt()
        } else {
            AppHelper.dpToPx(94f).toInt()
        }

        // A new square LayoutParams is set on every bind, so a reused holder does not keep the
        // previous token's badge size.
        imageView.layoutParams = RelativeLayout.LayoutParams(rowHeight, rowHeight)

        // A bundled asset at the badge path is used first; otherwise the path is turned into a
        // URL. If no asset matches and the path is null, no load starts.
        if (ImageLoader.assetImageExists(token.tokenType?.badgeImagePath)) {
            Glide.with(context)
                .asGif()
                .load(ImageLoader.getAssetImageUri(token.tokenType?.badgeImagePath))
                .into(imageView)
        } else {
            token.tokenType?.badgeImagePath?.let {
                Glide.with(context).asGif().load(ImageLoader.getImageUrl(it)).into(imageView)
            }
        }
    }

    private fun bindTokenText(tokenHolder: TokenViewHolder, tokenModel: TokenModel) {
        tokenHolder.titleText.text = tokenModel.tokenType?.description

        bindExpiry(tokenHolder, tokenModel)

        // The listed special types share the surprise text, and RECHARGE clears the description.
        // Any other type, including a null tokenType, shows its recharge amount when one is set,
        // otherwise its subDescription, otherwise the surprise text.
        when (tokenModel.tokenType?.tokenType) {
            "WELCOME" -> {
                tokenHolder.descriptionText.text = context.getString(R.string.reload_it_token_surprise_description)
            }
            "MONTHLY" -> {
                tokenHolder.descriptionText.text = context.getString(R.string.reload_it_token_surprise_description)
            }
            "RECHARGE" -> {
                tokenHolder.descriptionText.text = ""
            }
            "SPECIAL_BIRTH" -> {
                tokenHolder.descriptionText.text = context.getString(R.string.reload_it_token_surprise_description)
            }
            "SPECIAL_18" -> {
                tokenHolder.descriptionText.text = context.getString(R.string.reload_it_token_surprise_description)
            }
            "SPECIAL_25" -> {
                tokenHolder.descriptionText.text = context.getString(R.string.reload_it_token_surprise_description)
            }
            "SPECIAL_WU_ANNIV" -> {
                tokenHolder.descriptionText.text = context.getString(R.string.reload_it_token_surprise_description)
            }
            else -> {
                if (tokenModel.tokenType?.rechargeAmount == null) {
                    tokenHolder.descriptionText.text = tokenModel.tokenType?.subDescription ?: context.getString(R.string.reload_it_token_surprise_description)
                } else {
                    tokenHolder.descriptionText.text =
                        context.getString(R.string.reload_it_token_description, tokenModel.tokenType?.rechargeAmount)
                }
            }
        }
    }

    private fun updateSelection(tokenHolder: TokenViewHolder) {
        // Passes true only for the holder whose current adapter position equals snapPosition;
        // every other bound card gets false.
        tokenHolder.giftAdapter?.setClickable2(tokenHolder.adapterPosition == (snapPosition))
    }

    private fun bindGifts(tokenHolder: TokenViewHolder, gifts: ArrayList<GiftModel>) {
        // The first bind creates the adapter with a vertical LinearLayoutManager, and later binds
        // swap in the new gifts. Both paths pass a copy of the list, so the token's own list is
        // never handed to GiftAdapter.
        if (tokenHolder.giftAdapter == null) {
            tokenHolder.giftAdapter = GiftAdapter(ArrayList(gifts))

            val layoutManager = LinearLayoutManager(context)
            tokenHolder.giftRecycler.layoutManager = layoutManager
            tokenHolder.giftRecycler.adapter = tokenHolder.giftAdapter
        } else {
            tokenHolder.giftAdapter?.updateGifts(ArrayList(gifts))
        }
    }

    fun findPreferredGift(): GiftModel? {
        // When the snap is on the trailing cell (snapPosition equals tokens.size), there is no
        // token, so the result is null. Otherwise the result is the first gift marked preferred,
        // or null if there is none or gifts is null.
        if (snapPosition < tokens.size) {
            val preferredGift = tokens[snapPosition].gifts?.firstOrNull { it.preferred == true }

            return preferredGift
        }

        return null
    }
}
