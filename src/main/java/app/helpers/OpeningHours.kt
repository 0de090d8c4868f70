/*
 * Works out a shop's availability status from its API data and turns a shop model into a display
 * tile with an opening text and up to two discount tags. getOpeningStatus checks availability
 * flags, banned periods and today's timetable in a fixed priority. When the shop is not open now,
 * it walks forward one day at a time through searchOpening, findTimeTable and findWorkingHour to
 * find the next opening time. toDisplayModel turns the back-date statuses, which hold epoch
 * milliseconds, into a label for today, tomorrow or a weekday. All time checks use the current
 * local time from now() and the system default time zone.
 */
package app.helpers

import address.DayOfWeek
import address.DayOfWeekMapper
import address.KmmShop
import address.ShopStatus
import address.ShopTag
import address.ShopTile
import api.shop.ApiShop
import apiResponses.ApiTimeTableV2
import api.shop.ApiWorkingHours
import app.util.formatCurrency
import app.util.formatDateSlashes
import app.util.formatDecimal
import app.util.formatHourMinute
import app.util.fromMillis
import app.util.isNotNullOrEmpty
import app.util.isBeforeDate
import app.util.isSameDate
import app.util.nextDayReset
import app.util.now
import app.util.orFalse
import app.util.dayOfWeek
import app.util.plusDays
import app.util.valueIf
import kotlin.math.max
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.Month
import kotlinx.datetime.TimeZone
import kotlinx.datetime.isoDayNumber
import kotlinx.datetime.toInstant
import strings.DefaultStrings
import text.plural.formatPositional

object OpeningHours {

    /**
     * Branches are tried in order, so earlier ones win. An unavailable shop is Closed or
     * TemporarilyClosed even if its hours say open, and the monthly coupon limit shows only for a
     * shop that is otherwise open. A null merchantConnected counts as connected.
     */
    internal fun getOpeningStatus(
        shop: ApiShop,
        hasCouponNotAvailableForMonth: Boolean
    ): ShopStatus {
        return when {
            shop.daasVersion == 1 && shop.isDaas && !shop.isDaasAvailability -> ShopStatus.BackSoon
            shop.available.orFalse().not() -> {
                when {
                    // A monitoring expiry still in the future marks the shop as temporarily closed
                    // rather than closed.
                    hasValidExpiry(shop) -> ShopStatus.TemporarilyClosed
                    else -> ShopStatus.Closed
                }
            }
            // isOpenToday checks the current moment, so this branch also covers a shop that is
            // closed right now but opens later today, which gives OffHoursWithSameBackDate.
            isOpenToday(shop).not() -> {
                val nextOpeningDateTime = findNextOpening(shop, now())
                when {
                    // No opening was found within the eight-day search window.
                    nextOpeningDateTime == null -> ShopStatus.OffHours
                    nextOpeningDateTime.isSameDate(now()) -> {
                        ShopStatus.OffHoursWithSameBackDate(
                            nextOpeningDateTime.toInstant(TimeZone.currentSystemDefault()).toEpochMilliseconds()
                        )
                    }

                    else -> {
                        ShopStatus.OffHoursWithBackDate(
                            nextOpeningDateTime.toInstant(TimeZone.currentSystemDefault()).toEpochMilliseconds()
                        )
                    }
                }
            }
            (shop.merchantConnected ?: true).not() -> ShopStatus.TemporarilyClosed
            hasCouponNotAvailableForMonth -> ShopStatus.MonthlyLimit
            else -> ShopStatus.Open
        }
    }

    /**
     * Finds the next opening date time of the shop from a given date time
     */
    private fun findNextOpening(
        shop: ApiShop,
        startTime: LocalDateTime?
    ): LocalDateTime? {
        val initialTime = startTime ?: now()
        // searchOpening returns null as soon as it reaches this date, so the start day and the
        // seven days after it are searched, but not the eighth.
        val endTime = initialTime.plusDays(8)
        return searchOpening(shop, initialTime, endTime, true)
    }

    /**
     * Takes epoch milliseconds, turns them back into local time through fromMillis, and picks the
     * wording by comparing calendar dates with now.
     */
    private fun describeOpeningDate(nextOpeningDate: Long): String {
        val date = nextOpeningDate.fromMillis()
        return when {
            date.isSameDate(now()) -> {
                DefaultStrings.opensTodayAt().formatPositional(date.formatHourMinute())
            }

            date.isSameDate(now().plusDays(1)) -> {
                DefaultStrings.opensAt()
                    .formatPositional(DefaultStrings.tomorrow(), date.formatHourMinute())
            }

            else -> {
                // Later days are named by their ISO day number, where Monday is 1 and Sunday is 7.
                DefaultStrings.opensAt().formatPositional(
                    DayOfWeekMapper.dayLabel(
                        date.date.dayOfWeek.isoDayNumber
                    ),
                    date.formatHourMinute()
                )
            }
        }
    }

