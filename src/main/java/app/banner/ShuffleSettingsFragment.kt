/*
 * Lets the user set up a shuffle of tracks: which tracks to use, which of the noDaySelected,
 * enabled or useContacts modes is active, which days and hours it covers and which callers it
 * targets. The fragment waits until the user info and the library from HomeViewModel have both
 * arrived, then binds the views once, registers observers on the ShuffleViewModel settings and
 * loads any saved shuffle data. Clicks, picker callbacks and contact callbacks only write settings
 * LiveData, and the observers redraw the views and keep the three modes exclusive. After each
 * change updateSaveButton checks the inputs again, and saving passes the selected track ids to
 * ShuffleViewModel.saveShuffle.
 */
package app.banner

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.galsatix.ui.ContactListAdapter
import app.galsatix.ui.TrackListAdapter2
import app.pelvarex.ui.DialogHelper
import app.pelvarex.ui.TimePickerHelper
import app.pelvarex.ui.TuneHelper
import ui.binding.ExpandableRowsBinding
import app.home.HomeViewModel
import app.home.ShuffleViewModel
import gr.dorvovik.callingtunesv2.CallingTunesState
import gr.dorvovik.callingtunesv2.R
import gr.dorvovik.callingtunesv2.data.interfaces.ContactListListener
import gr.dorvovik.callingtunesv2.data.interfaces.RequestContactListener
import gr.dorvovik.callingtunesv2.data.interfaces.ShuffleTrackListener
import gr.dorvovik.callingtunesv2.data.interfaces.TimePickerListener
import gr.dorvovik.callingtunesv2.data.models.PhoneContact
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtShuffleDataModel
import gr.dorvovik.callingtunesv2.data.models.enums.CtDayOfTheWeek
import gr.dorvovik.callingtunesv2.data.models.enums.CtTimeSpinnerTypes
import gr.dorvovik.callingtunesv2.data.models.enums.SubscriptionType
import gr.dorvovik.callingtunesv2.data.responses.CtApiLibraryData
import gr.dorvovik.callingtunesv2.data.responses.CtApiLibraryResponse
import gr.dorvovik.callingtunesv2.data.responses.CtUserInfoResponse
import gr.dorvovik.callingtunesv2.ui.main.CtMainActivity
import java.lang.ref.WeakReference

/**
 * Serves as the listener for its own contact list, time pickers, contact requests and track list,
 * so each callback writes into the shared settings and then checks the save button again.
 */
class ShuffleSettingsFragment : Fragment(), ContactListListener, TimePickerListener, RequestContactListener, ShuffleTrackListener {
    companion object

    /**
     * Set in onAttach and cleared in onDetach; every use goes through a null check, so work that
     * needs the activity is skipped while the fragment is detached.
     */
    private var mainActivity: CtMainActivity? = null
    /**
     * Created once per view by setContacts and cleared in onDestroyView, so the next view builds a
     * new one.
     */
    private var contactListAdapter: ContactListAdapter? = null
    private var binding: ExpandableRowsBinding? = null
    /**
     * Created once per view by setTracks and cleared in onDestroyView, so the next view builds a
     * new one.
     */
    private var trackListAdapter: TrackListAdapter2? = null

    /**
     * These two flags record that each source has emitted at least once; onDestroyView does not
     * clear them, so a recreated view binds on the first emission from either source.
     */
    private var userInfoLoaded = false
    private var libraryLoaded = false
    /**
     * Guards the one-time binding in refreshShuffleState; reset in onDestroyView so a new view is
     * bound again.
     */
    private var stateBound = false

    /**
     * Both view models are scoped to the activity, so the settings outlive this fragment's view.
     */
    private val shuffleViewModel by activityViewModels<ShuffleViewModel>()
    private val userInfoViewModel by activityViewModels<HomeViewModel>()

