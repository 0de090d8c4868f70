/*
 * Works out a shop's display status and sorting rank from its ShopModel flags, weekly V2
 * timetables, banned-date window and the current local time. getStatus is the main entry point. It
 * checks the delivery-service and availability flags first. It then tests whether now falls inside
 * a working-hours slot. If not, it uses getDayBack to search day by day for the next opening.
 * getShopSorting maps a status string held on the model to a rank. The other public helpers decide
 * whether a shop is shown, format the first day of next month, and test coupon expiry.
 */
package gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.helpers

import gr.valdato.kmmsharedmodule.communication.domainResponses.TimeTableModelV2
import gr.valdato.kmmsharedmodule.communication.domainResponses.WorkingHoursModel
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.ShopModel
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.ShopModel.ShopStatusEnum
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.enums.DayEnum
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.enums.DayEnumUtils
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.Month
import kotlinx.datetime.TimeZone
import kotlinx.datetime.isoDayNumber
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

object ShopHelper {

    private const val ZERO = 0
    private const val SIX = 6
    private const val SEVEN = 7
    private const val FIVE = 5
    private const val THREE = 3
    private const val TWELVE = 12
    private const val TWO = 2
    private const val ONE = 1
    private const val ZERO_LONG = 0L
    private const val TWENTY_FOUR = 24
    private const val FOUR = 4
    /**
     * Search window for getDayBack. The start day plus seven more days are examined, eight days in
     * all.
     */
    private const val MAX_DAYS_PLUS_TO_CHECK = 8
    /**
     * Turns the seconds value held in revertSwitchBackOn into milliseconds.
     */
    private const val THOUSAND = 1000

    /**
     * Returns the earliest slot by opening hour that is still usable. A slot is skipped only when
     * the table's day matches dateTime's Sunday-first day number, the search is on the current
     * date, and the slot has already opened.
     */
    private fun getTheNextWorkingHoursSlot(workingHours: List<WorkingHoursModel>, tableDay: DayEnum, dateTime: LocalDateTime, isCurrentDate: Boolean): WorkingHoursModel? {
        return workingHours
            .sortedBy { it.openingDeliveryHour }
            .firstOrNull {
                // Example at 14:30 on the current day: 13:00 and 14:15 are skipped, while 14:30,
                // 14:45 and 16:00 are kept. An opening equal to the current minute is not treated
                // as past.
                !(DayEnumUtils.getWeekDay(tableDay) == dateTime.getDayOfWeekTimeTable()
                        && isCurrentDate
                        && (if(it.openingDeliveryHour == dateTime.hour) it.openingDeliveryMinute < dateTime.minute else it.openingDeliveryHour <= dateTime.hour)
                        )
            }
    }

    /**
     * Returns the timetable whose day text matches the date's weekday. It returns null when the
     * date is null, the shop has no such entry, or the entry is marked closed.
     */
    private fun getTimetableV2(shopModel: ShopModel, date: LocalDateTime?): TimeTableModelV2? {
        if(date == null) return null
        
        val currentTimeTable: TimeTableModelV2? =
            shopModel.timeTablesV2?.find {  it.day.equals(DayEnumUtils.getDayEnum(date.dayOfWeek.isoDayNumber).nameText) }

        if(currentTimeTable == null) return null
        if(!currentTimeTable.isOpen) return null
        return currentTimeTable
    }

    private fun hasBannedDate(shopModel: ShopModel, date: LocalDateTime?): Boolean {
        var isBanned = false
        // A null date means now.
        val dateTime = date ?: getLocalDateTime()

        val currentTimeMillis = dateTime.toInstant(TimeZone.currentSystemDefault()).toEpochMilliseconds()
        val now = dateTime.hour

        // Both bounds must be positive and compare against the passed date's epoch millis. The
        // hour range then applies to the passed date's hour, inclusive at both
        // ends; zero for both hours bans the whole day.
        if(shopModel.beginBannedDate > 0 && shopModel.endBannedDate > 0 && currentTimeMillis in shopModel.beginBannedDate..shopModel.endBannedDate) {
            // If one hour bound is zero and the other is positive, the day is left unbanned.
            if(shopModel.beginBannedHour > 0 && shopModel.endBannedHour > 0 && now.toLong() in shopModel.beginBannedHour..shopModel.endBannedHour) {
                isBanned = true
            } else if(shopModel.beginBannedHour == 0L && shopModel.endBannedHour == 0L) {
                isBanned = true
            }
        }
        return isBanned
    }

