/*
 * Gives each screen's view model a typed slot in persistent storage: each save/load pair forwards
 * its value and a fixed key to the JSON-based save and load inherited from BasePrefs, and clearAll
 * deletes the slots. As an object it opens storage once and shares it with all callers. Only the
 * onboarding and discover keys are public, so other code such as PrefsListener can watch them
 * directly.
 */
package app.prefs

import app.address.KmmRegisterAddressViewModel
import moreinfo.KmmMoreInfoViewModel
import app.search.SearchViewModel
import coupons.KmmCouponsViewModel
import discover.KmmDiscoverViewModel
import onboarding.KmmOnboardingViewModel
import app.prefs3.PrefsKey

object AppPrefs : BasePrefs() {
    val onboardingPrefsKey = PrefsKey<KmmOnboardingViewModel.Prefs>("ONBOARDING_PREFS")
    val discoverPrefsKey = PrefsKey<KmmDiscoverViewModel.Prefs>("DISCOVER_PREFS")
    private val addressPrefsKey = PrefsKey<KmmRegisterAddressViewModel.Prefs>("ADDRESS_PREFS")
    private val couponsHistoryPrefsKey = PrefsKey<KmmCouponsViewModel.Prefs>("COUPONS_HISTORY_PREFS")
    private val moreInfoPrefsKey = PrefsKey<KmmMoreInfoViewModel.Prefs>("MORE_INFO_PREFS")
    private val searchPrefsKey = PrefsKey<SearchViewModel.Prefs>("SEARCH_PREFS")

    /**
     * Passing null still writes: the null is encoded as JSON and stored, so the key is not
     * removed.
     */
    fun saveOnboarding(value: KmmOnboardingViewModel.Prefs?) {
        save(onboardingPrefsKey, value)
    }

    /**
     * Returns null when nothing is stored or the stored JSON no longer decodes to this type,
     * logging instead of throwing.
     */
    fun loadOnboarding(): KmmOnboardingViewModel.Prefs? {
        return load(onboardingPrefsKey)
    }

    fun saveDiscover(value: KmmDiscoverViewModel.Prefs?) {
        save(discoverPrefsKey, value)
    }

    fun loadDiscover(): KmmDiscoverViewModel.Prefs? {
        return load(discoverPrefsKey)
    }

    fun saveAddress(value: KmmRegisterAddressViewModel.Prefs?) {
        save(addressPrefsKey, value)
    }

    fun loadAddress(): KmmRegisterAddressViewModel.Prefs? {
        return load(addressPrefsKey)
    }

    fun saveCoupons(value: KmmCouponsViewModel.Prefs?) {
        save(couponsHistoryPrefsKey, value)
    }

    fun loadCoupons(): KmmCouponsViewModel.Prefs? {
        return load(couponsHistoryPrefsKey)
    }

    internal fun saveMoreInfo(value: KmmMoreInfoViewModel.Prefs?) {
        save(moreInfoPrefsKey, value)
    }

    internal fun loadMoreInfo(): KmmMoreInfoViewModel.Prefs? {
        return load(moreInfoPrefsKey)
    }

    fun saveSearch(value: SearchViewModel.Prefs?) {
        save(searchPrefsKey, value)
    }

    fun loadSearch(): SearchViewModel.Prefs? {
        return load(searchPrefsKey)
    }

    /**
     * Clears all vals from this Prefs object.
     */
    fun clearAll() {
        // Each removal catches and logs its own failure, so one failing key does not stop the
        // rest.
        searchPrefsKey.removeKey()
        onboardingPrefsKey.removeKey()
        discoverPrefsKey.removeKey()
        couponsHistoryPrefsKey.removeKey()
        moreInfoPrefsKey.removeKey()
        addressPrefsKey.removeKey()
    }
}