    /**
     * Filled by loadColors and left null while detached; the let calls that use them then leave
     * text colors unchanged.
     */
    private var selectedTextColor: Int? = null
    private var unselectedTextColor: Int? = null

    /**
     * setTracks runs first so the adapter already exists when the simulated clicks below reach
     * updateSaveButton.
     */
    private fun bindData(userInfo: CtUserInfoResponse?, library: CtApiLibraryResponse?) {
        setTracks(library?.data)
        setSubscriptionViews(userInfo)
        binding?.submitButton?.text = getString(R.string.saveButtonText)
        binding?.submitButton?.setOnClickListener { onSaveClick() }
        binding?.arrowLayout?.setOnClickListener { v: View -> onDayClick(v) }
        binding?.titleLayout?.setOnClickListener { v: View -> onDayClick(v) }
        binding?.footerLayout?.setOnClickListener { v: View -> onDayClick(v) }
        binding?.subtitleLayout?.setOnClickListener { v: View -> onDaySelectionChanged(v) }
        binding?.secondArrowLayout?.setOnClickListener { v: View -> onDaySelectionChanged(v) }
        // These clicks run before observeLiveData registers the observers, so they only store
        // noDaySelected = true and timeSet = false; the observers receive these current values
        // when they are attached and draw the default state.
        binding?.titleLayout?.callOnClick()
        binding?.subtitleLayout?.callOnClick()
        binding?.header?.layoutOne?.setOnClickListener { onMondayClick() }
        binding?.header?.layoutTwo?.setOnClickListener { onTuesdayClick() }
        binding?.header?.layoutThree?.setOnClickListener { onWednesdayClick() }
        binding?.header?.layoutFour?.setOnClickListener { onThursdayClick() }
        binding?.header?.layoutFive?.setOnClickListener { onFridayClick() }
        binding?.header?.layoutSix?.setOnClickListener { onSaturdayClick() }
        binding?.header?.layoutSeven?.setOnClickListener { onSundayClick() }
        binding?.header?.layoutEight?.setOnClickListener { onWeekendClick() }
        binding?.header?.layoutNine?.setOnClickListener { onWorkdaysClick() }
    }

    private fun setTracks(library: CtApiLibraryData?) {
        if (trackListAdapter == null) {
            // Converts the saved track ids to Ints so the adapter can mark them as selected; a
            // null library or missing shuffle data gives null.
            val shuffleSelectedTracks: ArrayList<Int>? = library?.shuffledata?.tracks?.map { it.toInt() } as ArrayList<Int>?
            trackListAdapter = mainActivity?.let {
                TrackListAdapter2(it, library?.availableTracks as ArrayList?, shuffleSelectedTracks, this)
            }
            val layoutManager = LinearLayoutManager(context)
            binding?.recyclerView?.layoutManager = layoutManager
            binding?.recyclerView?.adapter = trackListAdapter
        } else {
            // Later calls keep the existing adapter and its selection and only refresh it.
            trackListAdapter?.refresh()
        }
    }

    /**
     * Only UNLIMITED and BASIC change anything; any other type, or a missing one, leaves the views
     * as they are, and nothing is hidden here. UNLIMITED also restyles the banner, while BASIC
     * only shows the main layout.
     */
    private fun setSubscriptionViews(userInfo: CtUserInfoResponse?) {
        when {
            userInfo?.data?.subscriptionType == SubscriptionType.UNLIMITED.type -> {
                binding?.mainLayout?.visibility = VISIBLE
                binding?.bannerText?.text = getString(R.string.unlimitedLabel)
                mainActivity?.let {
                    binding?.mainLayout?.setBackgroundColor(ContextCompat.getColor(it, R.color.unlimitedBackground))
                    binding?.bannerText?.setTextColor(ContextCompat.getColor(it, R.color.unlimitedText))
                }
            }
            userInfo?.data?.subscriptionType == SubscriptionType.BASIC.type -> {
                binding?.mainLayout?.visibility = VISIBLE
            }
        }
    }

