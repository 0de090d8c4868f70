/*
 * Answers track, contact and formatting questions for the UI by reading the shared
 * CallingTunesState singleton (library, wish list, user gift, phone contacts) at the moment of
 * each call, so results follow whatever that state holds then. Missing state gives false, null or
 * an empty result rather than an error. Contact lookups and schedule caller resolution all match
 * numbers through isSamePhoneNumber. The two deletable-track getters filter on canDelete and pass
 * the result to partitionByAvailability, which asks hasScheduledTrack about each track and so
 * reads the library state a second time.
 */
package app.pelvarex.ui

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import gr.dorvovik.callingtunesv2.CallingTunesState
import gr.dorvovik.callingtunesv2.R
import gr.dorvovik.callingtunesv2.data.models.PhoneContact
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtApiTrackModel
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtScheduleModel
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtShuffleDataModel
import gr.dorvovik.callingtunesv2.data.models.enums.CtDayOfTheWeek
import gr.dorvovik.callingtunesv2.data.models.enums.CtFilterStates
import gr.dorvovik.callingtunesv2.data.responses.CtApiLibraryData
import gr.dorvovik.callingtunesv2.data.responses.CtApiLibraryResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

object TuneHelper {

    /**
     * A null trackId returns true when no user info or gift is present, because both sides are
     * then null.
     */
    fun isUserGiftTrack(trackId: Int?): Boolean {
        return trackId == CallingTunesState.getInstance().userInfo?.gift?.id
    }

    /**
     * True only if a library track with this id has at least one schedule; a missing library gives
     * false.
     */
    fun hasScheduledTrack(trackId: Int?): Boolean {
        return CallingTunesState.getInstance()
            .library?.data?.availableTracks
            ?.any { it.id == trackId && !it.schedules.isNullOrEmpty() } ?: false
    }

    fun isInLibrary(trackId: Int?): Boolean {
        return CallingTunesState.getInstance()
            .library?.data?.availableTracks
            ?.any { it.id == trackId } ?: false
    }

    fun isInPlaylist(trackId: Int?): Boolean {
        return CallingTunesState.getInstance()
            .wishList?.any { it.id == trackId } ?: false
    }

    /**
     * No matching track, or a gift value other than 1, gives false.
     */
    fun isGifted(trackId: Int?): Boolean {
        return CallingTunesState.getInstance()
            .library?.data?.availableTracks
            ?.firstOrNull { it.id == trackId }?.gift == 1
    }

    /**
     * The two VERTICAL_WITH_* states are also accepted by usesVerticalLayout, so for them both
     * checks return true.
     */
    fun usesHorizontalLayout(filterState: CtFilterStates?): Boolean {
        return filterState == CtFilterStates.HORIZONTAL_STATE
                || filterState == CtFilterStates.VERTICAL_WITH_CATEGORIES_STATE
                || filterState == CtFilterStates.VERTICAL_WITH_SUBCATEGORIES_STATE
                || filterState == CtFilterStates.HOME_RECYCLER_STATE
    }

    fun usesVerticalLayout(filterState: CtFilterStates?): Boolean {
        return filterState == CtFilterStates.VERTICAL_STATE
                || filterState == CtFilterStates.VERTICAL_WITH_CATEGORIES_STATE
                || filterState == CtFilterStates.VERTICAL_WITH_SUBCATEGORIES_STATE
                || filterState == CtFilterStates.EXPANDED_MAIN_CATEGORY
    }