    /**
     * The status picks the closed title, and Open and MonthlyLimit leave it null. The number of
     * orders, with a trailing mark appended, goes into the deliveryTime field of the tile.
     */
    fun KmmShop.toDisplayModel(): ShopTile {
        val displayRating = rating.formatDecimal(1, 1).valueIf(rating > 0)
        val displayNumberOfOrders = "$numberOfOrders’".valueIf(numberOfOrders > 0)
        val minimumOrderPriceAsText = minimumOrderPrice.formatCurrency(minDigits = 0)
        val deliveryFeeAsText = deliveryFee.formatCurrency(minDigits = 0)
        val availabilityText = when (status) {
            is ShopStatus.Open -> null
            is ShopStatus.OffHoursWithBackDate -> describeOpeningDate(status.date)
            is ShopStatus.OffHoursWithSameBackDate -> describeOpeningDate(status.date)
            is ShopStatus.OffHours -> DefaultStrings.offHoursText()
            is ShopStatus.Closed -> DefaultStrings.closedText()
            is ShopStatus.TemporarilyClosed -> DefaultStrings.temporarilyClosedText()
            is ShopStatus.BackSoon -> DefaultStrings.backSoonText()
            is ShopStatus.MonthlyLimit -> null
        }
        val availabilityItems = buildAvailabilityItems(this)
        return ShopTile(
            vanityUrl = vanityUrl,
            imageUrl = logoImage?.getDisplayUrl(),
            backgroundImageUrl = backgroundImage?.getDisplayUrl(),
            name = title,
            closedTitle = availabilityText,
            cuisine = cuisinePrimary,
            ratingText = displayRating,
            deliveryTime = displayNumberOfOrders,
            minimumOrderPrice = minimumOrderPriceAsText,
            deliveryFee = deliveryFeeAsText,
            tags = availabilityItems
        )
    }

    /**
     * Gathers campaign and coupon tags as discount, text and status triples, then keeps the two
     * with the largest discounts. sortedWith is stable, so on equal discounts the insertion order
     * holds and campaigns come before coupons.
     */
    private fun buildAvailabilityItems(shop: KmmShop): List<ShopTag> {
        val items =
            mutableListOf<Triple<Int, String, ShopTag.Status>>()
        // A campaign whose id matches a coupon's campaign id is left to the coupon loop below, so
        // that discount gets only a coupon tag.
        val couponCampaignIds = shop.coupons.mapNotNull { it.coupon?.campaignId }
        shop.campaigns.forEach { campaign ->
            if (campaign.id !in couponCampaignIds) {
                if (campaign.minimumOrderPrice > 0) {
                    // The minimum shown is the larger of the shop's and the campaign's. For
                    // example, a shop minimum of 10 and a campaign minimum of 15 show 15.
                    val campaignDescription = DefaultStrings.minimumOrderPrefix().formatPositional(
                        max(shop.minimumOrderPrice, campaign.minimumOrderPrice).formatCurrency(minDigits = 0)
                    )
                    items += Triple(
                        campaign.discount,
                        campaignDescription,
                        ShopTag.Status.ACTIVE
                    )
                } else {
                    // A campaign with no minimum order price is labelled as free delivery.
                    items += Triple(
                        campaign.discount,
                        DefaultStrings.freeDelivery(),
                        ShopTag.Status.ACTIVE
                    )
                }
            }
        }
        shop.coupons.forEach { coupon ->
            val couponText = when (coupon.couponState) {
                KmmShop.CouponState.AVAILABLE -> {
                    // An available coupon with no expiry date gives null text and is dropped by
                    // the check below.
                    coupon.couponExpiredDate
                        ?.let { DefaultStrings.availableUntil().formatPositional(it.formatDateSlashes()) }
                }

                KmmShop.CouponState.NOT_AVAILABLE_FOR_DAY -> DefaultStrings.notAvailableForDay()
                KmmShop.CouponState.NOT_AVAILABLE -> DefaultStrings.notAvailable()
                KmmShop.CouponState.NOT_AVAILABLE_FOR_MONTH -> {
                    coupon.couponNextMonthDate
                        ?.let { DefaultStrings.monthlyLimitUntil().formatPositional(it.formatDateSlashes()) }
                }

                else -> null
            }
            // Only coupons with text get a tag. AVAILABLE coupons are active, and every other
            // state that has text is shown as inactive.
            if (couponText.isNotNullOrEmpty()) {
                val status =
                    if (coupon.couponState == KmmShop.CouponState.AVAILABLE) ShopTag.Status.ACTIVE else ShopTag.Status.INACTIVE
                items += Triple(
                    coupon.discount,
                    couponText.orEmpty(),
                    status
                )
            }
        }
        val list = items.sortedWith(DescendingSlotComparator).take(2)
            .map {
                // The discount becomes a label with a leading minus sign. For example, a discount
                // of 5 gives a minus sign followed by 5 as formatted by formatCurrency.
                ShopTag(
                    "-${it.first.formatCurrency(minDigits = 0)}",
                    it.second,
                    it.third
                )
            }
        return list
    }