    /**
     * The first call made while attached builds the adapter around the given list; later calls
     * only refresh the existing adapter and do not pass the list in again.
     */
    private fun setContacts(contacts: ArrayList<PhoneContact>) {
        if (contactListAdapter == null)  {
            contactListAdapter = mainActivity?.let { ContactListAdapter(it, contacts, this) }
            val layoutManager = LinearLayoutManager(context)
            binding?.listView?.layoutManager = layoutManager
            binding?.listView?.adapter = contactListAdapter
        } else {
            contactListAdapter?.refresh()
        }
    }

    /**
     * A null list leaves every flag unchanged; otherwise all seven are set, so a day missing from
     * the list is switched off. For example, a list holding only MONDAY.order sets monday true and
     * the other six false.
     */
    private fun setDays(days: List<Int>?) {
        if (days == null) return
        shuffleViewModel.settings.monday.value = days.contains(CtDayOfTheWeek.MONDAY.order)
        shuffleViewModel.settings.tuesday.value = days.contains(CtDayOfTheWeek.TUESDAY.order)
        shuffleViewModel.settings.wednesday.value = days.contains(CtDayOfTheWeek.WEDNESDAY.order)
        shuffleViewModel.settings.thursday.value = days.contains(CtDayOfTheWeek.THURSDAY.order)
        shuffleViewModel.settings.friday.value = days.contains(CtDayOfTheWeek.FRIDAY.order)
        shuffleViewModel.settings.saturday.value = days.contains(CtDayOfTheWeek.SATURDAY.order)
        shuffleViewModel.settings.sunday.value = days.contains(CtDayOfTheWeek.SUNDAY.order)
    }

    private fun setTimeClickListeners() {
        // Start hours run from 0 to 23 and end hours from 1 to 24, so a start can never be 24 and
        // an end never 0; each shows as "H:00", for example "0:00" to "23:00" for the start.
        val startTimeOptions = IntRange(0, 23)
        val endTimeOptions = IntRange(1, 24)

        binding?.header?.layoutTen?.setOnClickListener {
            showStartTimePicker(startTimeOptions)
        }
        binding?.header?.layoutEleven?.setOnClickListener {
            showEndTimePicker(endTimeOptions)
        }
    }

    private fun showStartTimePicker(startTimeOptions: IntRange) {
        val picker = TimePickerHelper()
        val value = shuffleViewModel.settings.startTime.value.toString()
        val textOptions = startTimeOptions.map { "$it:00" }.toTypedArray()
        // The picker reports back through onTimeSelected with START_SPINNER, because this fragment
        // is passed as the listener.
        picker.showTimePicker(mainActivity, value, textOptions, CtTimeSpinnerTypes.START_SPINNER, this)
    }

    private fun showEndTimePicker(endTimeOptions: IntRange) {
        val picker = TimePickerHelper()
        val value = shuffleViewModel.settings.endTime.value.toString()
        val textOptions = endTimeOptions.map { "$it:00" }.toTypedArray()
        // END_SPINNER routes the chosen value to setEndTime in onTimeSelected.
        picker.showTimePicker(mainActivity, value, textOptions, CtTimeSpinnerTypes.END_SPINNER, this)
    }

    private fun onSaveClick() {
        // Only the track ids are passed here, and they are null when there is no adapter; the day,
        // time and caller choices are already held in the view model's settings.
        shuffleViewModel.saveShuffle(trackListAdapter?.selectedTracksIds)
    }

    private fun onMondayClick() {
        // Each day handler toggles one entry and checks the button again; the color change comes
        // from the matching observer in observeLiveData.
        shuffleViewModel.settings.toggleDay(CtDayOfTheWeek.MONDAY)
        updateSaveButton()
    }

    private fun onTuesdayClick() {
        shuffleViewModel.settings.toggleDay(CtDayOfTheWeek.TUESDAY)
        updateSaveButton()
    }

