/*
 * Shows the exclusive-offer shop list for one delivery address and acts as the view that the
 * shared KMM view model drives. The address comes from a sticky EventBus event or from a device
 * location lookup, and its coordinates start the view model. The view model answers through
 * updateKmmBoxMainOfferState, which picks the views, bottom panels, dialogs or activities to show.
 * User actions on cuisines, filters, search, shops and addresses go back as view model calls. The
 * current address, FilterModel, origin and saved deep link are shared across these paths, and each
 * new address restarts the view model with init.
 */
package gr.dorvovik.whatsup.box.boxExclusiveOffer.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import app.logging.Logger
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.BaseViewModelActivity
import gr.dorvovik.whatsup.activities.DorvovikIdChooseIdActivity
import gr.dorvovik.whatsup.activities.DorvovikIdCredentialsActivity
import gr.dorvovik.whatsup.box.boxExclusiveOffer.addressPicker.ui.BoxSelectAddressActivity
import gr.dorvovik.whatsup.coupons.ui.CouponsHistoryActivity
import gr.dorvovik.whatsup.models.AddressModel
import gr.dorvovik.whatsup.models.enums.CouponsMetricsOriginValuesEnum
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.mainOffer.IKmmBoxOfferMainViewModel
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.mainOffer.KmmBoxMainOfferState
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.mainOffer.KmmBoxMainOfferViewModel
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.BoxExclusiveEntryConfigurationModel
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.BoxExclusiveInfoConfigurationModel
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.BoxExclusiveMainConfigurationModel
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.BoxExclusiveSortingInfoConfigurationModel
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.CouponModel
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.CuisinesModel
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.FilterModel
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.ShopModel
import java.lang.ref.WeakReference
import gr.dorvovik.whatsup.Utils.AnalyticsTracker
import app.util3.ConfigEventLogger
import app.util3.AppUtils
import gr.dorvovik.whatsup.Utils.DialogUtils
import app.util3.ErrorUtils
import gr.dorvovik.whatsup.DSQApplication
import app.util3.ContactsManager
import app.util3.PreferencesHelper
import app.util3.ViewAnimations
import gr.dorvovik.whatsup.Utils.ViewUtils
import nk.ShopsAdapter
import org.greenrobot.eventbus.EventBus
import ql.BoxMainOfferBinding
import search.SearchCompletionBlock
import search.SearchState
import sk.AddressResolver
import sk.LocationProvider
import tk.AddressCallback
import listeners.CuisineSelectionListener
import tk.SecondaryEntryFragment
import tk.ShopCallback
import app.config.AppConfigStore
import app.listeners.CloseCallback

/**
 * Serves as the view model's callback target and as the listener for the cuisine chooser, the
 * shops adapter, the address picker sheet and the filters fragment, so all their events arrive
 * here.
 */
