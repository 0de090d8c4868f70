/*
 * Holds the observable state of a schedule form: day flags with weekend and workday presets, an
 * optional time range and an optional contact list. It turns that state into the plain values a
 * schedule needs. toggleDay keeps the single-day flags and the two presets apart. getSelectedDays,
 * getStartTimeValue, getEndTimeValue and getContactNumbers return an empty list or -1 when
 * noDaySelected, timeSet or useContacts turns their filter off. setStartTime and setEndTime write
 * one bound and may reset the other.
 */
package app.pelvarex.ui

import androidx.lifecycle.MutableLiveData
import gr.dorvovik.callingtunesv2.data.models.PhoneContact
import gr.dorvovik.callingtunesv2.data.models.enums.CtDayOfTheWeek

class ScheduleViewModel {

    val enabled = MutableLiveData(true)
    val loading = MutableLiveData(false)
    val useContacts = MutableLiveData(false)
    /**
     * getSelectedDays reads this flag, but this class never writes it, so it does not follow the
     * day flags or hasAnyDaySelected.
     */
    val noDaySelected = MutableLiveData(true)
    val timeSet = MutableLiveData(false)

    val contacts = MutableLiveData<ArrayList<PhoneContact>>()

    init {
        // Gives contacts a non-null list so getContactNumbers can use contacts.value!! directly.
        contacts.value = arrayListOf()
    }

    val monday = MutableLiveData(false)
    val tuesday = MutableLiveData(false)
    val wednesday = MutableLiveData(false)
    val thursday = MutableLiveData(false)
    val friday = MutableLiveData(false)
    val saturday = MutableLiveData(false)
    val sunday = MutableLiveData(false)
    /**
     * Presets that getSelectedDays expands into Saturday and Sunday, or Monday through Friday.
     */
    val weekend = MutableLiveData(false)
    val workdays = MutableLiveData(false)

    /**
     * Null until setStartTime or setEndTime runs; the getters report a null value as -1.
     */
    val startTime = MutableLiveData<Int>()
    val endTime = MutableLiveData<Int>()

    /**
     * A null flag counts as unselected because each test compares with true.
     */
    fun hasAnyDaySelected(): Boolean =
        monday.value == true || tuesday.value == true || wednesday.value == true ||
            thursday.value == true || friday.value == true || saturday.value == true ||
            sunday.value == true || weekend.value == true || workdays.value == true

    fun getSelectedDays(): ArrayList<Int> {
        // No specific day chosen: no day-of-week filter
        if (noDaySelected.value == true) return arrayListOf()

        // A set, so a day chosen both directly and through a preset is stored once.
        val selectedDays = mutableSetOf<Int>()

        if (monday.value == true) selectedDays.add(CtDayOfTheWeek.MONDAY.order)
        if (tuesday.value == true) selectedDays.add(CtDayOfTheWeek.TUESDAY.order)
        if (wednesday.value == true) selectedDays.add(CtDayOfTheWeek.WEDNESDAY.order)
        if (thursday.value == true) selectedDays.add(CtDayOfTheWeek.THURSDAY.order)
        if (friday.value == true) selectedDays.add(CtDayOfTheWeek.FRIDAY.order)
        if (saturday.value == true) selectedDays.add(CtDayOfTheWeek.SATURDAY.order)
        if (sunday.value == true) selectedDays.add(CtDayOfTheWeek.SUNDAY.order)

        if (weekend.value == true) {
            selectedDays.add(CtDayOfTheWeek.SATURDAY.order)
            selectedDays.add(CtDayOfTheWeek.SUNDAY.order)
        }

        if (workdays.value == true) {
            selectedDays.add(CtDayOfTheWeek.MONDAY.order)
            selectedDays.add(CtDayOfTheWeek.TUESDAY.order)
            selectedDays.add(CtDayOfTheWeek.WEDNESDAY.order)
            selectedDays.add(CtDayOfTheWeek.THURSDAY.order)
            selectedDays.add(CtDayOfTheWeek.FRIDAY.order)
        }

        val ret = arrayListOf<Int>()
        ret.addAll(selectedDays)

        // Example: workdays plus saturday and sunday collects seven orders, and if they cover 0
        // through 6 in allDays the result is empty, meaning no day filter.
        return if (ret.containsAll(allDays)) {
            // if every day is selected, thats the same as not picking anything
            arrayListOf<Int>()
        }else{
            ret
        }
    }