    private fun onWednesdayClick() {
        shuffleViewModel.settings.toggleDay(CtDayOfTheWeek.WEDNESDAY)
        updateSaveButton()
    }

    private fun onThursdayClick() {
        shuffleViewModel.settings.toggleDay(CtDayOfTheWeek.THURSDAY)
        updateSaveButton()
    }

    private fun onFridayClick() {
        shuffleViewModel.settings.toggleDay(CtDayOfTheWeek.FRIDAY)
        updateSaveButton()
    }

    private fun onSaturdayClick() {
        shuffleViewModel.settings.toggleDay(CtDayOfTheWeek.SATURDAY)
        updateSaveButton()
    }

    private fun onSundayClick() {
        shuffleViewModel.settings.toggleDay(CtDayOfTheWeek.SUNDAY)
        updateSaveButton()
    }

    private fun onWeekendClick() {
        // WEEKEND and WORKDAYS go through the same toggleDay, and toggleDay decides how they
        // affect single days.
        shuffleViewModel.settings.toggleDay(CtDayOfTheWeek.WEEKEND)
        updateSaveButton()
    }

    private fun onWorkdaysClick() {
        shuffleViewModel.settings.toggleDay(CtDayOfTheWeek.WORKDAYS)
        updateSaveButton()
    }

    // Switches between the all-day and custom time options
    private fun onDaySelectionChanged(clickedView: View) {
        // Any other id changes nothing and only checks the button again; the timeSet observers do
        // the visual switch.
        when (clickedView.id) {
            R.id.subtitleLayout -> shuffleViewModel.settings.timeSet.value = false
            R.id.secondArrowLayout -> shuffleViewModel.settings.timeSet.value = true
        }
        updateSaveButton()
    }

    // Switches between the every-day, tracks and callers options
    private fun onDayClick(clickedView: View) {
        // Each branch sets only one flag to true; the observers in observeLiveData clear the other
        // two.
        when (clickedView.id) {
            R.id.titleLayout -> shuffleViewModel.settings.noDaySelected.value = true
            R.id.arrowLayout -> shuffleViewModel.settings.enabled.value = true
            R.id.footerLayout -> shuffleViewModel.settings.useContacts.value = true
        }
        updateSaveButton()
    }

    private fun onBackClick() {
        mainActivity?.onBackPressed()
    }

    private fun showSuccessDialog(isSuccess: Boolean?) {
        // A false or null result shows nothing; confirming the dialog navigates back.
        if (isSuccess == true) {
            DialogHelper.showOkDialog(WeakReference<Activity>(mainActivity), -1, getString(R.string.successDialogTitle), getString(R.string.successDialogMessage), resources.getString(R.string.successDialogButton)) {
                mainActivity?.onBackPressed()
            }
        }
    }

    fun setVisibleContent(isVisible: Boolean) {
        // Driven by the loading LiveData: true shows the included row, and false hides it with
        // GONE.
        binding?.includedRow?.rootView?.visibility = if (isVisible) VISIBLE else GONE
    }

    private fun updateSaveButton() {
        // All three checks must pass. For example, useContacts true with an empty or null contacts
        // list disables the button, timeSet true with no day selected disables it, and no selected
        // track while noDaySelected is false disables it.
        val anyCallerMissing = shuffleViewModel.settings.useContacts.value == true && shuffleViewModel.settings.contacts.value.isNullOrEmpty()
        val timeInvalid = shuffleViewModel.settings.timeSet.value == true && !shuffleViewModel.settings.hasAnyDaySelected()
        // A null noDaySelected does not equal false, so in that case the track check passes.
        val trackMissing = trackListAdapter?.selectedTracksIds.isNullOrEmpty() && shuffleViewModel.settings.noDaySelected.value == false
        binding?.submitButton?.isEnabled = !anyCallerMissing && !timeInvalid && !trackMissing
    }