class BoxMainOfferActivity :
    BaseViewModelActivity<KmmBoxMainOfferViewModel>(),
    IKmmBoxOfferMainViewModel,
    CuisineSelectionListener,
    ShopCallback,
    AddressCallback,
    BoxFiltersFragment.Callback
{

    companion object

    // Set in onCreate; every view access uses safe calls, so a null binding turns UI updates into
    // no-ops instead of crashes.
    private var binding: BoxMainOfferBinding? = null
    // Filled by IntroState; supplies the intro discount block and the discount prefix of the
    // shop-count text.
    private var mainConfiguration: BoxExclusiveMainConfigurationModel? = null
    private var infoFragment: InfoFragment? = null
    private var entryFragment: EntryFragment? = null
    private var entryFragmentSecondary: SecondaryEntryFragment? = null
    private var filtersFragment: BoxFiltersFragment? = null
    private var sortingInfoFragment: SortingInfoFragment? = null
    private var shopsAdapter: ShopsAdapter? = null
    // Stays empty until a TransferBottomSheetState arrives; onTransferToBox opens whatever link is
    // stored at that moment.
    private var deepLinkForBox: String = ""
    // Set to true when a search of three or more characters runs, and reset by applyFilters.
    private var isSearching: Boolean = false
    // Replaced by the view model's filters on every DataState, changed in place by cuisine
    // selection, and sent back on search, filter and sort-info calls.
    private var filters = FilterModel()
    // Read from the launching intent; a value equal to "facebook", ignoring case, makes every
    // track method also log to AnalyticsTracker.
    private var origin:String? = null

    // Null until a sticky event, a picker choice or a location fix supplies it; an addressId of -1
    // marks an address built from the current device location.
    private var address:AddressModel? = null

    private var locationProvider: LocationProvider? = null
    // Set just before the deep link is launched; onResume consumes it once so the list reloads
    // when the user comes back.
    private var isReturningFromBox = false
    private var addressPickerSheet: AddressPickerSheet? = null

    // Holds the margin last computed by onBottomSheetHeightChanged, so closing search can restore
    // it after search has forced the margin to 0.
    private var contentTopMargin = 0

    // The activity is passed through a WeakReference, so the view model does not keep the activity
    // alive; it pushes states back through updateKmmBoxMainOfferState.
    override val viewModel: KmmBoxMainOfferViewModel = KmmBoxMainOfferViewModel(WeakReference(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation must come before setContentView and before readIntentAndInit, because every
        // later view access reads this binding.
        binding = BoxMainOfferBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        readIntentAndInit()
    }

    override fun onResume() {
        super.onResume()
        // Runs only after a return from the deep-linked app, not on every resume; the flag is
        // cleared first so later resumes skip the reload.
        if (isReturningFromBox) {
            isReturningFromBox = false
            setSearchUi(false)
            binding?.cuisineChooser?.collapse()
            // Resets search and the cuisine chooser, then reloads for the current address, using
            // 0.0/0.0 when no address is known.
            viewModel.init(address?.latitude ?: 0.0, address?.longitude ?: 0.0)
        }
    }

    // Dispatches results from the activities started here: code 100 belongs to the two login
    // screens, code 1 to the new-address screen, and code 3 restarts loading.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == 100 -> {
                // Passes the login outcome to the open address picker sheet; if no sheet has been
                // created, both calls are skipped.
                if (resultCode == RESULT_OK) addressPickerSheet?.onLoginSucceeded()
                else addressPickerSheet?.onLoginCancelled()
            }
            // Only a successful new-address flow reruns readIntentAndInit, which picks up a
            // freshly posted sticky address; a cancel changes nothing.
            requestCode == 1 && resultCode == RESULT_OK ->
                readIntentAndInit()
            requestCode == 3 ->
                viewModel.init(address?.latitude ?: 0.0, address?.longitude ?: 0.0)
        }
    }

    private fun readIntentAndInit() {
        val intent = intent
        // Bundle.getString with a default gives "homepage" when the extra is absent; when the
        // intent has no extras at all, origin stays null, and the track methods map that to
        // "homepage" too.
        origin = intent?.extras?.getString("packageOpenedFrom", "homepage")

        // removeStickyEvent returns the pending AddressModel and clears it, so a later call sees
        // null unless a new sticky address has been posted.
        address = EventBus.getDefault().removeStickyEvent(AddressModel::class.java)

        // With no address, the loader stays up until IntroState triggers a location lookup; with
        // one, the label is shown at once.
        if (address == null) {
            showLoader()
        } else {
            updateAddressLabel()
        }

        // Starts the view model even without an address, passing 0.0/0.0; the IntroState it emits
        // decides whether a location lookup is needed.
        viewModel.init(address?.latitude ?: 0.0, address?.longitude ?: 0.0)
        trackMainOfferEntered()
    }
    // Logs the entry event with its origin; a null origin is reported as "homepage".
    private fun trackMainOfferEntered() {
        // Always log the event
        ConfigEventLogger.logEvent("boxMainOfferEntered",
            Pair("origin", origin ?: "homepage"))

        // Also log to the second tracker if coming from Facebook
        if (origin?.lowercase() == "facebook") {
            AnalyticsTracker.logEvent("boxMainOfferEntered")
        }
    }
    // Writes the address text into the header card and routes taps on the card to the view model's
    // address handling.
    private fun updateAddressLabel() {
        val card = binding?.header?.addressCard
        val addressText = card?.addressText

        // -1 is the id onCurrentLocationSelected gives a location-based address, so its text comes
        // from reverse geocoding, not from a stored address line.
        if (address?.addressId == -1) {
            // Current location — resolve the alias from the coordinates
            addressText?.text = resolveCurrentLocationAlias()
        } else {
            // Falls back to the generic selection prompt when there is no address or it has no
            // offer line.
            addressText?.text = address?.addressLineForBoxOffer
                ?: getString(R.string.box_address_selection)
        }

        // Calling this again replaces the previous click listener, so repeated label updates never
        // stack handlers.
        card?.root?.setOnClickListener {
            viewModel.onAddressClicked()
        }
    }

    // Returns the address line set by the AddressResolver callback if it has been set when resolve
    // returns; otherwise it returns the generic current-location string.
    private fun resolveCurrentLocationAlias(): String {
        val location = android.location.Location("").apply {
            latitude = address?.latitude ?: 0.0
            longitude = address?.longitude ?: 0.0
        }
        var alias: String? = null
        AddressResolver.resolve(location) { resolvedAddress ->
            alias = resolvedAddress?.addressLineForBoxOfferCurrentLocation
        }
        // Fall back to the generic alias when no address line was resolved
        return alias ?: getString(R.string.address_current_location_alias)
    }

    // Central dispatcher for view model output: each state type maps to one UI reaction, so a new
    // state needs its own branch here.
    override fun updateKmmBoxMainOfferState(state: KmmBoxMainOfferState) {
        when (state) {
            is KmmBoxMainOfferState.CloseState ->
                onBackPressed()
            is KmmBoxMainOfferState.IntroState -> {
                // The configuration has to be stored before setupIntroViews, because
                // bindIntroDiscount reads it.
                mainConfiguration = state.boxExclusiveMainModel
                setupIntroViews()
                // Loads the lists straight away when an address exists, or looks up the device
                // location first.
                initOrRequestLocation()
            }
            is KmmBoxMainOfferState.DataState -> {
                // A DataState hides the loader and empty view, adopts the view model's filters as
                // the local copy, and renders or updates the lists according to isForUpdate.
                hideLoader()
                bindTotalEarnings(state.totalEarnings)
                filters = state.filters
                setEmptyState(shouldShowEmptyState = false)
                renderData(state.shops, state.cuisines, state.isForUpdate)
            }
            is KmmBoxMainOfferState.EmptyShopsState -> {
                hideLoader()
                // withoutAddress also opens address selection through the view model.
                showEmptyShops(state.withoutAddress)
            }
            is KmmBoxMainOfferState.InfoState ->
                showInfoFragment(state.boxExclusiveInfo)
            is KmmBoxMainOfferState.HistoryState ->
                openCouponsHistory(state.history ?: arrayListOf())
            is KmmBoxMainOfferState.ErrorState -> {
                hideLoader()
                // isForFinish makes the dialog close the activity on OK or cancel.
                showErrorDialog(state.error, state.isForFinish)
            }
            is KmmBoxMainOfferState.LoadingState ->
                showLoader()
            is KmmBoxMainOfferState.BoxRedirectionState ->
                openBoxDeepLink(state.deepLinkForBox)
            is KmmBoxMainOfferState.TransferBottomSheetState -> {
                // The link is kept for onTransferToBox, and the entry panel is shown so the user
                // can confirm the transfer.
                deepLinkForBox = state.deepLinkForBox
                showEntryFragment(state.boxExclusiveEntry)
            }
            is KmmBoxMainOfferState.FilterState -> {
                showFilterFragment()
            }
            is KmmBoxMainOfferState.SortingInfoState -> {
                showSortingInfo(state.boxSortInfoConfigurationModel)
            }
            is KmmBoxMainOfferState.EmptySearchedShopsState ->
                setEmptyState(shouldShowEmptyState = true)
            is KmmBoxMainOfferState.SearchState ->
                setSearchUi(state.openedSearchView)
            is KmmBoxMainOfferState.OpenSelectAddressBottomSheet -> {
                openAddressPickerSheet()
            }

        }
    }

    override fun onCuisineSelected(cuisineModel: CuisinesModel, position: Int) {
        // Ignores the tapped model and position and rebuilds the selection from every cuisine
        // currently flagged isFavorite; for example, if A and C are flagged, selectedMajorCuisines
        // becomes exactly [A, C], with no duplicates left from earlier taps.
        val selected = binding?.cuisineChooser?.allCuisines?.filter { it.isFavorite } ?: emptyList()
        filters.selectedMajorCuisines.clear()
        filters.selectedMajorCuisines.addAll(selected)
        trackCuisineClicked()
        viewModel.onCuisineClicked(filters)
    }

    private fun trackCuisineClicked() {
        // Always log the event
        ConfigEventLogger.logEvent("boxCuisineClicked")

        // Also log to the second tracker if coming from Facebook
        if (origin?.lowercase() == "facebook") {
            AnalyticsTracker.logEvent("boxCuisineClicked")
        }
    }

    // Records the event, then lets the view model reload with the fragment's FilterModel; the
    // local filters field is updated only by the next DataState.
    override fun onFiltersApplied(filterModel: FilterModel) {
        trackFiltersApplied()
        viewModel.filtersApplied(filterModel)
    }

    private fun trackFiltersApplied() {
        ConfigEventLogger.logEvent("boxFiltersApplied")
        if (origin?.lowercase() == "facebook") {
            AnalyticsTracker.logEvent("boxFiltersApplied")
        }
    }

    override fun onShopClicked(shopModel: ShopModel, position: Int?, title: String) {
        // Tells the view model whether the transfer prompt has never been marked as seen, together
        // with the user's number formatted for display, so it can pick the next step.
        val isBottomSheetNotSeen = !hasSeenTransferPrompt()
        val smsRefShared = ContactsManager.getInstance()
            .toDisplayPhoneNumber(AppConfigStore.getInstance().getMsisdn())
        viewModel.onShopClicked(isBottomSheetNotSeen, shopModel, "whatsup", smsRefShared)
        trackShopClicked(shopModel.shopTitle)
    }

    private fun trackShopClicked(shopTitle: String?) {
        ConfigEventLogger.logEvent("boxShopClicked", Pair("shopTitle", shopTitle))
        if (origin?.lowercase() == "facebook") {
            AnalyticsTracker.logEvent("boxShopClicked", Pair("shopTitle", shopTitle))
        }
    }

    // Handles a saved address chosen in the picker: updates the label, resets search and cuisines,
    // reloads at the new coordinates and refreshes the sheet.
    override fun onAddressSelected(selectedAddress: AddressModel) {
        trackAddressSelection("existingAddress")
        val viewModel = this.viewModel
        address = selectedAddress
        updateAddressLabel()
        setSearchUi(false)
        binding?.cuisineChooser?.collapse()
        viewModel.init(selectedAddress.latitude.toDouble(), selectedAddress.longitude.toDouble())
        addressPickerSheet?.refresh()
    }

    override fun onAddNewAddress() {
        // Request code 1 makes onActivityResult rerun readIntentAndInit after a successful result.
        startActivityForResult(Intent(this, BoxSelectAddressActivity::class.java), 1)
        addressPickerSheet?.refresh()
    }


    // Marking the prompt as seen before opening the link makes later shop taps report that the
    // prompt was already seen.
    override fun onTransferToBox() {
        markTransferPromptSeen()
        openBoxDeepLink(deepLinkForBox)
    }

    // Dismissing the prompt counts as seeing it, just like accepting it.
    override fun onTransferPromptDismissed() {
        markTransferPromptSeen()
    }

    // Keeps the picked address object and starts a location lookup whose result overwrites only
    // its coordinates, in onLocationUpdated.
    override fun onCurrentLocationAddressSelected(selectedAddress: AddressModel) {
        address = selectedAddress
        locationProvider = LocationProvider(this, object : LocationProvider.Callback {
            override fun onLocationFound(location: android.location.Location) {
                onLocationUpdated(location)
            }

            override fun onLocationFailed(failureType: String) {
                // A failed lookup shows an error dialog and closes the picker sheet.
                showLocationError(failureType)
            }

            // Unlike requestLocation, an unavailable location here does nothing and shows no
            // loader.
            override fun onLocationUnavailable() {}
        })
        locationProvider?.locate()
        trackAddressSelection("selectedCurrent")
    }

    override fun onCredentialsLogin() {
        // Uses request code 100, so onActivityResult reports the login result to the picker sheet.
        startActivityForResult(Intent(this, DorvovikIdCredentialsActivity::class.java), 100)
    }

    override fun onChooseIdClicked() {
        startActivityForResult(Intent(this, DorvovikIdChooseIdActivity::class.java), 100)
    }

    override fun onDismissSelectAddress(sendFireBaseEvent: Boolean) {
        // The sheet decides through the flag whether a dismissal is logged.
        if (sendFireBaseEvent) trackDismissAddressSelection()
    }


    // ── Logic ─────────────────────────────────────────────────────────────────

    private fun initOrRequestLocation() {
        // Called from IntroState: with no address, the lists wait for a location fix; with one,
        // they load at once.
        if (address == null) {
            // No address yet, resolve the current location first
            requestLocation()
        } else {
            viewModel.initLists()
        }
    }

    // Used when no address was handed in; on a fix, a synthetic current-location address is built.
    private fun requestLocation() {
        locationProvider = LocationProvider(this, object : LocationProvider.Callback {
            override fun onLocationFound(location: android.location.Location) {
                onCurrentLocationSelected(location)
            }
            override fun onLocationFailed(failureType: String) {
                // Even on failure, the lists are loaded, with the label showing the fallback text
                // because the address is still null.
                updateAddressLabel()
                hideLoader()
                viewModel.initLists()
            }
            override fun onLocationUnavailable() {
                // Keeps the loader visible while the provider reports that no location is
                // available yet.
                showLoader()
            }
        })
        locationProvider?.locate()
    }

    // Builds a new AddressModel marked with id -1, so updateAddressLabel reverse-geocodes its
    // coordinates.
    private fun onCurrentLocationSelected(location: android.location.Location) {
        address = AddressModel().apply {
            addressId = -1
            addressAlias = "current_location_address"
        }
        hideLoader()

        // Coordinates are set before updateAddressLabel and init, because both read them from the
        // address.
        address?.latitude = location.latitude
        address?.longitude = location.longitude
        updateAddressLabel()
        setSearchUi(false)
        binding?.cuisineChooser?.collapse()
        viewModel.init(address?.latitude ?: 0.0, address?.longitude ?: 0.0)
        addressPickerSheet?.refresh()
    }

    // Updates the address chosen in onCurrentLocationAddressSelected in place; if the address were
    // null, the assignments would be skipped and init would get 0.0/0.0.
    private fun onLocationUpdated(location: android.location.Location) {
        hideLoader()
        address?.latitude  = location.latitude
        address?.longitude = location.longitude
        updateAddressLabel()
        setSearchUi(false)
        binding?.cuisineChooser?.collapse()
        viewModel.init(address?.latitude ?: 0.0, address?.longitude ?: 0.0)
        addressPickerSheet?.refresh()
    }

    private fun showLocationError(type: String?) {
        // Only the "NO_LOCATION_PERMISSION" type gets the permission message; every other type,
        // including null, gets the GPS message.
        val message = when (type) {
            "NO_LOCATION_PERMISSION" -> getString(R.string.box_no_location_permission)
            else                     -> getString(R.string.box_no_gps)
        }
        DialogUtils.showDialog(
            WeakReference(this),
            R.layout.item_custom_error_dialog,
            -1,
            getString(R.string.whats_up),
            message,
            null,
            null
        )
        // Closes the picker so the dialog is not left behind an open sheet.
        addressPickerSheet?.dismissSheet()
    }


    // ── UI Binding ────────────────────────────────────────────────────────────

    private fun setupIntroViews() {
        // Wires the header, filter, sort and search controls, and hides the main content until a
        // DataState shows it in renderData.
        bindCloseButton()
        bindInfoButtons()
        bindSearchView()
        binding?.mainContent?.visibility = View.GONE
    }

    private fun bindCloseButton() {
        binding?.header?.closeButton?.setOnClickListener { viewModel.onCloseClicked() }
        // Also binds the intro discount block from mainConfiguration.
        bindIntroDiscount(mainConfiguration)
    }

    private fun bindInfoButtons() {
        binding?.header?.infoButton?.setOnClickListener { viewModel.onInfoClicked() }
        binding?.header?.historyButton?.setOnClickListener { viewModel.onHistoryClicked() }
        binding?.filtersButton?.setOnClickListener { viewModel.onFiltersClicked() }
        // The lambda reads filters when the button is tapped, so it sends the sorting type from
        // the latest DataState, not the one present at binding time.
        binding?.sortInfoButton?.setOnClickListener { viewModel.onSortInfoClicked(filters.sortingType) }
    }

    private fun bindSearchView() {
        binding?.searchOpenButton?.setOnClickListener {
            // Passes the adapter's current query, which is null if no adapter exists yet.
            viewModel.onOpenSearch(shopsAdapter?.getSearchQuery())
        }
        binding?.searchCloseButton?.setOnClickListener {
            viewModel.onCloseSearch()
            // Clears any "no results" view when search closes, so the list is visible again.
            setEmptyState(false)
        }
        binding?.searchView?.updateFocusable()
        binding?.searchView?.setHasDelay(false)
        binding?.searchView?.completionBlock = (object : SearchCompletionBlock {
            override fun onSearchEvent(searchEvent: SearchState, searchText: String) {
                when {
                    // Branches are checked in order, so a Search event always hits one of the
                    // first two branches; for example, "  ab " trims to length 2 and only
                    // reapplies the filters, while "pizza" runs a search.
                    searchEvent == SearchState.CloseKeyboard -> hideKeyboard()
                    searchEvent == SearchState.Search && searchText.trim().length >= 3 -> {
                        isSearching = true
                        trackSearchApplied()
                        viewModel.onSearch(searchText, filters)
                    }
                    searchEvent == SearchState.Search && searchText.trim().length < 3 ->
                        viewModel.filtersApplied(filters)
                    // Reached only for events other than CloseKeyboard and Search, when the text
                    // is empty; it resets searching and reloads with the current filters.
                    searchText.isEmpty() -> applyFilters()
                }
            }
            override fun onSearchTextChanged(previousText: String) {
                // Keeps focus on the search field while hiding the soft keyboard after each text
                // change.
                binding?.searchView?.requestSearchFocus()
                hideKeyboard()
            }
        })
    }

    private fun trackSearchApplied() {
        ConfigEventLogger.logEvent("boxSearchApplied")
        if (origin?.lowercase() == "facebook") {
            AnalyticsTracker.logEvent("boxSearchApplied")
        }
    }

    // Uses the same string for the preference store and the key, matching markTransferPromptSeen;
    // it defaults to false, so the prompt counts as unseen until one of those calls runs.
    private fun hasSeenTransferPrompt(): Boolean =
        PreferencesHelper.getBooleanPref(
            "userHasSeenTransferToBoxPrompt",
            "userHasSeenTransferToBoxPrompt",
            false
        )

    // Creates a new sheet each time and keeps it in addressPickerSheet so results and location
    // updates can call refresh or dismissSheet on it; a failure to show is only printed.
    private fun openAddressPickerSheet() {
        try {
            addressPickerSheet = AddressPickerSheet.newInstance(false)
            addressPickerSheet?.setListener(this)
            addressPickerSheet?.show(supportFragmentManager, "")
        } catch (e: Exception) {
            println(e.message ?: "")
        }
    }

    private fun renderData(
        boxShops: ArrayList<ShopModel>?,
        cuisines: ArrayList<CuisinesModel>?,
        isForUpdate: Boolean
    ) {
        // Shops and cuisines are skipped when their lists are null or empty, but the main content
        // is still made visible and the empty-state view hidden.
        setupShopsIfAny(boxShops, isForUpdate)
        showCuisines(cuisines, isForUpdate)
        renderDiscountText(boxShops)
        expandAppBar()
        binding?.mainContent?.visibility = View.VISIBLE
        binding?.emptyState?.root?.visibility = View.GONE
    }

    private fun showCuisines(cuisines: ArrayList<CuisinesModel>?, isForUpdate: Boolean) {
        cuisines?.let {
            if (it.isNotEmpty()) applyCuisines(it, isForUpdate)
        }
    }

    private fun applyCuisines(cuisines: ArrayList<CuisinesModel>, isForUpdate: Boolean) {
        // The first render sets up the chooser and binds this activity as listener; later updates
        // only swap the cuisine data, keeping existing bindings.
        if (!isForUpdate) {
            binding?.cuisineChooser?.dummyView = binding?.cuisinesDummy
            binding?.cuisinesTitle?.visibility = View.VISIBLE
            binding?.cuisineChooser?.visibility = View.VISIBLE
            binding?.cuisineChooser?.showCuisines(cuisines, 2)
            binding?.cuisineChooser?.bindCuisines(cuisines, this)
        } else {
            binding?.cuisineChooser?.updateCuisines(cuisines)
        }
    }

    private fun setupShopsIfAny(boxShops: ArrayList<ShopModel>?, isForUpdate: Boolean) {
        if (!boxShops.isNullOrEmpty()) setupShopsList(boxShops, isForUpdate)
    }

    // Hides the earnings block and shows the discount only when both the amount and the
    // description are non-empty; otherwise the discount container keeps its layout visibility.
    private fun bindIntroDiscount(config: BoxExclusiveMainConfigurationModel?) {
        binding?.header?.discountBlock?.earningsContainer?.visibility = View.GONE
        if (!config?.discountAmount.isNullOrEmpty() && !config?.discountDescription.isNullOrEmpty()) {
            binding?.header?.discountBlock?.discountAmountText?.text = config?.discountAmount
            binding?.header?.discountBlock?.discountDescriptionText?.text = config?.discountDescription
            binding?.header?.discountBlock?.discountContainer?.visibility = View.VISIBLE
        }
    }

    // Only a positive total replaces the discount block with the earnings line; 0 or a negative
    // total leaves the header unchanged.
    private fun bindTotalEarnings(totalEarnings: Long) {
        if (totalEarnings > 0) {
            binding?.header?.discountBlock?.discountContainer?.visibility = View.GONE
            binding?.header?.discountBlock?.earningsText?.text =
                getString(R.string.box_won_amount, totalEarnings)
            binding?.header?.discountBlock?.earningsContainer?.visibility = View.VISIBLE
        }
    }

    // Pushes the shop list down so it starts under the cuisine bottom sheet; for example, with an
    // anchor 800 px tall, a height of 200 and 16 dp equal to 32 px, the margin is 800 − 232 = 568;
    // when nothing is selected, the margin is 0.
    override fun onBottomSheetHeightChanged(isSelected: Boolean, height: Int) {
        val heightPixel = height + ViewUtils.dpToPx(16f).toInt()

        val margin = if (isSelected) {
            binding?.bottomSheetAnchor?.measuredHeight?.minus(heightPixel) ?: 0
        } else {
            0
        }

        val params = binding?.shopsContainer?.layoutParams as CoordinatorLayout.LayoutParams
        // Stored so setSearchUi can restore it after search has set the margin to 0.
        contentTopMargin = margin
        params.setMargins(0, margin, 0, 0)
        binding?.shopsContainer?.layoutParams = params
    }

    // Applies a margin without storing it, so the saved value survives search mode.
    private fun setContentTopMargin(margin: Int) {
        val params = binding?.shopsContainer?.layoutParams as CoordinatorLayout.LayoutParams
        params.setMargins(0, margin, 0, 0)
        binding?.shopsContainer?.layoutParams = params
    }

    private fun setupShopsList(boxShops: ArrayList<ShopModel>?, isForUpdate: Boolean) {
        if (!isForUpdate) {
            // On the first render, builds the adapter with this activity as shop listener; on
            // later renders, only its data is replaced, keeping scroll state and listeners.
            shopsAdapter = ShopsAdapter(this, boxShops, this)
            binding?.shopsList?.adapter = shopsAdapter
            binding?.shopsList?.layoutManager = LinearLayoutManager(this)
        } else {
            shopsAdapter?.updateShops(boxShops)
        }
        binding?.shopsList?.overScrollMode = View.OVER_SCROLL_NEVER
    }

    // When the configuration has no discount amount, the text is set to null and the shop count is
    // never built.
    private fun renderDiscountText(boxShops: ArrayList<ShopModel>?) {
        binding?.shopsAmountText?.let { view ->
            val text = mainConfiguration?.discountAmount?.let { discount ->
                AppUtils.buildTwoFontText(
                    "fonts/PFHandbookPro-Black.otf",
                    "fonts/PFHandbookPro-Bold.otf",
                    "$discount ",
                    buildShopsAmountText(boxShops)
                )
            }
            view.text = text
        }
    }

    // Besides returning the text, it toggles the label's visibility: hidden for no shops, visible
    // otherwise; for example, 1 shop uses the singular string with "1", and 3 shops use the plural
    // string with "3".
    private fun buildShopsAmountText(boxShops: ArrayList<ShopModel>?): String {
        binding?.shopsAmountText?.visibility = View.GONE
        if (!boxShops.isNullOrEmpty()) {
            binding?.shopsAmountText?.visibility = View.VISIBLE
            return if (boxShops.size > 1)
                getString(R.string.box_shop_amount_second_text_plural, boxShops.size.toString())
            else
                getString(R.string.box_shop_amount_second_text, boxShops.size.toString())
        }
        return ""
    }

    private fun setSearchUi(showSearchUi: Boolean) {
        if (showSearchUi) {
            binding?.titleRow?.visibility = View.GONE
            binding?.searchBar?.visibility = View.VISIBLE
            binding?.searchCloseArea?.visibility = View.VISIBLE
            // Search mode drops the margin to 0 and expands the app bar so the search bar stays
            // visible.
            setContentTopMargin(0)
            binding?.appBar?.setExpanded(true)
        } else {
            binding?.titleRow?.visibility = View.VISIBLE
            binding?.searchBar?.visibility = View.GONE
            binding?.searchCloseArea?.visibility = View.GONE
            // Closing search restores the margin, clears the text and reloads with the current
            // filters, so the list returns to its unfiltered-by-text state.
            setContentTopMargin(contentTopMargin)
            setEmptyState(false)
            binding?.searchView?.clearText()
            applyFilters()
            binding?.searchView?.requestSearchFocus()
            hideKeyboard()
        }
    }

    // Every non-search reload goes through here, resetting isSearching before the view model
    // reloads with the current filters.
    private fun applyFilters() {
        hideKeyboard()
        isSearching = false
        viewModel.filtersApplied(filters)
    }

    private fun hideKeyboard() {
        try {
            // With no focused view, there is no window token to hide the keyboard from, so nothing
            // is done.
            currentFocus?.let { focusedView ->
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(focusedView.windowToken, 0)
            }
        } catch (e: Exception) {
            Logger.errorThrowable(e)
        }
    }

    private fun collapseAppBar() {
        var params = binding?.collapsingContent?.layoutParams as? AppBarLayout.LayoutParams
        // Scroll flags of 0 stop the header from scrolling away while the empty view is shown; the
        // params are assigned back so the layout applies them.
        params?.scrollFlags = 0
        params?.let { binding?.collapsingContent?.layoutParams = it }

        val coordinatorParams = binding?.appBar?.layoutParams as? CoordinatorLayout.LayoutParams
        coordinatorParams?.behavior = AppBarLayout.Behavior()
        coordinatorParams?.let { binding?.appBar?.layoutParams = it }
    }

    private fun expandAppBar() {
        var params = binding?.collapsingContent?.layoutParams as? AppBarLayout.LayoutParams
        // Restores scroll-and-exit-until-collapsed so the header collapses with list scrolling
        // again.
        params?.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        params?.let { binding?.collapsingContent?.layoutParams = it }

        val coordinatorParams = binding?.appBar?.layoutParams as? CoordinatorLayout.LayoutParams
        coordinatorParams?.behavior = AppBarLayout.Behavior()
        coordinatorParams?.let { binding?.appBar?.layoutParams = it }
    }

    // Swaps between the shop list and the "no shops" view and switches the app bar's scroll mode
    // to match.
    private fun setEmptyState(shouldShowEmptyState: Boolean) {
        if (shouldShowEmptyState) {
            binding?.shopsContainer?.visibility = View.GONE
            binding?.noShops?.root?.visibility = View.VISIBLE
            collapseAppBar()
        } else {
            binding?.shopsContainer?.visibility = View.VISIBLE
            binding?.noShops?.root?.visibility = View.GONE
            expandAppBar()
        }
    }

    // Both the title and the message come from ErrorUtils for the API error message, which may be
    // null.
    private fun showErrorDialog(error: KmmErrorWrapperModel?, isForFinish: Boolean) {
        DialogUtils.showDialog(
            WeakReference(this),
            R.layout.item_custom_error_dialog,
            -1,
            ErrorUtils.getGeneralErrorMessage(error?.apiError?.message).title,
            ErrorUtils.getGeneralErrorMessage(error?.apiError?.message).message,
            null,
            object : CloseCallback {
                override fun okButtonPressed() {
                    if (isForFinish) finish()
                }
                override fun onCancel() {
                    if (isForFinish) finish()
                }
            }
        )
    }

    private fun showEmptyShops(withoutAddress: Boolean) {
        binding?.mainContent?.visibility = View.GONE
        binding?.emptyState?.root?.visibility = View.VISIBLE
        // When the view model reports no address, the address selection flow starts as well.
        if (withoutAddress) viewModel.onAddressClicked()
    }

    // Replaces any earlier info fragment in its container and slides the info panel up; a null
    // configuration shows nothing.
    private fun showInfoFragment(info: BoxExclusiveInfoConfigurationModel?) {
        info?.let {
            try {
                infoFragment = InfoFragment.newInstance(it, origin)
                val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
                ft.replace(R.id.box_info_fragment, infoFragment!!)
                ft.commit()
                ViewAnimations.showFragmentFromBottom(
                    binding?.infoPanel,
                    binding?.infoPanelContent,
                    binding?.infoPanelHeader
                )
            } catch (e: Exception) {
                println(e)
            }
        }
    }

    private fun openCouponsHistory(couponsList: ArrayList<CouponModel>) {
        val intent = Intent(this, CouponsHistoryActivity::class.java)
        // The coupons are passed to the history screen as a Gson JSON string together with flags
        // marking the box origin.
        intent.putExtra("boxCouponData", DSQApplication.getGson().toJson(couponsList))
        intent.putExtra("isFromBox", true)
        intent.putExtra("origin", CouponsMetricsOriginValuesEnum.BOXOFFER.value)
        startActivity(intent)
        trackHistoryEntered()
    }

    private fun trackHistoryEntered() {
        ConfigEventLogger.logEvent("boxHistoryEntered")
        if (origin?.lowercase() == "facebook") {
            AnalyticsTracker.logEvent("boxHistoryEntered")
        }
    }

    // Adds the entry fragment to the intermediate container and slides its panel up; onBackPressed
    // closes that panel and marks the prompt as seen.
    private fun showEntryFragment(entryConfig: BoxExclusiveEntryConfigurationModel?) {
        try {
            entryFragment = EntryFragment.newInstance(entryConfig)
            entryFragment?.let { fragment ->
                val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
                ft.add(R.id.box_intermediate_container, fragment)
                ft.commit()
                ViewAnimations.showFragmentFromBottom(
                    binding?.entryPanel,
                    binding?.entryPanelContent,
                    binding?.entryPanelHeader
                )
            }
        } catch (e: Exception) {
            println(e)
        }
    }

    private fun markTransferPromptSeen() {
        PreferencesHelper.saveBoolean(
            true,
            "userHasSeenTransferToBoxPrompt",
            "userHasSeenTransferToBoxPrompt"
        )
    }

    private fun openBoxDeepLink(deepLink: String) {
        // Opens the link only when the app with that package is installed; otherwise it sends the
        // user to its store page.
        if (AppUtils.isPackageInstalled("gr.dorvovik.box", this)) {
            launchDeepLink(deepLink)
        } else {
            openPlayStore()
        }
    }


    private fun trackAddressSelection(value: String) {
        ConfigEventLogger.logEvent("boxAddressSelection", Pair("selectionType", value))
        if (origin?.lowercase() == "facebook") {
            AnalyticsTracker.logEvent("boxAddressSelection", Pair("selectionType", value))
        }
    }

    private fun trackDismissAddressSelection() {
        ConfigEventLogger.logEvent("boxDismissAddressSelection")
        if (origin?.lowercase() == "facebook") {
            AnalyticsTracker.logEvent("boxDismissAddressSelection")
        }
    }

    // The flag is set before startActivity so that onResume reloads the data when the user returns
    // from the opened link.
    private fun launchDeepLink(deepLink: String) {
        try {
            val deeplink = Uri.parse(deepLink)
            val intent = Intent(Intent.ACTION_VIEW, deeplink).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            isReturningFromBox = true
            startActivity(intent)
        } catch (e: Exception) {
            println(e)
        }
    }

    private fun showFilterFragment() {
        try {
            // The fragment gets the current filters and reports back through onFiltersApplied.
            filtersFragment = BoxFiltersFragment.newInstance(filters, this)
            val ft = supportFragmentManager.beginTransaction()
            ft.replace(R.id.box_filtering_container, filtersFragment!!)
            ft.commit()
            ViewAnimations.showFragmentFromBottom(
                binding?.filtersPanel,
                binding?.filtersPanelContent,
                binding?.filtersPanelHeader
            )
        } catch (e: Exception) {
            println(e)
        }
    }

    private fun openPlayStore() {
        try {
            val uri = Uri.parse("https://play.google.com/store/apps/details?id=gr.dorvovik.box")
            val intent = Intent(Intent.ACTION_VIEW).apply { data = uri }
            startActivity(intent)
        } catch (e: Exception) {
            println(e.message)
        }
    }

    // Shown as a dialog fragment; a null configuration shows nothing.
    private fun showSortingInfo(sortingModel: BoxExclusiveSortingInfoConfigurationModel?) {
        sortingModel?.let {
            sortingInfoFragment = SortingInfoFragment.newInstance(it.infoText)
            sortingInfoFragment?.show(supportFragmentManager, "")
        }
    }

    // Closes the topmost open panel in a fixed order (info, sort info, filters, entry) before
    // falling back to normal back handling; closing the entry panel also marks the transfer prompt
    // as seen.
    override fun onBackPressed() {
        when {
            binding?.infoPanel?.visibility == View.VISIBLE && infoFragment != null ->
                ViewAnimations.hideFragmentDown(binding?.infoPanel, binding?.infoPanelContent, binding?.infoPanelHeader)
            binding?.sortInfoPanel?.visibility == View.VISIBLE && entryFragmentSecondary != null ->
                ViewAnimations.hideFragmentDown(binding?.sortInfoPanel, binding?.sortInfoPanelContent, binding?.sortInfoPanelHeader)
            binding?.filtersPanel?.visibility == View.VISIBLE && filtersFragment != null ->
                ViewAnimations.hideFragmentDown(binding?.filtersPanel, binding?.filtersPanelContent, binding?.filtersPanelHeader)
            binding?.entryPanel?.visibility == View.VISIBLE && entryFragment != null -> {
                markTransferPromptSeen()
                ViewAnimations.hideFragmentDown(binding?.entryPanel, binding?.entryPanelContent, binding?.entryPanelHeader)
            }
            else -> super.onBackPressed()
        }
    }
}
