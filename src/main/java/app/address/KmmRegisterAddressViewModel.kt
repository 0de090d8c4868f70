/*
 * Runs an address-registration form. It seeds a working KmmAddress from the stored address prefs
 * and builds the form state from it. Each edit replaces that address and recomputes whether the
 * call-to-action is enabled. Saving passes the address to the handler from AddressInitiator. On
 * success the new address goes into discover or onboarding prefs, chosen by isFromDiscover, and
 * CloseFlow is sent; on failure an error dialog offers retry or close. Edits and saves run in
 * coroutines started with launch on the given context.
 */
package app.address

import address.KmmAddress
import app.address.KmmRegisterAddressState.AddressField
import app.address.KmmRegisterAddressState.AddressField.*
import app.box.viewmodel.BaseViewModel
import app.box.dialog.ErrorDialogBuilder
import addresssdk.AddressInitiator
import app.prefs.AppPrefs
import app.prefs.Clearable
import strings.DefaultStrings
import app.util.isNotNullOrEmpty
import app.util.orFalse
import discover.KmmDiscoverViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import onboarding.KmmOnboardingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * prefs defaults to whatever AppPrefs.loadAddress() returns and may be null, in which case the
 * form starts from an empty KmmAddress.
 */
class KmmRegisterAddressViewModel(
        private val prefs: Prefs? = AppPrefs.loadAddress(),
        override val coroutineContext: CoroutineContext = Dispatchers.Main
) : BaseViewModel<KmmRegisterAddressViewModel.Prefs, KmmRegisterAddressState, app.address.CloseEvent>() {

    /**
     * The form's working copy is always replaced through copy and never changed in place. It stays
     * empty until init runs, so edits made before init start from a blank address.
     */
    private var address = KmmAddress()

    override fun init() {
        // Town and postal code are marked non-editable, and updateField has no case for them.
        // Their only source is this seed address.
        address = prefs?.address ?: KmmAddress()
        updateState {
            KmmRegisterAddressState(
                    form = KmmRegisterAddressState.Form(
                            address = KmmRegisterAddressState.Input(
                                    textLabel = DefaultStrings.streetNameLabel(),
                                    textValue = address.street,
                                    isRequired = true,
                                    isEditable = true
                            ),
                            number = KmmRegisterAddressState.Input(
                                    textLabel = DefaultStrings.streetNumberLabel(),
                                    textValue = address.streetNumber,
                                    isRequired = true,
                                    isEditable = true
                            ),
                            town = KmmRegisterAddressState.Input(
                                    textLabel = DefaultStrings.cityNameLabel(),
                                    textValue = address.locality,
                                    isRequired = true,
                                    isEditable = false
                            ),
                            postalCode = KmmRegisterAddressState.Input(
                                    textLabel = DefaultStrings.cityCodeLabel(),
                                    textValue = address.postalCode,
                                    isRequired = true,
                                    isEditable = false
                            ),
                            name = KmmRegisterAddressState.Input(
                                    textLabel = DefaultStrings.firstNameLabel(),
                                    textValue = address.firstName,
                                    isEditable = true
                            ),
                            lastName = KmmRegisterAddressState.Input(
                                    textLabel = DefaultStrings.lastNameLabel(),
                                    textValue = address.lastName,
                                    isEditable = true
                            ),
                            nameAtBell = KmmRegisterAddressState.Input(
                                    textLabel = DefaultStrings.nameAtBellLabel(),
                                    textValue = address.nameAtBell,
                                    isRequired = true,
                                    isEditable = true
                            ),
                            floor = KmmRegisterAddressState.Input(
                                    textLabel = DefaultStrings.floorLabel(),
                                    textValue = address.floor,
                                    isRequired = true,
                                    isEditable = true
                            ),
                            comment = KmmRegisterAddressState.Input(
                                    textLabel = DefaultStrings.deliveryInfoLabel(),
                                    textValue = null,
                                    isEditable = true
                            ),
                            friendlyName = KmmRegisterAddressState.Input(
                                    textLabel = DefaultStrings.friendlyNameLabel(),
                                    textValue = null,
                                    isEditable = true
                            )
                    ),
                    showLoader = false
            )
        }
    }

    /**
     * The field is written into the working address, and then the enabled state of the
     * call-to-action is recomputed. The other form values are left as they are.
     */
    fun updateField(addressField: AddressField, updateValue: String?) {
        launch {
            // A null value becomes an empty string, and surrounding spaces are removed. For
            // example, "  12 " is stored as "12" and a null is stored as "".
            val cleanedUpValue = (updateValue ?: "").trim()

            when (addressField) {
                NAME -> address = address.copy(firstName = cleanedUpValue)
                LAST_NAME -> address = address.copy(lastName = cleanedUpValue)
                STREET_NAME -> address = address.copy(street = cleanedUpValue)
                STREET_NUMBER -> address = address.copy(streetNumber = cleanedUpValue)
                NAME_AT_BELL -> address = address.copy(nameAtBell = cleanedUpValue)
                FLOOR -> address = address.copy(floor = cleanedUpValue)
                COMMENT -> address = address.copy(comment = cleanedUpValue)
                // The friendly-name field is written to the address's type property, not a
                // property named after it.
                FRIENDLY_NAME -> address = address.copy(type = cleanedUpValue)
            }

            // The check runs after every edit. Only the fields listed in hasRequiredFields can
            // change its outcome.
            val ctaIsEnabled = hasRequiredFields()

            updateState {
                // If the form is null, it stays null and no flag is set.
                it.copy(form = it.form?.copy(ctaIsEnabled = ctaIsEnabled))
            }
        }
    }

    /**
     * Dismissing the save-error dialog sends Close, whereas a successful save sends CloseFlow.
     */
    fun onDismissError() {
        sendEvent(CloseEvent.Close)
    }

    /**
     * Returns the constructor prefs unchanged, so edits to the working address are not reflected
     * here.
     */
    override fun getPrefs(): Prefs? {
        return prefs
    }

    /**
     * The SerialName string is the type name kotlinx.serialization writes and reads. Changing it
     * changes how stored prefs are matched.
     */
    @Serializable
    @SerialName("com.box.sdk.base.logic.registerAddress.KmmRegisterAddressViewModel.Prefs")
    data class Prefs(val address: KmmAddress = KmmAddress(), val isFromDiscover: Boolean = false) : Clearable {
        /**
         * Clearing only saves a null address and leaves the discover and onboarding prefs alone.
         */
        override fun clear() {
            AppPrefs.saveAddress(null)
        }
    }

    /**
     * isMain is not part of hasRequiredFields, so toggling it re-sends the flag without changing
     * it.
     */
    fun onIsMainUpdate(isMain: Boolean) {
        launch {
            address = address.copy(isMain = isMain)
            val isCtaEnabled = hasRequiredFields()
            updateState { it.copy(form = it.form?.copy(ctaIsEnabled = isCtaEnabled)) }
        }
    }

    private fun hasRequiredFields(): Boolean {
        // All conditions must hold. An address with every text field filled but no coordinates
        // still returns false, as does one whose street number is "" after trimming.
        return address.hasCoordinates()
                && address.street.isNotNullOrEmpty()
                && address.streetNumber.isNotNullOrEmpty()
                && address.locality.isNotNullOrEmpty()
                && address.postalCode.isNotNullOrEmpty()
                && address.nameAtBell.isNotNullOrEmpty()
                && address.floor.isNotNullOrEmpty()
    }

    fun onAddressSave() {
        launch {
            // Disables the call-to-action and stops before the loader is shown or the handler is
            // called.
            if (!hasRequiredFields()) {
                updateState { it.copy(form = it.form?.copy(ctaIsEnabled = false)) }
                return@launch
            }

            updateState { it.copy(showLoader = true) }
            // Because of the safe call, nothing is sent and neither callback runs when
            // addressHandler() returns null.
            AddressInitiator.addressHandler()?.onCreateAddress(address, { newAddedAddress ->
                if (getPrefs()?.isFromDiscover.orFalse()) {
                    // Existing discover prefs are kept, and only newAddedAddress is replaced;
                    // without stored prefs the defaults are used.
                    val oldDiscoverPrefs = AppPrefs.loadDiscover() ?: KmmDiscoverViewModel.Prefs()
                    val newDiscoverPrefs = oldDiscoverPrefs.copy(newAddedAddress = newAddedAddress)
                    AppPrefs.saveDiscover(newDiscoverPrefs)
                } else {
                    // Onboarding prefs are built fresh, so any earlier stored onboarding values
                    // are overwritten.
                    val onboardingPrefs = KmmOnboardingViewModel.Prefs(newAddedAddress = newAddedAddress)
                    AppPrefs.saveOnboarding(onboardingPrefs)
                }
                sendEvent(CloseEvent.CloseFlow)
            }, {
                val errorMessage = DefaultStrings.addressSaveErrorMessage()
                val errorTitle = DefaultStrings.addressSaveErrorTitle()
                // The primary action calls onAddressSave again, which rechecks the required fields
                // before retrying. The copy replaces the builder's message and title with the
                // address-specific strings.
                val dialog = ErrorDialogBuilder().buildDialog(onPrimary = { onAddressSave() }, onDismiss = { onDismissError() }).copy(message = errorMessage, title = errorTitle)
                showDialog(dialog)
            })
        }
    }
}