    /**
     * A recursive search that handles one day per call. Each call either returns that day's
     * opening time or calls itself for the next day with isCurrentDate set to false. Only the
     * first day is checked against its time of day, so slots that have already started are skipped
     * only there.
     */
    private fun searchOpening(
        shop: ApiShop,
        dateTime: LocalDateTime,
        maxDateTime: LocalDateTime,
        isCurrentDate: Boolean
    ): LocalDateTime? {
        // End the recursion when max date is reached.
        if (dateTime.isSameDate(maxDateTime)) return null

        // Try the next day when the date falls into the shop's banned period
        if (isInServicePeriod(shop, dateTime)) return searchOpening(
            shop,
            dateTime.nextDayReset(resetHour = true, resetMinutes = true),
            maxDateTime,
            isCurrentDate = false
        )

        // Get the timetable for the current day
        val timeTable = findTimeTable(shop, dateTime)

        // Try to find a working hour in the current time table
        val workingHour = timeTable?.workingHoursArray?.let { workingHours ->
            DayOfWeekMapper.dayFromText(timeTable.day)?.let { day ->
                findWorkingHour(workingHours, day, dateTime, isCurrentDate)
            }
        }

        // Return the found working hour or try the next day
        return workingHour
            ?.let {
                // Builds the opening time on the searched date from the slot's opening hour and
                // minute, with missing values taken as 0. For example, a slot opening at hour 18
                // on a later day gives 18:00 of that day.
                LocalDateTime(
                    year = dateTime.year,
                    month = dateTime.month,
                    dayOfMonth = dateTime.dayOfMonth,
                    hour = it.openingDeliveryHour ?: 0,
                    minute = it.openingDeliveryMinute ?: 0,
                    second = 0,
                    nanosecond = 0
                )
            }
            ?: searchOpening(
                shop,
                dateTime.nextDayReset(resetHour = true, resetMinutes = true),
                maxDateTime,
                isCurrentDate = false
            )
    }

    /**
     * Sorts the slots by opening hour and returns the first one that qualifies. On any day but the
     * current one every slot qualifies, so the earliest is returned. On the current day a slot
     * must start at or after the current time. At 14:30, slots at 12:00, 14:45 and 18:00 give
     * 14:45, because 12 is not above 14 and 45 is not below 30.
     */
    private fun findWorkingHour(
        workingHours: List<ApiWorkingHours>,
        day: DayOfWeek,
        dateTime: LocalDateTime,
        isCurrentDate: Boolean
    ): ApiWorkingHours? {
        return workingHours
            .sortedWith(StartHourComparator)
            .firstOrNull {
                val isDayValid = DayOfWeekMapper.indexOfDay(day) == dateTime.dayOfWeek()
                val isHourValid = when {
                    (isDayValid && isCurrentDate).not() -> true
                    it.openingDeliveryHour == dateTime.hour -> {
                        (it.openingDeliveryMinute ?: 0) >= dateTime.minute
                    }

                    else -> (it.openingDeliveryHour ?: 0) > dateTime.hour
                }
                isHourValid
            }
    }

    /**
     * Maps the ISO day number to a label through DayOfWeekMapper and matches it, case-sensitively,
     * against each timetable's day. A day with no entry, or one not marked open, gives null, and
     * searchOpening then treats that day as closed.
     */
    private fun findTimeTable(
        shop: ApiShop,
        date: LocalDateTime?
    ): ApiTimeTableV2? {
        val day = date?.let { it.dayOfWeek.isoDayNumber } ?: return null
        return shop.timetableV2?.firstOrNull { timeTable ->
            timeTable.day.equals(DayOfWeekMapper.dayFromIndex(day).label, ignoreCase = false)
        }?.takeIf { it.isOpen }
    }