    /**
     * The decor root view's window token targets the activity's window without needing to know
     * which view holds focus.
     */
    fun hideKeyboard(activity: AppCompatActivity) {
        val view = activity.window.decorView.rootView
        val imm = activity.getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Scales by densityDpi over the 160 dpi baseline and truncates, so 10dp at 480 dpi gives 30
     * px, and 1.5dp at 420 dpi gives 3.9375, which becomes 3.
     */
    fun dpToPx(resources: Resources, dp: Float): Int {
        val density = resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT.toFloat()
        return (dp * density).toInt()
    }

    /**
     * The prefix comes first and callers are appended after it; a null callers list returns the
     * prefix alone.
     */
    fun buildCallersLabel(mContext: Context?, callers: List<Long>?): String {
        val sb = StringBuilder()
        sb.append(mContext?.getString(R.string.callersLabelPrefix))
        if (callers == null) return sb.toString()
        val contacts = resolveContacts(callers)
        // resolveContacts never returns null and keeps one entry per caller, so an empty list
        // falls through to the final branch and shows the all-callers text. A single caller "0"
        // also means all callers; otherwise the label uses the name, or the number if there is no
        // name.
        if (contacts?.size == 1) {
            if (contacts[0].phoneNumber == "0") {
                sb.append(mContext?.getString(R.string.allCallers))
            } else if (contacts[0].displayName != null) {
                sb.append(contacts[0].displayName)
            } else {
                sb.append(contacts[0].phoneNumber)
            }
        } else if (contacts != null && contacts.size > 1) {
            // Each entry falls back from the name to the number and then to an empty string.
            sb.append(contacts.map { it.displayName ?: it.phoneNumber ?: "" }.joinToString(", "))
        } else {
            sb.append(mContext?.getString(R.string.allCallers))
        }
        return sb.toString()
    }

    /**
     * The output always follows Monday-to-Sunday order whatever the input order, so input matching
     * Friday and then Monday yields the Monday title, then the Friday title. Repeated or unknown
     * values in dayList add nothing, and an empty list gives an empty string.
     */
    fun formatDays(dayList: List<Int>): String {
        var days = ""
        val dayValues = listOf(
            CtDayOfTheWeek.MONDAY, CtDayOfTheWeek.TUESDAY, CtDayOfTheWeek.WEDNESDAY,
            CtDayOfTheWeek.THURSDAY, CtDayOfTheWeek.FRIDAY, CtDayOfTheWeek.SATURDAY,
            CtDayOfTheWeek.SUNDAY
        )
        for (day in dayValues) {
            if (dayList.contains(day.order)) {
                days += day.title + ", "
            }
        }
        // Removes the separator left after the last matched day.
        if (days.endsWith(", ")) {
            days = days.substring(0, days.length - 2)
        }
        return days
    }

    fun getNonDeletableTracks(library: CtApiLibraryData?): ArrayList<CtApiTrackModel> {
        // Keeps only canDelete == 0 and returns an empty list, never null, when there is no
        // library.
        return library?.availableTracks?.filterTo(ArrayList()) { it.canDelete == 0 } ?: ArrayList()
    }

    fun joinDisplayNames(callers: ArrayList<PhoneContact>?): String? {
        return callers?.map { it.displayName }?.joinToString(", ")
    }

    /**
     * Returns the first contact whose number matches by its last ten characters; null contacts
     * give null.
     */
    fun findContactByNumber(caller: String): PhoneContact? {
        val contacts = CallingTunesState.getInstance().phoneContacts
        return contacts?.firstOrNull { isSamePhoneNumber(it.phoneNumber, caller) }
    }

    /**
     * Rules: with both names present, the first letter of each is uppercased, so "anna" and
     * "smith" give "AS". With only one name of two or more characters, its first letter is
     * uppercased and the second kept as is, so "maria" gives "Ma". A lone one-character name
     * leaves "?".
     */
    fun getInitials(phoneContact: PhoneContact?): String {
        var initials = "?"
        if (phoneContact == null || (phoneContact.firstName.isNullOrEmpty() && phoneContact.lastName.isNullOrEmpty())) {
            return initials
        }

        val firstInitial = if (!phoneContact.firstName.isNullOrEmpty()) phoneContact.firstName else null
        val lastInitial = if (!phoneContact.lastName.isNullOrEmpty()) phoneContact.lastName else null

        if (!phoneContact.firstName.isNullOrEmpty() && !phoneContact.lastName.isNullOrEmpty()) {
            initials = (firstInitial!!.substring(0, 1) + lastInitial!!.substring(0, 1)).uppercase(Locale.ROOT)
        } else if (!phoneContact.firstName.isNullOrEmpty() && (phoneContact.firstName?.length ?: 0) > 1) {
            initials = firstInitial!!.substring(0, 1).uppercase(Locale.ROOT) + firstInitial.substring(1, 2)
        } else if (!phoneContact.lastName.isNullOrEmpty() && (phoneContact.lastName?.length ?: 0) > 1) {
            initials = lastInitial!!.substring(0, 1).uppercase(Locale.ROOT) + lastInitial.substring(1, 2)
        }

        return initials
    }

    /**
     * The result follows the contacts' own order, not the order of callers, and holds each contact
     * at most once.
     */
    fun findContactsByNumbers(callers: ArrayList<String>): ArrayList<PhoneContact>? {
        val contacts = CallingTunesState.getInstance().phoneContacts
        return contacts?.filterTo(ArrayList<PhoneContact>()) { contact ->
            callers.any { caller -> isSamePhoneNumber(caller, contact.phoneNumber) }
        }
    }

    /**
     * Yields one entry per caller in input order, duplicates included; an unmatched number becomes
     * a placeholder PhoneContact built from the number's string. Because Long.toString has no
     * leading zeros or '+', matching depends on the last-ten-character rule.
     */
    fun resolveContacts(callers: List<Long>): ArrayList<PhoneContact> {
        val result = ArrayList<PhoneContact>()

        for (caller in callers) {
            val contacts = CallingTunesState.getInstance().phoneContacts
            val contact = contacts?.firstOrNull {
                isSamePhoneNumber(caller.toString(), it.phoneNumber)
            } ?: PhoneContact("", caller.toString())

            result.add(contact)
        }

        return result
    }

    /**
     * Same resolution as resolveContacts, but driven by schedule caller strings. A null schedule
     * entry yields a placeholder with a null caller, and null schedules give an empty list.
     */
    fun resolveScheduleCallers(schedules: List<CtScheduleModel?>?): ArrayList<PhoneContact> {
        val result = ArrayList<PhoneContact>()

        schedules?.forEach {
            val contacts = CallingTunesState.getInstance().phoneContacts
            val contact = contacts?.firstOrNull { c -> isSamePhoneNumber(it?.caller, c.phoneNumber) }
                ?: PhoneContact("", it?.caller)
            result.add(contact)
        }

        return result
    }

    fun generateUuid(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * Differs from getDeletableTracks only in the wrapper it unpacks; a missing library or data
     * gives null.
     */
    fun getDeletableTracksFromResponse(library: CtApiLibraryResponse?): ArrayList<CtApiTrackModel>? {
        val deletable = library?.data?.availableTracks?.filterTo(ArrayList<CtApiTrackModel>()) {
            it.canDelete == 1
        }

        return partitionByAvailability(deletable)
    }

    fun getDeletableTracks(library: CtApiLibraryData?): ArrayList<CtApiTrackModel>? {
        val deletable = library?.availableTracks?.filterTo(ArrayList<CtApiTrackModel>()) {
            it.canDelete == 1
        }

        return partitionByAvailability(deletable)
    }

    /**
     * Null, empty or unparsable text counts as past. Parsing tries an ISO 8601 offset pattern (X)
     * first and then an RFC 822 offset pattern (Z).
     */
    fun isDateInPast(date: String?): Boolean {
        if (date.isNullOrEmpty()) return true
        val parsedDate = try {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ssX", Locale.getDefault()).parse(date)
        } catch (e: Exception) {
            println(e.message)
            try {
                SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.getDefault()).parse(date)
            } catch (e: Exception) {
                println(e.message)
                return true
            }
        }

        // Compared with the current time at the moment of the call.
        return parsedDate?.before(Date()) == true
    }

    // Scheduled tracks first, followed by the remaining ones
    private fun partitionByAvailability(tracks: ArrayList<CtApiTrackModel>?): ArrayList<CtApiTrackModel>? {
        // Each group keeps its input order. A track whose id is absent from the current library
        // lands in the second group. Null input gives null.
        val primary = tracks?.filterTo(ArrayList<CtApiTrackModel>()) {
            hasScheduledTrack(it.id)
        }

        tracks?.let { all ->
            primary?.addAll(all.filterTo(ArrayList<CtApiTrackModel>()) {
                !hasScheduledTrack(it.id)
            })
        }

        return primary
    }

    /**
     * Either value null gives false here and in isLessThan, so the two are not opposites; equal
     * values also give false from both.
     */
    fun isGreaterThan(value: Int?, other: Int?): Boolean {
        return value != null && other != null && value > other
    }

    fun isLessThan(value: Int?, other: Int?): Boolean {
        return value != null && other != null && value < other
    }

    // Numbers match when their last ten characters are equal
    fun isSamePhoneNumber(firstNumber: String?, secondNumber: String?): Boolean {
        if (firstNumber != null && secondNumber != null) {
            // A number with a country prefix matches the same number without it, but formatting
            // characters count. Strings shorter than ten characters must match in full.
            return firstNumber.takeLast(10) == secondNumber.takeLast(10)
        }
        return false
    }

    /**
     * Returns i only when value is null.
     */
    fun unboxOrDefault(value: Int?, i: Int): Int {
        return value ?: i
    }

    /**
     * Replaces lowercase and uppercase Greek vowels carrying a tonos with their plain lowercase
     * forms, then uppercases the whole string without regard to locale, so the result is
     * unaccented capitals.
     */
    fun stripGreekAccents(rString: String): String {
        if (rString.isEmpty()) return ""
        return rString
            .replace("\u03ad", "\u03b5")
            .replace("\u0388", "\u03b5")
            .replace("\u03ac", "\u03b1")
            .replace("\u0386", "\u03b1")
            .replace("\u03ae", "\u03b7")
            .replace("\u0389", "\u03b7")
            .replace("\u03af", "\u03b9")
            .replace("\u038a", "\u03b9")
            .replace("\u03cc", "\u03bf")
            .replace("\u038c", "\u03bf")
            .replace("\u03cd", "\u03c5")
            .replace("\u038e", "\u03c5")
            .replace("\u03ce", "\u03c9")
            .replace("\u038f", "\u03c9")
            .uppercase()
    }

    // Keeps digits only, drops a leading 00 prefix and adds 30 to numbers starting with 69
    fun sanitisePhoneNumber(phoneNumberToSanitise: String?): String {
        if (phoneNumberToSanitise.isNullOrEmpty()) return ""
        // The "00" check runs only after non-digits are removed, so "+30…" becomes "30…" and keeps
        // its prefix.
        var sanitize = phoneNumberToSanitise.replace("[^0-9]".toRegex(), "")
        if (sanitize.startsWith("00")) {
            // startsWith guarantees that indexOf returns 0, so only the first two characters are
            // dropped; "0069" followed by eight digits becomes "69" plus those digits, which then
            // gains "30" below.
            sanitize = sanitize.substring(sanitize.indexOf("00") + 2)
        }
        return if (sanitize.startsWith("3069")) {
            sanitize
        } else if (sanitize.startsWith("69")) {
            "30$sanitize"
        } else {
            sanitize
        }
    }

    /**
     * Returns null when there are no schedules or when any schedule caller is "0". Otherwise it
     * returns the non-null callers in schedule order, duplicates kept.
     */
    fun getScheduleCallers(track: CtApiTrackModel): ArrayList<String>? {
        val schedules = track.schedules
        if (schedules.isNullOrEmpty()) return null
        return if (schedules.any { it.caller == "0" }) {
            null
        } else {
            schedules.mapNotNullTo(ArrayList<String>()) { it.caller }
        }
    }

    /**
     * Only the first schedule's days are examined. The result is null when there are no schedules
     * or when all of 0 to 6 are present, so [1, 3] is returned unchanged while a full week returns
     * null.
     */
    fun getCustomDays(track: CtApiTrackModel): List<Int>? {
        val schedules = track.schedules
        if (schedules.isNullOrEmpty()) return null
        val days = track.schedules?.get(0)?.days
        return if (days != null && !days.containsAll(listOf(0, 1, 2, 3, 4, 5, 6))) {
            days
        } else {
            null
        }
    }

    /**
     * True only when callers holds exactly one element equal to 0; null or empty gives false. The
     * returns inside run exit this function.
     */
    fun isSingleUnknownCaller(shuffleData: CtShuffleDataModel?): Boolean {
        shuffleData?.callers.run {
            if (isNullOrEmpty()) return false
            return size == 1 && this[0] == 0L
        }
    }
}