    /**
     * Runs after bindData; each observer receives the current value when it is added, which draws
     * the state stored by the simulated clicks.
     */
    private fun observeLiveData() {
        shuffleViewModel.settings.monday.observe(viewLifecycleOwner) {
            updateDayColor(it, binding?.header?.layoutOne, binding?.header?.textOne)
        }
        shuffleViewModel.settings.tuesday.observe(viewLifecycleOwner) {
            updateDayColor(it, binding?.header?.layoutTwo, binding?.header?.textTwo)
        }
        shuffleViewModel.settings.wednesday.observe(viewLifecycleOwner) {
            updateDayColor(it, binding?.header?.layoutThree, binding?.header?.textThree)
        }
        shuffleViewModel.settings.thursday.observe(viewLifecycleOwner) {
            updateDayColor(it, binding?.header?.layoutFour, binding?.header?.textFour)
        }
        shuffleViewModel.settings.friday.observe(viewLifecycleOwner) {
            updateDayColor(it, binding?.header?.layoutFive, binding?.header?.textFive)
        }
        shuffleViewModel.settings.saturday.observe(viewLifecycleOwner) {
            updateDayColor(it, binding?.header?.layoutSix, binding?.header?.textSix)
        }
        shuffleViewModel.settings.sunday.observe(viewLifecycleOwner) {
            updateDayColor(it, binding?.header?.layoutSeven, binding?.header?.textSeven)
        }
        shuffleViewModel.settings.weekend.observe(viewLifecycleOwner) {
            updateDayColor(it, binding?.header?.layoutEight, binding?.header?.textEight)
        }
        shuffleViewModel.settings.workdays.observe(viewLifecycleOwner) {
            updateDayColor(it, binding?.header?.layoutNine, binding?.header?.textNine)
        }
        shuffleViewModel.settings.startTime.observe(viewLifecycleOwner)  {
            // A null hour shows "00"; otherwise the hour number is placed into hourFormat.
            binding?.header?.textTen?.text = getString(R.string.hourFormat, it?.toString() ?: "00")
        }
        shuffleViewModel.settings.endTime.observe(viewLifecycleOwner)  {
            binding?.header?.textEleven?.text = when {
                // 24 shows the end-of-day label instead of an hour.
                it == 24 -> getString(R.string.endOfDayLabel)
                else -> getString(R.string.hourFormat, it?.toString() ?: "00")
            }
        }
        // Only true values act. Setting the other two flags to false triggers their observers,
        // which ignore false, so the three modes clear each other without looping.
        shuffleViewModel.settings.noDaySelected.observe(viewLifecycleOwner) {
            if (it == true) {
                // Exactly one of the three arrow views stays visible, marking the active mode.
                binding?.secondArrowUp?.visibility = VISIBLE
                binding?.arrowUp?.visibility = GONE
                binding?.arrowDown?.visibility = GONE
                binding?.firstExpandable?.collapse(true)
                shuffleViewModel.settings.enabled.value = false
                shuffleViewModel.settings.useContacts.value = false
                updateDayHighlight()
            }
        }
        // The enabled mode closes the callers section and greys out both texts and their layouts
        // through updateSubscriptionViews.
        shuffleViewModel.settings.enabled.observe(viewLifecycleOwner) {
            if (it == true) {
                binding?.secondArrowUp?.visibility = GONE
                binding?.arrowUp?.visibility = VISIBLE
                binding?.arrowDown?.visibility = GONE
                binding?.firstExpandable?.collapse(true)
                shuffleViewModel.settings.noDaySelected.value = false
                shuffleViewModel.settings.useContacts.value = false
                updateSubscriptionViews()
            }
        }
        shuffleViewModel.settings.useContacts.observe(viewLifecycleOwner) {
            if (it == true) {
                binding?.secondArrowUp?.visibility = GONE
                binding?.arrowUp?.visibility = GONE
                binding?.arrowDown?.visibility = VISIBLE
                // Only this mode opens the first expandable, and setCallersVisible then switches
                // the time setting to all day.
                binding?.firstExpandable?.expand(true)
                shuffleViewModel.settings.noDaySelected.value = false
                shuffleViewModel.settings.enabled.value = false
                setCallersVisible()
            }
        }
        // All day and custom time are the two sides of timeSet: each observer reacts to its own side.
        shuffleViewModel.settings.timeSet.observe(viewLifecycleOwner) {
            if (it == false) {
                binding?.statusIcon?.visibility = VISIBLE
                binding?.secondArrowDown?.visibility = GONE
                binding?.secondExpandable?.collapse(true)
                // All day is timeSet being false, so the custom time is already off here.
                resetDurationStyle()
            }
        }
        shuffleViewModel.settings.timeSet.observe(viewLifecycleOwner) {
            if (it == true) {
                binding?.statusIcon?.visibility = GONE
                binding?.secondArrowDown?.visibility = VISIBLE
                binding?.secondExpandable?.expand(true)
                // Custom time is timeSet being true, so all day is already off here.
                // This calls headerLayout's click, which sets everyDay to true and so clears
                // tracks and callers as well.
                updateDayStyle()
            }
        }
    }