    /**
     * Returns true if any slot covers the date's hour and minute. A null date, an empty array or a
     * null array gives false.
     */
    private fun isOpen(timeTable: TimeTableModelV2, date: LocalDateTime?): Boolean {
        if(date == null) return false

        val hour = date.hour
        val minutes = date.minute

        if (timeTable.workingHoursArray?.isEmpty() == true) {
            return false
        }

        for (model in timeTable.workingHoursArray.orEmpty()) {
            var openingHourInt = model.openingDeliveryHour
            val openingMinuteInt = model.openingDeliveryMinute
            val closingHourInt = model.closingDeliveryHour
            val closingMinuteInt = model.closingDeliveryMinute
            //Exception if from 00:00 to 24:00 then shop considered open
            if (openingHourInt == ZERO
                && openingMinuteInt == ZERO
                && closingHourInt == TWENTY_FOUR
                && closingMinuteInt == ZERO
                ) {
                return true
            }

            // Example slot 09:30 to 17:15: 09:45 matches here, while 09:20 fails all three checks.
            if (hour == openingHourInt && minutes >= openingMinuteInt
                && (hour != closingHourInt || minutes <= closingMinuteInt)) {
                return true
            }
            // Example: 17:10 matches here for the same slot, but 17:20 does not.
            if (hour == closingHourInt && minutes <= closingMinuteInt) {
                return true
            }

            // Hours strictly between opening and closing count as open. For 09:30 to 17:15, that
            // means hours 10 through 16.
            openingHourInt++
            if (hour in openingHourInt until closingHourInt) {
                return true
            }
        }
        return false
    }

    /**
     * Supermarkets skip every time check. Otherwise a ban, or a missing or closed timetable for
     * today, means outside hours.
     */
    private fun isWithinWorkingHours(shopModel: ShopModel): Boolean {
        if(shopModel.isSupermarket) return true

        if(hasBannedDate(shopModel, getLocalDateTime())) return false

        val timeTable = getTimetableV2(shopModel, getLocalDateTime())
        return timeTable?.let {
            isOpen(it, getLocalDateTime())
        } ?: false
    }

    private fun isTemporaryClosed(shop: ShopModel): Boolean {
        if (shop.revertSwitchBackOn != 0L) {
            // Open again only once that epoch-second moment has passed.
            return shop.revertSwitchBackOn * THOUSAND > Clock.System.now().toEpochMilliseconds()
        }
        return false
    }

    /**
     * Steps forward one day per recursive call, each time at midnight after the first. It returns
     * the opening time of the first usable slot, or null once maxDateTime's day is reached.
     */
    private fun getNextAvailableTimetable(shopModel: ShopModel,
                                  dateTime: LocalDateTime,
                                  maxDateTime: LocalDateTime,
                                  isCurrentDate: Boolean): LocalDateTime? {
        // Checked before anything else, so maxDateTime's own day is never examined.
        if(dateTime.isSameDay(maxDateTime)) return null

        // On later days the time is 00:00. Only a ban with both hours zero, whose date range
        // includes that midnight, skips the day.
        if(hasBannedDate(shopModel, dateTime)) return getNextAvailableTimetable(shopModel, dateTime.tomorrow(true, true), maxDateTime, false)

        // A missing or closed timetable moves the search to the next day. Passing false as
        // isCurrentDate lets any slot on that day qualify.
        val timeTable = getTimetableV2(shopModel, dateTime) ?: return getNextAvailableTimetable(shopModel, dateTime.tomorrow(true, true), maxDateTime, false)
        val slot = timeTable.workingHoursArray?.let {
            DayEnumUtils.getDayValue(timeTable.day)?.let { tableDay -> getTheNextWorkingHoursSlot(it, tableDay, dateTime, isCurrentDate) }
        }

        slot?.let {
            // Combines the searched date with the slot's opening time, so the result can be on the
            // same day as the start.
            return LocalDateTime(dateTime.year, dateTime.month, dateTime.dayOfMonth,
                it.openingDeliveryHour, it.openingDeliveryMinute, ZERO, ZERO)
        }

        return getNextAvailableTimetable(shopModel, dateTime.tomorrow(true, true), maxDateTime, false)
    }

    fun getDayBack(shopModel: ShopModel, date: LocalDateTime?): LocalDateTime? {
        val dateToCompareTheNextAvailableHour = date ?: getLocalDateTime()
        // Example: starting Monday 15:00, the search covers Monday through the next Monday and
        // stops on the Tuesday after that.
        return getNextAvailableTimetable(shopModel, dateToCompareTheNextAvailableHour, dateToCompareTheNextAvailableHour.plusDays(MAX_DAYS_PLUS_TO_CHECK), true)
    }

