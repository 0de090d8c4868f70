/*
 * Binds history tokens to recycled coupon-card rows, taking one of two paths per row. Box coupons
 * show a copyable code and an expiry or redeemed state. Contest entries are matched to an
 * ExperiencesModel and drawn as awaiting confirmation, accepted, awaiting the draw or rejected.
 * onBindViewHolder resets a few shared views first, then each bind path sets the icons, texts,
 * disabled overlay and row click listener it depends on, and a tapped contest row forwards its
 * contest id and a coupon flag to the ContestClickListener.
 */
package app.history.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.CouponItemBinding2
import com.bumptech.glide.Glide
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.models.ExperienceGiftModel
import gr.dorvovik.whatsup.models.ExperiencesModel
import gr.dorvovik.whatsup.models.WonExperiencesModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.BoxCouponModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.ContestModel
import gr.valdato.kmmsharedmodule.logic.evdaRen.models.HistoryToken
import gr.valdato.kmmsharedmodule.logic.evdaRen.models.TokenConfigurationModel
import app.util3.AppUtils
import app.util3.DateUtils
import app.util3.ImageLoader

/**
 * historyTokens is the caller's ArrayList itself, not a copy, so replaceTokens also changes the
 * list the caller passed in.
 */
class HistoryTokenAdapter(
    private var historyTokens: ArrayList<HistoryToken>,
    private var listener: ContestClickListener
) : RecyclerView.Adapter<HistoryTokenAdapter.HistoryViewHolder>() {

    companion object

    /**
     * Caches the row's views from the binding once per holder; the same holder is rebound to
     * different tokens as rows scroll.
     */
    class HistoryViewHolder(binding: CouponItemBinding2) : RecyclerView.ViewHolder(binding.root) {
        val couponLayout: FrameLayout = binding.fullCouponLayout
        val couponImage: ImageView = binding.imageLayout
        val disabledLayout: FrameLayout = binding.disabledState
        val redeemedIcon: ImageView = binding.redeemedIcon
        val descriptionText: TextView = binding.couponDescriptionText
        val couponText: TextView = binding.couponText
        val copyIcon: ImageView = binding.copyIcon
        val claimedText: TextView = binding.claimedText
        val clockIcon: ImageView = binding.clockIcon
        val couponClaimedText: TextView = binding.couponClaimedText
        val expiredText: TextView = binding.couponExpiredText
    }

    private fun bindContestToken(holder: HistoryViewHolder, token: HistoryToken) {
        loadBadgeImage(holder, token)
        // The lookup needs both a contest id on the token and a model that ExperiencesModel knows;
        // a miss takes the else branch below.
        val contest = ExperiencesModel.getModelByContestId(token.contestModel?.contestId)
        if (contest != null) {
            holder.descriptionText.text = contest.title

            val status = token.contestModel?.status
            // With no status yet, the draw date (checked as seconds) decides: a passed draw gives
            // the rejected look, a future one the awaiting-draw look.
            if (status.isNullOrEmpty()) {
                if (DateUtils.isPastSeconds(contest.drawDate)) {
                    bindRejectedContest(holder, token)
                } else {
                    bindPendingDrawContest(holder, token, contest)
                }
            } else {
                // Any status other than PENDING or ACCEPTED, the two rejection codes included,
                // ends in the rejected layout.
                when (status) {
                    "PENDING" -> bindPendingContest(holder, token)
                    "ACCEPTED" -> bindAcceptedContest(holder, token, contest)
                    "REJECTED_MANUALLY", "REJECTED_AUTOMATICALLY" -> bindRejectedContest(holder, token)
                    else -> bindRejectedContest(holder, token)
                }
            }
        } else {
            // Without a matching contest, the token type's subDescription stands in for the title.
            holder.descriptionText.text = token.tokenType?.subDescription
            bindRejectedContest(holder, token)
        }
    }

    /**
     * Restores only the countdown, clock and expired views and couponText visibility; every other
     * view keeps its value from the last token this holder showed until a bind path sets it.
     */
    private fun resetViews(holder: HistoryViewHolder) {
        holder.clockIcon.visibility = View.GONE
        holder.couponClaimedText.visibility = View.GONE
        holder.expiredText.visibility = View.GONE
        holder.couponText.visibility = View.VISIBLE
    }

    private fun bindBoxCoupon(holder: HistoryViewHolder, token: HistoryToken) {
        holder.couponImage.setImageDrawable(DSQApplication.getContext().getDrawable(R.drawable.box_coupon_logo))
        holder.couponText.text = token.boxCouponModel?.boxCoupon
        holder.descriptionText.text = token.giftDescription
        // Hidden first so the success icon appears only if applyRedeemedState finds the coupon
        // redeemed.
        holder.redeemedIcon.visibility = View.GONE

        bindCouponExpiry(holder, token)

        holder.copyIcon.setImageDrawable(DSQApplication.getContext().getDrawable(R.drawable.copy_icon))
        holder.copyIcon.visibility = View.VISIBLE
        // Copies the code, read from the token at tap time, to the clipboard.
        holder.copyIcon.setOnClickListener {
            AppUtils.copyToClipboard(DSQApplication.getContext(), token.boxCouponModel?.boxCoupon)
        }

        // Removes any contest click listener left on this recycled holder, so box coupon rows do
        // not respond to taps.
        holder.couponLayout.setOnClickListener(null)
    }
    /**
     * The expiry comes from an ISO timestamp with milliseconds and zone offset; a missing or
     * unparsable value hides the expiry line and treats the coupon as not expired.
     */
    private fun bindCouponExpiry(holder: HistoryViewHolder, token: HistoryToken) {
        val expirationDate = DateUtils.parseDate(token.boxCouponModel?.boxCouponExpDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        if (expirationDate != null) {
            holder.claimedText.visibility = View.VISIBLE
            // A past expiry shows the expired wording with the date only and greys the row; a
            // future one shows the date with hours and minutes.
            if (DateUtils.isPast(expirationDate.time)) {
                holder.claimedText.text = DSQApplication.getContext().getString(
                    R.string.box_coupon_expired_text,
                    DateUtils.formatDate(expirationDate.time)
                )
                applyRedeemedState(holder, token, true)
            } else {
                holder.claimedText.text = DSQApplication.getContext().getString(
                    R.string.reload_it_token_surprise_expiry,
                    DateUtils.formatDateTimeMinutes(expirationDate.time)
                )
                applyRedeemedState(holder, token, false)
            }
        } else {
            holder.claimedText.visibility = View.GONE
            applyRedeemedState(holder, token, false)
        }
    }
    /**
     * The disabled overlay shows when the coupon is redeemed or expired, but the success icon
     * shows only when it is redeemed, so an expired, unredeemed coupon is greyed without it.
     */
    private fun applyRedeemedState(holder: HistoryViewHolder, token: HistoryToken, expired: Boolean) {
        if (token.boxCouponModel?.isRedeemed == true ||  expired) {
            holder.disabledLayout.visibility = View.VISIBLE
        }else{
            holder.redeemedIcon.visibility = View.GONE
            holder.disabledLayout.visibility = View.GONE
        }
        if (token.boxCouponModel?.isRedeemed == true) {
            holder.redeemedIcon.setImageDrawable(DSQApplication.getContext().getDrawable( R.drawable.green_success))
            holder.redeemedIcon.visibility = View.VISIBLE
        }
    }

    /**
     * Entry awaiting confirmation: arrow icon, the win title text, a clock icon with the
     * confirmation deadline, and a tap that always reports isCoupon true.
     */
    private fun bindPendingContest(holder: HistoryViewHolder, token: HistoryToken) {
        holder.copyIcon.setImageDrawable(DSQApplication.getContext().getDrawable(R.drawable.contest_black_arrow))
        holder.copyIcon.visibility = View.VISIBLE
        holder.couponText.text = DSQApplication.getContext().getString(R.string.home_exp_win_title)

        bindPendingConfirmation(holder, token)

        holder.disabledLayout.visibility = View.GONE
        holder.couponLayout.setOnClickListener {
            listener.onContestClick(token.contestModel?.contestId, true)
        }
    }

    /**
     * Accepted entry: for winType package the text is the win title, for coupon it is the
     * contest's coupon code; any other winType leaves couponText as it was.
     */
    private fun bindAcceptedContest(holder: HistoryViewHolder, token: HistoryToken, contest: ExperiencesModel) {
        holder.copyIcon.setImageDrawable(DSQApplication.getContext().getDrawable(R.drawable.contest_black_arrow))
        holder.copyIcon.visibility = View.VISIBLE

        when (contest.winType) {
            "package" -> {
                holder.couponText.text = DSQApplication.getContext().getString(R.string.home_exp_win_title)
            }
            "coupon" -> {
                holder.couponText.text = token.contestModel?.couponCode
            }
        }

        bindActivatedContest(holder, token, contest)

        holder.disabledLayout.visibility = View.GONE
        holder.couponLayout.setOnClickListener {
            listener.onContestClick(token.contestModel?.contestId, isCouponWin(contest))
        }
    }

    /**
     * Shows the success icon plus an expiry line taken from one of two sources, trying the
     * activation date first.
     */
    private fun bindActivatedContest(holder: HistoryViewHolder, token: HistoryToken, contest: ExperiencesModel?) {
        holder.redeemedIcon.setImageDrawable(DSQApplication.getContext().getDrawable(R.drawable.green_success))
        holder.redeemedIcon.visibility = View.VISIBLE

        // First source: activation date plus the token type's gift duration in days; e.g.
        // activation on the 1st with a duration of 10 shows the 11th. It wins and returns early
        // only when the date parses and the duration is above 0.
        val activatedDate = DateUtils.parseIsoDateTime(token.contestModel?.activationdate ?: "")
        if (activatedDate != null) {
            val durationDays = token.tokenType?.contestGiftDuration?.toInt() ?: 0
            if (durationDays > 0) {
                holder.claimedText.text = DSQApplication.getContext().getString(
                    R.string.reload_it_token_surprise_expiry,
                    DateUtils.formatDate(DateUtils.addDays(activatedDate, durationDays))
                )
                holder.claimedText.visibility = View.VISIBLE
                return
            }
        }
        // Second source: the won gift for this contest id (0 when there is no contest) and its
        // matching ExperienceGiftModel, whose title replaces the description. With no won gift or
        // no match, both the expiry line and the success icon are hidden.
        val wonGift = WonExperiencesModel.getWinningById(contest?.contestId ?: 0)
        if (wonGift != null) {
            val gift: ExperienceGiftModel? = AppUtils.findMatchingGift(contest, wonGift)
            if (gift != null) {
                holder.descriptionText.text = gift.giftNameTitle

                // A past expiry uses the expired wording with the date only; a future one uses the
                // vault wording with hours and minutes.
                if (DateUtils.isPast(gift.giftExpiryDate ?: 0L)) {
                    holder.claimedText.text = DSQApplication.getContext().getString(
                        R.string.box_coupon_expired_text,
                        DateUtils.formatDate(gift.giftExpiryDate ?: 0L)
                    )
                } else {
                    holder.claimedText.text = DSQApplication.getContext().getString(
                        R.string.vault_expiration_date,
                        DateUtils.formatDateTimeMinutes(gift.giftExpiryDate ?: 0L)
                    )
                }
                holder.claimedText.visibility = View.VISIBLE
            } else {
                holder.claimedText.visibility = View.GONE
                holder.redeemedIcon.visibility = View.GONE
            }
        } else {
            holder.claimedText.visibility = View.GONE
            holder.redeemedIcon.visibility = View.GONE
        }
    }

    /**
     * Rejected or unresolved entry: hides the icons and coupon text, greys the row and removes the
     * click listener. bindClaimedState runs with isExpired true, so a redeem date brings the
     * expired label, while a missing redeem date makes couponText visible again.
     */
    private fun bindRejectedContest(holder: HistoryViewHolder, token: HistoryToken) {
        holder.redeemedIcon.visibility = View.GONE
        holder.copyIcon.visibility = View.GONE
        holder.couponText.visibility = View.GONE

        bindClaimedState(holder, null, token, true)

        holder.disabledLayout.visibility = View.VISIBLE
        holder.couponLayout.setOnClickListener(null)
    }

    /**
     * Hides the draw countdown and its clock, and shows the contest-expired label in their place.
     */
    private fun bindExpiredContest(holder: HistoryViewHolder) {
        holder.couponClaimedText.visibility = View.GONE
        holder.clockIcon.visibility = View.GONE
        holder.expiredText.text = DSQApplication.getContext().getString(R.string.reload_it_contest_expired)
        holder.expiredText.visibility = View.VISIBLE
    }

    /**
     * Entry whose draw is still ahead: clock and arrow icons, the claimed state with countdown,
     * and a tap that reports isCoupon true. bindClaimedState hides redeemedIcon again as its first
     * step.
     */
    private fun bindPendingDrawContest(holder: HistoryViewHolder, token: HistoryToken, contest: ExperiencesModel?) {
        holder.redeemedIcon.setImageDrawable(DSQApplication.getContext().getDrawable(R.drawable.yellow_clock_icon))
        holder.redeemedIcon.visibility = View.VISIBLE

        holder.copyIcon.setImageDrawable(DSQApplication.getContext().getDrawable(R.drawable.contest_black_arrow))
        holder.copyIcon.visibility = View.VISIBLE

        bindClaimedState(holder, contest, token, false)

        holder.disabledLayout.visibility = View.GONE
        holder.couponLayout.setOnClickListener {
            listener.onContestClick(token.contestModel?.contestId, true)
        }
    }

    private fun bindDrawCountdown(holder: HistoryViewHolder, contest: ExperiencesModel?) {
        // drawDate is in seconds
        val drawDate = (contest?.drawDate ?: 0L ) * 1000
        val daysUntilDraw = DateUtils.daysFromToday(drawDate)

        // More than one day uses the plural string, exactly one the singular, and 0 or a negative
        // count the today text; e.g. a draw 3 days away shows the days string with 3.
        when {
            daysUntilDraw > 1L -> holder.couponClaimedText.text = DSQApplication.getContext().getString(
                R.string.contest_history_draw_days_text,
                daysUntilDraw.toString()
            )
            daysUntilDraw == 1L -> holder.couponClaimedText.text = DSQApplication.getContext().getString(
                R.string.contest_history_draw_day_text,
                daysUntilDraw.toString()
            )
            else -> holder.couponClaimedText.text = DSQApplication.getContext().getString(R.string.contest_history_today_text)
        }
    }

    /**
     * Parses the token's redeem date with the same ISO pattern as box coupons. When present,
     * couponText is hidden, the claimed date goes into claimedText, and either the draw countdown
     * or, for isExpired, the expired label follows. When absent, couponText is shown and the
     * claimed text, countdown and clock are hidden.
     */
    private fun bindClaimedState(
        holder: HistoryViewHolder,
        contest: ExperiencesModel?,
        token: HistoryToken,
        isExpired: Boolean = false
    ) {
        holder.redeemedIcon.visibility = View.GONE

        val claimedDate = DateUtils.parseDate(token.redeemDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        if (claimedDate != null) {
            holder.couponText.visibility = View.GONE
            holder.claimedText.text = DSQApplication.getContext().getString(
                R.string.box_coupon_claimed,
                DateUtils.formatDate(claimedDate.time)
            )

            if (!isExpired) {
                showDrawInfo(holder, contest)
            } else {
                bindExpiredContest(holder)
            }
        } else {
            holder.couponText.visibility = View.VISIBLE
            holder.couponClaimedText.visibility = View.GONE
            holder.claimedText.visibility = View.GONE
            holder.clockIcon.visibility = View.GONE
        }
    }

    private fun showDrawInfo(holder: HistoryViewHolder, contest: ExperiencesModel?) {
        holder.couponClaimedText.visibility = View.GONE
        holder.clockIcon.visibility = View.GONE

        // The countdown text is set before the countdown and clock are made visible.
        bindDrawCountdown(holder, contest)

        holder.couponClaimedText.visibility = View.VISIBLE
        holder.clockIcon.visibility = View.VISIBLE
    }

    private fun bindPendingConfirmation(holder: HistoryViewHolder, token: HistoryToken) {
        holder.redeemedIcon.setImageDrawable(DSQApplication.getContext().getDrawable(R.drawable.yellow_clock_icon))
        holder.redeemedIcon.visibility = View.VISIBLE
        // The confirmation deadline is converted to Long and formatted with hours and minutes; a
        // missing deadline is formatted as 0.
        holder.claimedText.text = DSQApplication.getContext().getString(
            R.string.coupons_history_contest_pending,
            DateUtils.formatDateTimeMinutes(token.contestModel?.needsconfirmationtill?.toLong() ?: 0L)
        )
        holder.claimedText.visibility = View.VISIBLE
    }

    private fun loadBadgeImage(holder: HistoryViewHolder, token: HistoryToken) {
        // Loads the badge as a GIF from the bundled asset when it exists, otherwise from the URL
        // built from the same path, using an empty path when none is set.
        if (ImageLoader.assetImageExists(token.tokenType?.badgeImagePath)) {
            Glide.with(DSQApplication.getContext()).asGif().load(
                token.tokenType?.badgeImagePath?.let { ImageLoader.getAssetUri(it) }
            ).into(holder.couponImage)
        } else {
            Glide.with(DSQApplication.getContext()).asGif().load(
                ImageLoader.getImageUrl(token.tokenType?.badgeImagePath ?: "")
            ).into(holder.couponImage)
        }
    }

    /**
     * True for every winType except package, null included; e.g. coupon gives true, package false.
     */
    private fun isCouponWin(contest: ExperiencesModel): Boolean {
        return contest.winType == "coupon" || contest.winType != "package"
    }

    /**
     * Copies the new tokens into the held list and redraws every row; the argument must not be
     * that same list, since clear empties it before addAll runs.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun replaceTokens(newHistoryTokenList: ArrayList<HistoryToken>) {
        historyTokens.clear()
        historyTokens.addAll(newHistoryTokenList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = historyTokens.size

    /**
     * The reset runs before either bind path because holders are reused. A non-empty box coupon
     * code takes precedence over a contest id, and a token with neither gets only the reset.
     */
    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val token = historyTokens[position]
        resetViews(holder)

        when {
            !token.boxCouponModel?.boxCoupon.isNullOrEmpty() -> bindBoxCoupon(holder, token)
            !token.contestModel?.contestId.isNullOrEmpty() -> bindContestToken(holder, token)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        // Inflates without attaching to the parent, as RecyclerView adds the view itself.
        val binding = CouponItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return HistoryViewHolder(binding)
    }
}