    private fun refreshShuffleState() {
        // Runs only after both the user info and the library have each emitted at least once;
        // whichever observer fires second does the binding. Each later emission from either source
        // only refreshes the tracks and subscription views of the current view.
        if (!userInfoLoaded || !libraryLoaded) return
        if (stateBound) {
            setTracks(userInfoViewModel.library.value?.data)
            setSubscriptionViews(userInfoViewModel.userInfo.value)
            return
        }
        stateBound = true
        // Colors load first because the observers registered below read them through the style
        // helpers.
        loadColors()
        bindData(userInfoViewModel.userInfo.value, userInfoViewModel.library.value)
        observeLiveData()
        setTimeClickListeners()
        // Only isenabled == 1 counts as enabled; a null value or missing shuffle data counts as
        // off, and the saved data is then not applied.
        val isEnabled = userInfoViewModel.library.value?.data?.shuffledata?.isenabled?.let { it == 1} ?: false
        if (isEnabled) {
            // Runs after the observers are registered, so the values it sets redraw the views at
            // once.
            applyShuffleData(userInfoViewModel.library.value?.data?.shuffledata!!)
        }
    }

    private fun loadColors() {
        this.selectedTextColor = mainActivity?.let { ContextCompat.getColor(it, R.color.selectedText) }
        this.unselectedTextColor = mainActivity?.let { ContextCompat.getColor(it, R.color.unselectedText) }
    }

    /**
     * Style for the noDaySelected mode: both texts are shown as selected, the second expandable
     * collapses and both layouts are shown.
     */
    private fun updateDayHighlight() {
        this.selectedTextColor?.let { binding?.bodyText?.setTextColor(it) }
        binding?.secondExpandable?.collapse(true)
        this.selectedTextColor?.let { binding?.headerText?.setTextColor(it) }
        binding?.descriptionLayout?.visibility = VISIBLE
        binding?.shareLayout?.visibility = VISIBLE
    }

    /**
     * Style for timeSet true. Clicking titleLayout goes through onDayClick and sets noDaySelected
     * to true.
     */
    private fun updateDayStyle() {
        this.selectedTextColor?.let { binding?.infoText?.setTextColor(it) }
        binding?.firstExpandable?.collapse(true)
        binding?.titleLayout?.callOnClick()
        binding?.detailsLayout?.visibility = VISIBLE
    }

    /**
     * Style for the useContacts mode. Clicking subtitleLayout goes through onDaySelectionChanged
     * and sets timeSet to false, so callers always come with all day.
     */
    private fun setCallersVisible() {
        this.selectedTextColor?.let { binding?.bodyText?.setTextColor(it) }
        binding?.secondExpandable?.collapse(true)
        this.unselectedTextColor?.let { binding?.headerText?.setTextColor(it) }
        binding?.subtitleLayout?.callOnClick()
        binding?.descriptionLayout?.visibility = GONE
        binding?.shareLayout?.visibility = VISIBLE
    }