    /**
     * Checks run in a fixed order, and the first match wins, so reordering them changes which
     * status a shop gets.
     */
    fun getStatus(shop: ShopModel): ShopStatusEnum {
        // This delivery-service check comes before isAvailable and overrides it.
        if(shop.daasVersion == ONE && shop.daas && !shop.daasAvailability) {
            return ShopStatusEnum.BACK_SOON
        }
        // Unavailable shops are temporarily closed while the revert time is still ahead, and
        // closed otherwise.
        if (!shop.isAvailable) {
            if (isTemporaryClosed(shop)) {
                return ShopStatusEnum.TEMPORARILY_CLOSED
            }
            return ShopStatusEnum.CLOSED
        } else {
            if (!isWithinWorkingHours(shop)) {
                // Back later today gives the same-day status, and a later day gives the back-date
                // status. No opening within the search window falls through to OFF_HOURS.
                getDayBack(shop, getLocalDateTime())?.let {
                    return if(it.isSameDay(getLocalDateTime())) ShopStatusEnum.OFF_HOURS_WITH_SAME_BACK_DATE else ShopStatusEnum.OFF_HOURS_WITH_BACK_DATE
                }
                return ShopStatusEnum.OFF_HOURS
            } else {
                // Only reached inside working hours. A disconnected merchant is treated as
                // temporarily closed before the coupon check.
                if (!shop.merchantConnected) {
                    return ShopStatusEnum.TEMPORARILY_CLOSED
                } else if (shop.couponState == "NOT_AVAILABLE_FOR_MONTH") {
                    return ShopStatusEnum.MONTHLY_LIMIT
                } else {
                    return ShopStatusEnum.OPEN
                }
            }
        }
    }





    /**
     * Returns midnight on the 1st of next month as an ISO string. Any exception is printed and
     * turns into null.
     */
    fun getNextAvailableMonthText(): String? {
        return try {
            val today = getLocalDateTime()
            // December moves to January of the next year. Every other month just adds one.
            val year = if(today.monthNumber == TWELVE) today.year + ONE else today.year
            val month: Month = Month(if(today.monthNumber == TWELVE) ONE else (today.monthNumber+ ONE))
            LocalDateTime(year, month, ONE, ZERO, ZERO, ZERO, ZERO).toString()
        } catch (e: Exception) {
            println(e)
            null
        }
    }

    fun shouldShow(shop: ShopModel): Boolean {

        return if (shop.logoImage == null) {
            false
        } else {
            // A null timetable list passes through let as null, so a shop with a logo is shown
            // only when it has at least one open day.
            shop.timeTablesV2?.filter { it.isOpen }.let {
                !(it == null || it.isEmpty())
            }
        }
    }

    /**
     * Ranks OPEN as 0 up to CLOSED as 7. A null or unknown status ranks the same as CLOSED.
     */
    fun getShopSorting(shopModel: ShopModel): Int {
        val statusEnum: String? = shopModel.statusEnum

        return when (statusEnum) {
            "OPEN" -> ZERO
            "MONTHLY_LIMIT" -> ONE
            "BACK_SOON" -> TWO
            "OFF_HOURS_WITH_SAME_BACK_DATE" -> THREE
            "OFF_HOURS_WITH_BACK_DATE" -> FOUR
            "TEMPORARILY_CLOSED" -> FIVE
            "OFF_HOURS" -> SIX
            "CLOSED" -> SEVEN
            else -> SEVEN
        }
    }

    /**
     * Parses an ISO instant and converts it to local time. A null input, or one that fails to
     * parse, gives false, and the parse error is printed.
     */
    fun checkIfCouponIsExpired(expiresAt: String?): Boolean {
        try {
            val expirationDateTime = expiresAt?.let { Instant.parse(it) }?.let { it.toLocalDateTime(TimeZone.currentSystemDefault()) }
            val currentMonth = getLocalDateTime().month
            // Counts as expired only if the month field matches the current month and the date is
            // strictly before today. A coupon expiring later today is not expired.
            return  expirationDateTime!=null && expirationDateTime.month == currentMonth && expirationDateTime.isBefore(
                getLocalDateTime()
            )
        } catch (e: Exception) {
            println(e)
        }
        return false
    }
}
