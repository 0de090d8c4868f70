package app.pelvarex.ui

import gr.dorvovik.callingtunesv2.CallingTunesState
import gr.dorvovik.callingtunesv2.data.models.enums.SubscriptionType

/**
 * Subscription status helpers.
 *
 * All values are read from the user info and library held by the [CallingTunesState] singleton.
 */
object SubscriptionStatus {

    /**
     * True when the user is neither in the grace period nor in the silent grace period.
     */
    fun isActive(): Boolean =
        !isInGracePeriod() && !isInSilentGracePeriod()


    /**
     * Extracts a "dd/MM" day/month from an API date in `yyyy-MM-dd` form.
     * Returns empty string on parse failure.
     */
    fun formatDayMonth(date: String): String {
        // Only the text between the first and last '-' and two characters after the last '-' are
        // used, so "2024-03-15T10:00" gives "15/03"; with no '-' the substring call throws and the
        // catch returns "".
        return try {
            val middle = date.substring(date.indexOf("-") + 1, date.lastIndexOf("-"))
            val last = date.substring(date.lastIndexOf("-") + 1, date.lastIndexOf("-") + 3)
            "$last/$middle"
        } catch (e: Exception) {
            // Every parse failure ends here and yields an empty string, so callers must treat ""
            // as "no date".
            println(e.message)
            ""
        }
    }

    /**
     * Converts `yyyy-MM-dd` → `dd/MM/yyyy`. Returns empty string on parse failure.
     */
    fun formatDateDmy(date: String): String {
        return try {
            // The year is everything before the first '-', so an input with a single '-' gives an
            // empty month and fails on the day range.
            val year = date.substring(0, date.indexOf("-"))
            val month = date.substring(date.indexOf("-") + 1, date.lastIndexOf("-"))
            val day = date.substring(date.lastIndexOf("-") + 1, date.lastIndexOf("-") + 3)
            "$day/$month/$year"
        } catch (e: Exception) {
            println(e.message)
            ""
        }
    }

    /** True when the user is a subscriber whose automatic renewal has been disabled. */
    fun isAutoRenewDisabled(): Boolean {
        // A null userInfo never equals 0, so with no user info this is false even if isSubscriber
        // were true.
        return isSubscriber() && CallingTunesState.getInstance().userInfo?.subscriptionAutoRenew == 0
    }

    /** True when the user's subscription type is the basic or the discounted basic plan. */
    fun isBasicPlan(): Boolean {
        // A missing user info or subscription type counts as not basic rather than throwing.
        val subscriptionType = CallingTunesState.getInstance().userInfo?.subscriptionType ?: return false
        return subscriptionType in setOf(SubscriptionType.BASIC.type, SubscriptionType.BASIC_DISCOUNTED.type)
    }

    /** True when the user is on the (full-price) basic plan. */
    fun isBasic(): Boolean =
        CallingTunesState.getInstance().userInfo?.subscriptionType == SubscriptionType.BASIC.type

    /** True when the user is on the discounted basic plan. */
    fun isBasicDiscounted(): Boolean =
        CallingTunesState.getInstance().userInfo?.subscriptionType == SubscriptionType.BASIC_DISCOUNTED.type

    /** True when the user received the service as a gift. */
    fun isGift(): Boolean = CallingTunesState.getInstance().userInfo?.isGift == 1

    /** True when the user has an active subscription. */
    fun isSubscriber(): Boolean = CallingTunesState.getInstance().userInfo?.isSubscriber == 1

    /** True when the user is on the unlimited plan. */
    fun isUnlimited(): Boolean =
        CallingTunesState.getInstance().userInfo?.subscriptionType == SubscriptionType.UNLIMITED.type

    /** True while the user is in the grace period. */
    fun isInGracePeriod(): Boolean =
        CallingTunesState.getInstance().userInfo?.gracePeriod == 1

    /** True while the user is in the silent grace period. */
    fun isInSilentGracePeriod(): Boolean =
        CallingTunesState.getInstance().userInfo?.silentGracePeriod == 1

    /**
     * True when the user is subscribed yet the cached library reports no schedules.
     */
    fun isSubscriberWithNoSchedules(): Boolean {
        val library = CallingTunesState.getInstance().library
        // A null library or track list counts as having no schedules, so any subscriber with
        // nothing cached is reported as having none.
        val hasSchedules = library?.data?.availableTracks?.any { !it.schedules.isNullOrEmpty() } ?: false
        return isSubscriber() && !hasSchedules
    }

    /** True when the user was force-migrated and is a subscriber. */
    fun isForceMigratedSubscriber(): Boolean {
        val userInfo = CallingTunesState.getInstance().userInfo
        // Both flags are compared against 1; any other value, including null, means false.
        return userInfo?.forceMigrated == 1 && isSubscriber()
    }
}
