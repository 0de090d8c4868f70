package gr.dorvovik.whatsup.box.boxExclusiveOffer.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.config.AppConfigStore
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.models.AddressModel
import tk.AddressCallback

/**
 * The BOX offer's address picker: the current location (unless [newInstance] hides it), the saved
 * addresses, a new address, and, while no saved addresses are known, the Dorvovik ID log-in that
 * brings them (choosing among the IDs when there are several). Each choice goes to the
 * [AddressCallback] and closes the sheet; closing it without a choice is told too.
 */
class AddressPickerSheet : BottomSheetDialogFragment() {

    private var listener: AddressCallback? = null
    private var column: LinearLayout? = null
    private var chosen = false

    fun setListener(listener: AddressCallback) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        column = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        refresh()
        return column!!
    }

    /** Lists the choices again, as the saved addresses stand now. */
    fun refresh() {
        val column = column ?: return
        column.removeAllViews()
        if (arguments?.getBoolean(HIDE_CURRENT_LOCATION) != true) {
            row(getString(R.string.address_current_location_alias)) {
                listener?.onCurrentLocationAddressSelected(AddressModel().apply {
                    addressId = -1
                    addressAlias = "current_location_address"
                })
            }
        }
        val addresses = AppConfigStore.getInstance().addresses
        addresses?.forEach { address ->
            row(address.addressLineForBoxOffer) { listener?.onAddressSelected(address) }
        }
        row(getString(R.string.box_address_add_new)) { listener?.onAddNewAddress() }
        if (addresses == null) {
            row(getString(R.string.box_address_login), close = false) {
                if (AppConfigStore.getInstance().multipleUsers.isNullOrEmpty()) listener?.onCredentialsLogin()
                else listener?.onChooseIdClicked()
            }
        }
    }

    private fun row(label: String, close: Boolean = true, action: () -> Unit) {
        val padding = (16 * resources.displayMetrics.density).toInt()
        column?.addView(TextView(requireContext()).apply {
            text = label
            textSize = 16f
            setPadding(padding, padding, padding, padding)
            setOnClickListener {
                action()
                if (close) {
                    chosen = true
                    dismissSheet()
                }
            }
        })
    }

    fun dismissSheet() {
        if (isAdded) dismissAllowingStateLoss()
    }

    /** The Dorvovik ID log-in ended well: its saved addresses show. */
    fun onLoginSucceeded() = refresh()

    /** The log-in was left: the sheet stays as it was. */
    fun onLoginCancelled() = Unit

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismissSelectAddress(!chosen)
    }

    companion object {
        private const val HIDE_CURRENT_LOCATION = "hideCurrentLocation"

        fun newInstance(hideCurrentLocation: Boolean) = AddressPickerSheet().apply {
            arguments = Bundle().apply { putBoolean(HIDE_CURRENT_LOCATION, hideCurrentLocation) }
        }
    }
}
