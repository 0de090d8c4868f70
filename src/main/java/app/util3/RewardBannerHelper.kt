/*
 * Fills the rewards banner area of a RewardsBannersBinding from the token summary and reward
 * config held by AppConfigStore, choosing texts, text colours, badge counts and GIFs.
 * bindRewardBanner is the main entry: it makes the root visible, fills the reward section by
 * active-token count and earliest expiry, loads the homepage GIF, then fills the surprise banner.
 * The surprise banner shows the mystery reward while any token expiry is still ahead, and
 * otherwise falls back to bindTokenBanner. Nothing is cached between calls; each call reads the
 * config singleton again, so results follow whatever the store holds at that moment.
 */
package app.util3

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.binding.RewardsBannersBinding
import app.config.AppConfigStore
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.models.ExperiencesModel
import gr.dorvovik.whatsup.models.SurpriseRewardModel
import gr.dorvovik.whatsup.models.WonExperiencesModel
import gr.dorvovik.whatsup.evdaRen.models.enums.PaymentsCategoriesEnum
import java.util.ArrayList
import java.util.Date

object RewardBannerHelper {

    /**
     * Shows the token banner only when earliestMysteryExpDate parses to a date; a missing summary
     * or an unparsable value hides the whole surprise layout instead.
     */
    @JvmStatic
    fun bindTokenBanner(context: Context, evdaRenLayout: RewardsBannersBinding?) {
        val tokenSummaryResponse = AppConfigStore.getInstance().tokenSummary
        val expirationDate = tokenSummaryResponse?.earliestMysteryExpDate ?: ""

        // The pattern expects milliseconds and a numeric zone offset, for example
        // 2024-05-01T10:00:00.000+0200; any other shape depends on how DateUtils.parseDate handles
        // a failed parse.
        val tokenExpiration = DateUtils.parseDate(expirationDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")

        tokenExpiration?.let {
            evdaRenLayout?.surpriseBannerTitle?.text = context.resources.getString(R.string.homepage_contest_token)
            evdaRenLayout?.surpriseBannerText?.text = context.resources.getString(R.string.widget_expiration_date, DateUtils.formatDayMonth(it.time))
            // The red text colour goes with isNotExpired returning true, and gray goes with false.
            if (isNotExpired(tokenExpiration)) {
                evdaRenLayout?.surpriseBannerText?.setTextColor(ContextCompat.getColor(context, R.color.redDialog))
            } else {
                evdaRenLayout?.surpriseBannerText?.setTextColor(ContextCompat.getColor(context, R.color.redesignGray))
            }

            // The badge is loaded before the layout is made visible; if no token attribute
            // matches, surpriseGifView keeps whatever it showed before.
            loadTokenBadge(context, evdaRenLayout)

            evdaRenLayout?.surpriseBannerLayout?.visibility = View.VISIBLE
        } ?: run {
            evdaRenLayout?.surpriseBannerLayout?.visibility = View.GONE
        }
    }

    /**
     * Reached only from bindRewardBanner, so it always runs after the reward section and homepage
     * image are bound.
     */
    private fun bindMysteryBanner(context: Context, binding: RewardsBannersBinding?) {
        val mysteryBanner = SurpriseRewardHelper.getSurpriseReward(context)

        if (hasActiveTokens()) {
            binding?.surpriseBannerTitle?.text = mysteryBanner?.bannerTitle
            // The date comes from getEarliestTokenExpiry, which uses the same sorted token times
            // as hasActiveTokens, so it is the first expiry that is not yet past.
            binding?.surpriseBannerText?.text = context.resources.getString(R.string.mystery_expiring_date, getEarliestTokenExpiry())
            binding?.surpriseBannerLayout?.visibility = View.VISIBLE

            loadSurpriseGif(context, binding, mysteryBanner)

            // The shake runs on every bind that has active tokens, so binding again repeats the
            // animation.
            ViewAnimations.shakeView(binding?.surpriseBannerLayout, 20f, 400, 200)

            // The background turns white only while the contest layout is shown, which makes the
            // order relative to bindWonContest matter.
            if (binding?.contestLayout?.visibility == View.VISIBLE && binding?.contestLayout != null) {
                binding?.backgroundLayout?.setBackgroundColor(context.resources.getColor(R.color.dorvovikWhite))
            }
        } else {
            bindTokenBanner(context, binding)
        }
    }

    @JvmStatic
    fun hasActiveTokens(): Boolean {
        val activeTokens = getAvailableTokenTimes()
        return activeTokens.any { DateUtils.isPast(it) == false  }
    }

    /**
     * Shows the expiring subtitle in place of the plain one, and the badge is flagged as expiring;
     * a null date hides both subtitles.
     */
    private fun showRewardsBanner(
        context: Context,
        binding: RewardsBannersBinding?,
        rewardsCount: Int,
        expirationDate: Date?
    ) {
        binding?.rewardBannerTitle?.text = context.resources.getString(R.string.reward_banner_rewards_title)
        binding?.rewardBannerSubtitle?.visibility = View.GONE
        if (expirationDate == null) {
            binding?.rewardBannerSubtitleExpiring?.visibility = View.GONE
        } else {
            binding?.rewardBannerSubtitleExpiring?.visibility = View.VISIBLE
            binding?.rewardBannerSubtitleExpiring?.text = context.resources.getString(
                R.string.reward_banner_rewards_subtitle_exp,
                DateUtils.formatDayMonth(expirationDate.time)
            )
        }

        binding?.rewardSectionButton?.setText(context.resources.getString(R.string.reward_banner_rewards_button_text))
        binding?.rewardSectionButton?.showBadge(true, rewardsCount, isExpiring = true)
    }

    @JvmStatic
    fun bindRewardBanner(context: Context, evdaRenLayout: RewardsBannersBinding?) {
        evdaRenLayout?.root?.visibility = View.VISIBLE
        // A missing summary counts as zero tokens, so the no-rewards layout is shown.
        val availableRewards = AppConfigStore.getInstance().tokenSummary?.numOfActiveTokens ?: 0

        if (availableRewards == 0) {
            showNoRewardsBanner(context, evdaRenLayout)
        } else {
            val tokenSummaryResponse = AppConfigStore.getInstance().tokenSummary
            val expirationDate = DateUtils.parseDate(tokenSummaryResponse?.earliestExpDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            // With rewards present, isNotExpired picks the expiring layout, and a false or
            // null-date result picks the plain subtitle layout.
            if(isNotExpired(expirationDate)) {
                showRewardsBanner(context, evdaRenLayout, availableRewards, expirationDate)
            } else {
                showRewardSubtitle(context, evdaRenLayout, availableRewards, expirationDate)
            }
        }
        loadHomepageImage(context, evdaRenLayout)
        bindMysteryBanner(context, evdaRenLayout)
    }

    /**
     * Resets the subtitles and the badge so that none of the values from an earlier rewards bind
     * stay visible.
     */
    private fun showNoRewardsBanner(context: Context, binding: RewardsBannersBinding?) {
        binding?.rewardBannerTitle?.text = context.resources.getString(R.string.reward_banner_no_rewards_title)
        binding?.rewardBannerSubtitle?.visibility = View.VISIBLE
        binding?.rewardBannerSubtitleExpiring?.visibility = View.GONE
        binding?.rewardBannerSubtitle?.text = context.resources.getString(R.string.reward_banner_no_rewards_subtitle)

        binding?.rewardSectionButton?.setText(context.resources.getString(R.string.reward_banner_no_rewards_button_text))
        binding?.rewardSectionButton?.showBadge(false, 0, isExpiring = false)
    }

    @JvmStatic
    fun bindWonContest(
        context: Context,
        evdaRenLayout: RewardsBannersBinding?,
        win: WonExperiencesModel
    ) {
        evdaRenLayout?.contestLayout?.visibility = View.VISIBLE
        loadContestBadge(context, evdaRenLayout, win)

        val experience = ExperiencesModel.getModelByContestId(win.contestId)
        experience?.let {
            evdaRenLayout?.contestBannerText?.text = it.title
            evdaRenLayout?.contestBannerDateText?.text = context.resources.getString(
                R.string.contest_history_draw_text,
                DateUtils.formatDate(win.needsConfirmationTill)
            )
        }
    }

    /**
     * Mirrors showRewardsBanner but uses the plain subtitle, and the badge is not flagged as
     * expiring; a null date leaves both subtitles hidden.
     */
    private fun showRewardSubtitle(
        context: Context,
        binding: RewardsBannersBinding?,
        rewardsCount: Int,
        expiredDate: Date?
    ) {
        binding?.rewardBannerTitle?.text = context.resources.getString(R.string.reward_banner_rewards_title)
        binding?.rewardBannerSubtitleExpiring?.visibility = View.GONE
        if (expiredDate == null) {
            binding?.rewardBannerSubtitle?.visibility = View.GONE
        } else {
            binding?.rewardBannerSubtitle?.visibility = View.VISIBLE
            binding?.rewardBannerSubtitle?.text = context.resources.getString(
                R.string.reward_banner_reward_subtitle,
                DateUtils.formatDayMonth(expiredDate.time)
            )
        }

        binding?.rewardSectionButton?.setText(context.resources.getString(R.string.reward_banner_rewards_button_text))
        binding?.rewardSectionButton?.showBadge(true, rewardsCount, isExpiring = false)
    }

    @JvmStatic
    fun getTopUpBannerTitle(reward: Int): String {
        val estimatedReward = "${reward}€"
        val rewardBanners = AppConfigStore.getInstance()?.rewardConfig?.rewardBanners
        if (rewardBanners.isNullOrEmpty()) {
            return ""
        } else {
            val filteredRewards = AppUtils.filterRewardsByLocation(
                AppConfigStore.getInstance().rewardConfig?.rewardBanners,
                PaymentsCategoriesEnum.TOP_UP.category
            )
            val topUpTierModel = filteredRewards.find { it.amount == estimatedReward }
            // The && binds tighter than ||, so a tier is dropped when it is missing or when
            // noRewardAmount is true.
            return if (topUpTierModel == null || topUpTierModel.noRewardAmount != null && topUpTierModel.noRewardAmount) {
                ""
            } else {
                topUpTierModel.title ?: ""
            }
        }
    }

    /**
     * The category is matched case-sensitively; any other value gives white, the same as
     * getEndColor, so the gradient becomes a single solid colour.
     */
    private fun getStartColor(context: Context, category: String): Int {
        return when (category) {
            "Bronze" -> context.resources.getColor(R.color.startOrange)
            "Silver" -> context.resources.getColor(R.color.startSilver)
            "Gold" -> context.resources.getColor(R.color.startGold)
            "Platinum" -> context.resources.getColor(R.color.startPlatinum)
            else -> context.resources.getColor(R.color.dorvovikWhite)
        }
    }

    private fun getEndColor(context: Context, category: String): Int {
        return when (category) {
            "Bronze" -> context.resources.getColor(R.color.endOrange)
            "Silver" -> context.resources.getColor(R.color.endSilver)
            "Gold" -> context.resources.getColor(R.color.endGold)
            "Platinum" -> context.resources.getColor(R.color.endPlatinum)
            else -> context.resources.getColor(R.color.dorvovikWhite)
        }
    }

    /**
     * The list is sorted ascending, which lets callers take the first entry that is not past as
     * the earliest live expiry.
     */
    private fun getAvailableTokenTimes() : ArrayList<Long> {
        val tokenTimes = ArrayList<Long>()
        AppConfigStore.getInstance().tokenSummary?.availableTokens?.forEach {
            tokenTimes.add(DateUtils.parseDate(it.expDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ").time)
        }
        tokenTimes.sort()
        return tokenTimes
    }

    // Takes the first timestamp of the sorted list that is not yet in the past: the earliest.
    private fun getEarliestTokenExpiry(): String {
        val earliestTokenExpiryTimestamp = getAvailableTokenTimes()
            .firstOrNull { !DateUtils.isPast(it) }
            ?: run { 0L }

        return DateUtils.getIsoDateStringForDeal(earliestTokenExpiryTimestamp)
    }

    @JvmStatic
    fun isNotExpired(date: Date?) : Boolean {
        return date?.let {
            DateUtils.daysToThreeDaysAhead(date.time) >= 0L
        } ?: false
    }

    /**
     * The badge path comes from the token attribute whose contestId equals the win's; a bundled
     * asset is loaded by URI, and otherwise the path is resolved through ImageLoader.getImageUrl,
     * with null becoming an empty string.
     */
    private fun loadContestBadge(
        context: Context,
        binding: RewardsBannersBinding?,
        contest: WonExperiencesModel
    ) {
        val lotteryInfo = AppConfigStore.getInstance().rewardConfig?.tokenAttributes?.find {
            it.contestId == contest.contestId
        }
        lotteryInfo?.let {
            binding?.contestGifView?.let { gifView ->
                val cdn = lotteryInfo.badgeImagePath
                if (ImageLoader.assetImageExists(cdn)) {
                    Glide.with(context).asGif().load(
                        ImageLoader.getAssetImageUri(cdn)
                    ).into(gifView)
                } else {
                    val _cdn = cdn ?: ""
                    Glide.with(gifView).asGif().load(ImageLoader.getImageUrl(_cdn)).into(gifView)
                }
            }
        }
    }

    private fun loadTokenBadge(
        context: Context,
        binding: RewardsBannersBinding?
    ) {
        // Takes the first token attribute that has any contest id, not one tied to a specific
        // contest.
        val tokenBadge = AppConfigStore.getInstance().rewardConfig?.tokenAttributes?.find {
            !it.contestId.isNullOrEmpty()
        }
        tokenBadge?.let {
            binding?.surpriseGifView?.let { gifView ->
                val cdn = tokenBadge.badgeImagePath
                if (ImageLoader.assetImageExists(cdn)) {
                    Glide.with(context).asGif().load(
                        ImageLoader.getAssetImageUri(cdn)
                    ).into(gifView)
                } else {
                    val _cdn = cdn ?: ""
                    Glide.with(gifView).asGif().load(ImageLoader.getImageUrl(_cdn)).into(gifView)
                }
            }
        }
    }

    /**
     * Same asset-or-remote choice as the badges, keyed on the surprise reward's gifUrl; a null
     * reward follows the remote branch with an empty path.
     */
    private fun loadSurpriseGif(
        context: Context,
        binding: RewardsBannersBinding?,
        surpriseReward: SurpriseRewardModel?
    ) {
        binding?.surpriseGifView?.let { gifView ->
            if (ImageLoader.assetImageExists(surpriseReward?.gifUrl)) {
                Glide.with(context).asGif().load(
                    ImageLoader.getAssetImageUri(surpriseReward?.gifUrl)
                ).into(gifView)
            } else {
                val _gifUrl = surpriseReward?.gifUrl ?: ""
                Glide.with(gifView).asGif().load(ImageLoader.getImageUrl(_gifUrl)).into(gifView)
            }
        }
    }

    @JvmStatic
    fun loadHomepageImage(
        context: Context,
        evdaRenLayout: RewardsBannersBinding?
    ) {
        val hasActiveTokens = hasActiveTokens()
        val resourceId = R.drawable.homepage
        if(hasActiveTokens) {
            evdaRenLayout?.gifView?.let { gifView ->
                Glide.with(context)
                    .asGif()
                    .load(resourceId)
                    .listener(object : RequestListener<GifDrawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<GifDrawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide go on with its normal failure handling
                            // for the target.
                            return false
                        }

                        override fun onResourceReady(
                            resource: GifDrawable,
                            model: Any,
                            target: Target<GifDrawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Set before returning false so that Glide places the drawable,
                            // already limited to one loop, into the view.
                            resource.setLoopCount(1)
                            return false
                        }
                    }).into(gifView)
            }
        } else {
            evdaRenLayout?.gifView?.let { gifView ->
                Glide.with(context).asGif().load(resourceId).into(gifView)
            }
        }

    }

    @JvmStatic
    fun applyTextGradient(context: Context, textView: TextView, category: String) {
        val textWidth = textView.paint.measureText(textView.text.toString())
        val textHeight = textView.textSize

        val gradient = LinearGradient(
            0f, 0f, textWidth, textHeight,
            intArrayOf(getStartColor(context, category), getEndColor(context, category)), null,
            Shader.TileMode.CLAMP)
        textView.paint.shader = gradient
    }
}
