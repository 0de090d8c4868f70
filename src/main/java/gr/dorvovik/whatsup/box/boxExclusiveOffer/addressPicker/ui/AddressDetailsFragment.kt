/*
 * Builds the form in code: a heading with the address line, five fields prefilled from the
 * address, and a save button. The address travels in the arguments as Gson JSON, so onCreate can
 * rebuild it after the fragment is recreated. Without arguments the form starts from an empty
 * AddressModel. Saving writes the field values back into that same object and posts it.
 */
package gr.dorvovik.whatsup.box.boxExclusiveOffer.addressPicker.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.models.AddressModel
import org.greenrobot.eventbus.EventBus

/**
 * The second step of adding a BOX address: the picked address, with its street number, floor,
 * doorbell name, comments and name (home, work, ...) to fill in. Saving hands the address to the
 * BOX offer (as the sticky event that it reads on its return) and ends [BoxSelectAddressActivity].
 */
class AddressDetailsFragment : Fragment() {

    /**
     * Replaced in onCreate when the arguments hold an address. The save button changes and posts
     * this same instance.
     */
    private var address = AddressModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString(ADDRESS)?.let {
            address = DSQApplication.getGson().fromJson(it, AddressModel::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // 16dp converted to pixels; at a density of 2.0 this is 32.
        val padding = (16 * resources.displayMetrics.density).toInt()
        column.setPadding(padding, padding, padding, padding)
        column.addView(TextView(context).apply {
            text = address.addressLineForBoxOfferCurrentLocation
            textSize = 16f
        })
        // Creates a prefilled field and adds it to the column at once, so fields appear in the
        // order they are created below. A null value shows as empty.
        fun field(hint: Int, value: String?): EditText =
            EditText(context).apply { setHint(hint); setText(value ?: "") }.also { column.addView(it) }
        val streetNumber = field(R.string.box_address_street_number, address.streetNumber)
        val floor = field(R.string.box_address_floor, address.floor)
        val doorBell = field(R.string.box_address_doorbell, address.doorBellName)
        val comments = field(R.string.box_address_comments, address.comments)
        val alias = field(R.string.box_address_alias, address.addressAlias)
        column.addView(Button(context).apply {
            setText(R.string.box_address_save)
            setOnClickListener {
                // Empty fields are stored as empty strings, not null.
                address.streetNumber = streetNumber.text.toString()
                address.floor = floor.text.toString()
                address.doorBellName = doorBell.text.toString()
                address.comments = comments.text.toString()
                // An empty name falls back to the address_type_other string, so the saved address
                // always has a name.
                address.addressAlias = alias.text.toString().ifEmpty { getString(R.string.address_type_other) }
                // Posted as a sticky event before the activity ends, so a subscriber that
                // registers later still receives the address. With a host other than
                // BoxSelectAddressActivity, the event is posted but nothing closes.
                EventBus.getDefault().postSticky(address)
                (activity as? BoxSelectAddressActivity)?.finishWithNewAddress()
            }
        })
        return ScrollView(context).apply { addView(column) }
    }

    companion object {
        private const val ADDRESS = "address"

        /**
         * Stores the address as JSON in the arguments; onCreate reads it back.
         */
        fun newInstance(address: AddressModel) = AddressDetailsFragment().apply {
            arguments = Bundle().apply { putString(ADDRESS, DSQApplication.getGson().toJson(address)) }
        }
    }
}