    fun toggleDay(dayOfTheWeek: CtDayOfTheWeek){
        when (dayOfTheWeek) {
            // Picking a single day clears both presets; the !! needs the flag to be non-null,
            // which its initial false provides.
            CtDayOfTheWeek.MONDAY -> { monday.value = !monday.value!!; weekend.value = false; workdays.value = false }
            CtDayOfTheWeek.TUESDAY -> { tuesday.value = !tuesday.value!!; weekend.value = false; workdays.value = false }
            CtDayOfTheWeek.WEDNESDAY -> { wednesday.value = !wednesday.value!!; weekend.value = false; workdays.value = false }
            CtDayOfTheWeek.THURSDAY -> { thursday.value = !thursday.value!!; weekend.value = false; workdays.value = false }
            CtDayOfTheWeek.FRIDAY -> { friday.value = !friday.value!!; weekend.value = false; workdays.value = false }
            CtDayOfTheWeek.SATURDAY -> { saturday.value = !saturday.value!!; weekend.value = false; workdays.value = false }
            CtDayOfTheWeek.SUNDAY -> { sunday.value = !sunday.value!!; weekend.value = false; workdays.value = false }
            CtDayOfTheWeek.WORKDAYS -> {
                // Picking a preset clears every single day and the other preset, the reverse of
                // the single-day branches.
                workdays.value = !workdays.value!!; weekend.value = false
                monday.value = false; tuesday.value = false; wednesday.value = false
                thursday.value = false; friday.value = false; saturday.value = false; sunday.value = false
            }
            CtDayOfTheWeek.WEEKEND -> {
                weekend.value = !weekend.value!!; workdays.value = false; workdays.value = false
                monday.value = false; tuesday.value = false; wednesday.value = false
                thursday.value = false; friday.value = false; saturday.value = false; sunday.value = false
            }
            else -> {}
        }
    }

    fun getContactNumbers(): ArrayList<Long> {
        // Contacts count only when useContacts is exactly true; null counts as off.
        if (useContacts.value != true){
            return arrayListOf()
        }
        val ret = arrayListOf<Long>()
        for (c in contacts.value!!) {
            // Contacts without a phone number are skipped instead of failing the whole list.
            if (c.phoneNumber != null) {
                ret.add(c.phoneNumber!!.toLong())
            }
        }
        return ret
    }

    fun getStartTimeValue(): Int {
        val st = startTime.value
        // A start of 0 counts as unset: with timeSet true, startTime 0 gives -1 while 8 gives 8.
        // Only an explicit false turns the time off.
        return if (timeSet.value == false || st == null || st == 0) {
            -1
        } else {
            st
        }
    }

    fun getEndTimeValue(): Int {
        val et = endTime.value
        // Unlike the start, an end of 0 is returned as is; only timeSet false or a null end gives
        // -1.
        return if (timeSet.value == false || et == null) {
            -1
        } else {
            et
        }
    }

    fun setStartTime(time: Int?) {
        startTime.value = time
        // When the helper does not report the new start as below the current end, the end is reset
        // to 24.
        if (! TuneHelper.isLessThan(time, endTime.value)){
            endTime.value = 24
        }
    }

    fun setEndTime(time: Int?) {
        endTime.value = time
        // An end the helper does not report as above the current start resets the start to 0.
        if (! TuneHelper.isGreaterThan(time, startTime.value)){
            startTime.value = 0
        }
    }

    companion object {
        /**
         * getSelectedDays compares the collected day orders against this list.
         */
        private val allDays = listOf(0, 1, 2, 3, 4, 5, 6)
    }
}