    /**
     * Style for the enabled mode: both texts are unselected and both layouts are hidden.
     */
    private fun updateSubscriptionViews() {
        this.unselectedTextColor?.let { binding?.bodyText?.setTextColor(it) }
        this.unselectedTextColor?.let { binding?.headerText?.setTextColor(it) }
        binding?.descriptionLayout?.visibility = GONE
        binding?.shareLayout?.visibility = GONE
    }

    /**
     * Style for timeSet false: the info text is unselected and the details are hidden.
     */
    private fun resetDurationStyle() {
        this.unselectedTextColor?.let { binding?.infoText?.setTextColor(it) }
        binding?.detailsLayout?.visibility = GONE
    }

    /**
     * Does nothing while detached; otherwise it chooses the background and text color from
     * isSelected.
     */
    private fun updateDayColor(isSelected: Boolean, layout: RelativeLayout?, text: TextView?) {
        mainActivity?.let {
            val backgroundDrawable: Drawable?
            val textColor: Int
            if (isSelected) {
                backgroundDrawable = ContextCompat.getDrawable(it, R.drawable.daySelectedBackground)
                textColor = ContextCompat.getColor(it, R.color.daySelectedText)
            } else {
                backgroundDrawable = ContextCompat.getDrawable(it, R.drawable.dayUnselectedBackground)
                textColor = ContextCompat.getColor(it, R.color.unselectedText)
            }
            layout?.background = backgroundDrawable
            text?.setTextColor(textColor)
        }
    }

    // True unless the schedule covers every day from 0 to 24 hours
    private fun isCustomSchedule(shuffleData: CtShuffleDataModel, allDays: List<Int>): Boolean {
        // When days is null, containsAll yields null, which is not false, so only the hours
        // decide. For example, all seven days from 0 to 24 gives false, while a list without 6
        // gives true.
        return shuffleData.days?.containsAll(allDays) == false || shuffleData.starthour != 0 || shuffleData.endhour != 24
    }

    /**
     * Chooses at most one mode from the saved data. Callers take precedence over a custom
     * schedule, and a full-week schedule from 0 to 24 with no callers matches neither branch and
     * keeps the defaults.
     */
    private fun applyShuffleData(shuffleData: CtShuffleDataModel) {
        // Holds the saved callers list, not the track library.
        val library = userInfoViewModel.library.value?.data?.shuffledata?.callers
        val allDays = listOf(0, 1, 2, 3, 4, 5, 6)
        when {
            // The callers branch is skipped when TuneHelper reports that the only caller is a
            // single unknown one.
            !library.isNullOrEmpty() && !TuneHelper.isSingleUnknownCaller(shuffleData) -> {
                shuffleViewModel.settings.contacts.value = TuneHelper.resolveContacts(library)
                shuffleViewModel.settings.useContacts.value = true
            }
            shuffleData.days.isNullOrEmpty() || isCustomSchedule(shuffleData, allDays) -> {
                shuffleViewModel.settings.timeSet.value = true
                // Only non-default hours are stored. For example, starthour 8 and endhour 24 store
                // a start of 8 and leave the end setting as it is.
                if (shuffleData.starthour != 0) {
                    shuffleViewModel.settings.startTime.value = shuffleData.starthour
                }
                if (shuffleData.endhour != 24) {
                    shuffleViewModel.settings.endTime.value = shuffleData.endhour
                }
                // Days are applied only when the list is missing at least one of the seven.
                if (shuffleData.days?.containsAll(allDays) == false) {
                    setDays(shuffleData.days)
                }
            }
        }
        // Checks the button after all saved values are in place.
        updateSaveButton()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host is not a CtMainActivity.
        mainActivity = context as CtMainActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ExpandableRowsBinding.inflate(inflater, container, false)
        val view = binding?.root

        // Both sources call refreshShuffleState, and whichever arrives second does the first
        // binding.
        userInfoViewModel.userInfo.observe(viewLifecycleOwner) {
            userInfoLoaded = true
            refreshShuffleState()
        }
        userInfoViewModel.library.observe(viewLifecycleOwner) {
            libraryLoaded = true
            refreshShuffleState()
        }
        // LiveData delivers nothing before the view lifecycle is started, so this reset always
        // runs before any binding, and each new view starts from fresh settings before saved data
        // is applied.
        shuffleViewModel.resetSettings()
        shuffleViewModel.success.observe(viewLifecycleOwner) { showSuccessDialog(it) }
        shuffleViewModel.loading.observe(viewLifecycleOwner) { setVisibleContent(it) }
        shuffleViewModel.error.observe(viewLifecycleOwner) { mainActivity?.showErrorDialog(it) }
        // Every change to the contacts, including reassigning the same list, builds or refreshes
        // the callers list.
        shuffleViewModel.settings.contacts.observe(viewLifecycleOwner) {
            setContacts(it)
        }

        // The banner works as a back button.
        binding?.bannerLayout?.setOnClickListener {
            onBackClick()
        }
        return view
    }

