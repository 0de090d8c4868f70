package tk

import gr.dorvovik.whatsup.models.AddressModel

/** What the BOX offer's address picker tells its screen. */
interface AddressCallback {
    /** A saved address was chosen. */
    fun onAddressSelected(selectedAddress: AddressModel)
    /** The user wants to add a new address. */
    fun onAddNewAddress()
    /** The user chose the current location; the address's coordinates follow from the device. */
    fun onCurrentLocationAddressSelected(selectedAddress: AddressModel)
    /** The user without a Dorvovik ID wants to log in with one, to reach the saved addresses. */
    fun onCredentialsLogin()
    /** The user has Dorvovik IDs to choose from. */
    fun onChooseIdClicked()
    /** The picker closed; [sendFireBaseEvent] when the user closed it without a choice. */
    fun onDismissSelectAddress(sendFireBaseEvent: Boolean)
}