    private fun isInServicePeriod(shop: ApiShop, date: LocalDateTime?): Boolean {
        val dateTime = date ?: now()
        val now = dateTime.toInstant(TimeZone.currentSystemDefault())
        val nowEpochSeconds = now.toEpochMilliseconds()
        val nowHour = dateTime.hour
        val beginDate = shop.beginBannedDate ?: 0L
        val endDate = shop.endBannedDate ?: 0L
        // The check uses the instant of the passed date, so each day visited by searchOpening is
        // checked on its own; the hour also comes from the date. A null or zero
        // begin or end date disables the banned period.
        if (beginDate > 0 && endDate > 0 && nowEpochSeconds in beginDate..endDate) {
            // When both hours are positive, only hours inside the range count, with both ends
            // included. For example, 22 to 23 covers 22:30 and 23:59.
            val beginHour = shop.beginBannedHour ?: 0L
            val endHour = shop.endBannedHour ?: 0L
            if (beginHour > 0 && endHour > 0) {
                return nowHour in beginHour..endHour
            }
            // When both hours are exactly zero, the whole day is banned. Any other mix, including
            // null hours, means not banned.
            if (shop.beginBannedHour == 0L && shop.endBannedHour == 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Checks each slot against the given hour and minute and returns true on the first match. A
     * slot from 0:00 to 24:00 is open all day. Otherwise the start and end hours are checked to
     * the minute, and hours strictly between them are open. For a slot from 11:30 to 14:15, 12:10
     * is open through the raised start hour 12, while 14:20 is closed because 20 exceeds 15 and 14
     * is not below 14.
     */
    private fun isOpenAtTime(
        timeTable: ApiTimeTableV2?,
        date: LocalDateTime?
    ): Boolean {
        if (date == null) return false
        val hour = date.hour
        val minute = date.minute
        if (timeTable?.workingHoursArray.isNullOrEmpty()) return false
        timeTable?.workingHoursArray?.forEach { workingHour ->
            var startHour = workingHour.openingDeliveryHour ?: 0
            val startMinute = workingHour.openingDeliveryMinute ?: 0
            val endHour = workingHour.closingDeliveryHour ?: 0
            val endMinute = workingHour.closingDeliveryMinute ?: 0

            if (startHour == 0 && startMinute == 0 && endHour == 24 && endMinute == 0) {
                return true
            } else if (hour == startHour && minute >= startMinute && (hour != endHour || minute <= endMinute)) {
                return true
            } else if (hour == endHour && minute <= endMinute) {
                return true
            }

            // After the boundary-hour checks, raising the start hour by one leaves only the hours
            // strictly inside the slot.
            startHour++
            if (startHour <= hour && hour < endHour) return true
        }
        return false
    }

    /**
     * Is shop temporarily closed & explicitly set to open again later?
     */
    private fun hasValidExpiry(shop: ApiShop): Boolean {
        // expiresAt is multiplied by 1000 before it is compared with the current epoch
        // milliseconds. A null or zero value means there is no expiry.
        val expiresAt = shop.monitoringInfo?.expiresAt ?: 0L
        if (expiresAt == 0.toLong()) return false
        val expiresAtMillis = expiresAt * 1000
        return expiresAtMillis > Clock.System.now().toEpochMilliseconds()
    }

    /**
     * Reports whether the shop is open at this moment. Supermarkets always count as open and a
     * banned period counts as closed. Otherwise the current time must fall inside a slot of
     * today's open timetable.
     */
    private fun isOpenToday(shop: ApiShop): Boolean {
        if (shop.isSuperMarket) {
            return true
        }
        if (isInServicePeriod(shop, now())) {
            return false
        }
        val timeTable = findTimeTable(shop, now())
        return if (timeTable != null) {
            isOpenAtTime(timeTable, now())
        } else {
            false
        }
    }

    /**
     * True when both values have the same month and expiresAt lies on an earlier date. Any
     * exception is printed and gives false.
     */
    internal fun isSameMonthAs(
        expiresAt: LocalDateTime?,
        currentLocalDateTime: LocalDateTime = now()
    ): Boolean {
        try {
            return expiresAt?.month == currentLocalDateTime.month && expiresAt?.isBeforeDate(currentLocalDateTime) == true
        } catch (ex: Exception) {
            println(ex)
        }
        return false
    }

    /**
     * December rolls over to January of the next year, and every other month just adds one, so
     * month 4 gives the first day of month 5 at midnight. Any exception is printed and null is
     * returned.
     */
    internal fun firstDayOfNextMonth(
        now: LocalDateTime = now()
    ): LocalDateTime? {
        try {
            val year = now.year
            val month = now.monthNumber
            return LocalDateTime(
                year = if (month == 12) year + 1 else year,
                month = Month(if (month == 12) 1 else 1 + (now.monthNumber)),
                dayOfMonth = 1,
                hour = 0,
                minute = 0,
                second = 0,
                nanosecond = 0
            )
        } catch (ex: Exception) {
            println(ex)
        }
        return null
    }
}