    override fun onDetach() {
        super.onDetach()
        mainActivity = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing these makes the next view create new adapters and bind again, while the loaded
        // flags keep their values.
        trackListAdapter = null
        contactListAdapter = null
        stateBound = false
    }

    override fun onPause() {
        super.onPause()
        // Stops playback whenever the fragment leaves the foreground.
        mainActivity?.pausePlayback()
    }

    override fun onTimeSelected(spinnerId: CtTimeSpinnerTypes, value: Int?) {
        // START_SPINNER sets the start; every other type sets the end, and the possibly null value
        // is passed on unchanged.
        when (spinnerId) {
            CtTimeSpinnerTypes.START_SPINNER -> shuffleViewModel.settings.setStartTime(value)
            else -> shuffleViewModel.settings.setEndTime(value)
        }
    }

    override fun onChooseFriend(contactPhone: String?) {
        // Looks the number up among the device contacts in CallingTunesState, matching with
        // TuneHelper.isSamePhoneNumber; an unknown number gets a new PhoneContact that carries
        // that number.
        val phoneContact =  CallingTunesState.getInstance().phoneContacts?.firstOrNull { TuneHelper.isSamePhoneNumber(it.phoneNumber, contactPhone) } ?: PhoneContact("", contactPhone)
        val contacts = shuffleViewModel.settings.contacts.value
        // A number already in the list is ignored, so duplicates are never added.
        if (contacts?.any { TuneHelper.isSamePhoneNumber(it.phoneNumber, phoneContact.phoneNumber) } == true) return
        // A contact without a name shows its phone number instead.
        if (phoneContact.displayName == null) {
            phoneContact.displayName = contactPhone
        }
        // A null list adds nothing. Reassigning the same list notifies the contacts observer,
        // which refreshes the adapter.
        contacts?.add(phoneContact)
        shuffleViewModel.settings.contacts.value = contacts
        updateSaveButton()
    }

    override fun onClickAdd() {
        // The fragment registers itself on the shared state before the selection request is made.
        CallingTunesState.getInstance().requestContactListener = this
        CallingTunesState.getInstance().contactListener?.requestContactSelection(false)
    }

    override fun onClickRemove(contact: PhoneContact?) {
        val contacts = shuffleViewModel.settings.contacts.value
        // Removal uses the list's equality check, and the reassignment notifies observers even
        // when nothing was removed.
        contacts?.remove(contact)
        shuffleViewModel.settings.contacts.value = contacts
        updateSaveButton()
    }

    override fun onTrackSelectedOrDeselected() {
        // A track change only checks the save button again.
        updateSaveButton()
    }

}
