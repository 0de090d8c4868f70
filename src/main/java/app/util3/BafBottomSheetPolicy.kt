/*
 * Decides whether the reminder bottom sheet may appear, using an end date and a "seen" timestamp
 * stored in preferences. shouldShowBafBottomSheet combines the three private checks.
 */
package app.util3

import java.util.Date

object BafBottomSheetPolicy {
    private fun isBafEndWindowOpen(bafEndDate: Date): Boolean {

        val myCalendar = bafEndDate.toInstant().toEpochMilli()
        val hoursBetween = DateUtils.hoursBetween(System.currentTimeMillis(), myCalendar)
        // True only when the hour count is 1 to 24 inclusive.
        return hoursBetween in 1 until 25
    }

    private fun hasSeenBafBottomSheet(): Boolean {
        val daysBetween = DateUtils.daysSince(
            PreferencesHelper.getLongPref(
                "userSeenBafBottomSheetDate",
                "userSeenBafBottomSheetDate",
                0L
            )
        )

        // False only when zero days have passed since the stored seen timestamp.
        return daysBetween != 0L
    }

    @JvmStatic
    fun shouldShowBafBottomSheet(bafEndDate: Date): Boolean {
        // Shows when the reminder is not due or the end window is open, and the seen check also
        // passes.
        return (!isBafReminderDue(bafEndDate) || isBafEndWindowOpen(
            bafEndDate
        ))
                && hasSeenBafBottomSheet()

    }

    private fun isBafReminderDue(bafEndDate: Date): Boolean {

        val myCalendar = bafEndDate.toInstant().toEpochMilli()

        val userSeenBafBottomSheetDate = PreferencesHelper.getLongPref(
            "userSeenBafBottomSheetDate",
            "userSeenBafBottomSheetDate",
            0L
        )
        val daysBetween = DateUtils.daysBetweenMillis(userSeenBafBottomSheetDate, myCalendar)
        // Due when the seen date and end date are 2 to 13 days apart inclusive.
        return daysBetween in 2 until 14

    }
}
