/*
 * Lists phone contacts as cards, followed by one extra card that offers adding a contact. The row
 * count is the contact count plus one. onBindViewHolder picks the add card for the position just
 * past the last contact and a contact card for every other position, switching the same holder
 * views between the two looks. Add and remove taps go to the ContactListListener given at
 * construction. Contact photos load with Picasso, and when there is no photo the card shows a
 * colored avatar with the contact's initials instead.
 */
package app.galsatix.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Callback
import app.pelvarex.ui.TuneHelper
import com.squareup.picasso.Picasso
import gr.dorvovik.callingtunesv2.R
import gr.dorvovik.callingtunesv2.data.interfaces.ContactListListener
import gr.dorvovik.callingtunesv2.data.models.PhoneContact
import ui.binding.DetailedCardBinding

class ContactListAdapter(
    private var mContext: Context,
    private var contacts: ArrayList<PhoneContact>?,
    private var itemListener: ContactListListener
) : RecyclerView.Adapter<ContactListAdapter.ContactViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DetailedCardBinding.inflate(inflater, parent, false)
        return ContactViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Passes the contact count plus one, with 1 as the fallback value; with three contacts
        // this gives 4 rows, positions 0 to 2 for contacts and 3 for the add card.
        return TuneHelper.unboxOrDefault(contacts?.size?.plus(1), 1)
    }

    /**
     * Rebinds every row, so later changes to the list passed in at construction become visible.
     */
    fun refresh() {
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        var contact: PhoneContact? = null

        // The last position shows the add-contact button
        if (contacts != null && position == contacts!!.size) {
            // Holders are recycled between both card kinds, so each branch sets the visibility of
            // all six views instead of only the ones it needs.
            holder.contactImageLayout.visibility = View.GONE
            holder.contactEmptyImage.visibility = View.VISIBLE
            holder.contactName.visibility = View.GONE
            holder.addContactText.visibility = View.VISIBLE
            holder.addButton.visibility = View.VISIBLE
            holder.removeButton.visibility = View.GONE
            holder.addButton.setOnClickListener { itemListener.onClickAdd() }
        } else {
            if (contacts != null) {
                contact = contacts!!.get(position)
            }
            holder.contactImageLayout.visibility = View.VISIBLE
            holder.contactEmptyImage.visibility = View.GONE
            holder.contactName.visibility = View.VISIBLE
            holder.addContactText.visibility = View.GONE
            holder.addButton.visibility = View.GONE
            holder.removeButton.visibility = View.VISIBLE

            // Uses the display name, or the phone number when the contact has no display name.
            holder.contactName.text = if (contact?.displayName == null) {
                if (contact != null) contact.phoneNumber else null
            } else {
                contact.displayName
            }.toString()

            // The lambda captures the contact bound here, so a tap reports the contact shown in
            // this row.
            holder.removeButton.setOnClickListener { itemListener.onClickRemove(contact) }
            loadContactPhoto(holder, contact)
        }
    }
    private fun loadContactPhoto(holder: ContactViewHolder, contact: PhoneContact?) {
        if (contact?.photoThumbnailUriString == null) {
            // Cancelling any pending Picasso load for this ImageView keeps a recycled holder from
            // later receiving the photo of the contact it showed before.
            Picasso.get().cancelRequest(holder.contactImage)
            holder.contactImage.setImageDrawable(null)
            val color = ContextCompat.getColor(mContext, R.color.avatarBackground)
            holder.contactImage.setBackgroundColor(color)
            val avatarInitials = contact?.avatarInitials
            holder.noPhotoInitials.text = avatarInitials
        } else {
            // fit() scales the thumbnail to the ImageView's measured size; on failure the callback
            // applies the same avatar color and initials as the no-photo branch.
            Picasso.get()
                .load(contact?.photoThumbnailUriString)
                .fit()
                .into(holder.contactImage, object : Callback {
                    public override fun onSuccess() {}
                    public override fun onError(e: Exception?) {
                        val color = ContextCompat.getColor(mContext, R.color.avatarBackground)
                        holder.contactImage.setBackgroundColor(color)
                        val avatarInitials = contact?.avatarInitials
                        holder.noPhotoInitials.text = avatarInitials
                    }
                })
        }
    }


    class ContactViewHolder(binding: DetailedCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var contactImageLayout: RelativeLayout = binding.linearLayout

        var contactImage: ImageView = binding.article

        var contactEmptyImage: ImageView = binding.imageView

        var contactName: TextView = binding.cardText

        var addContactText: TextView = binding.image2

        var addButton: ImageView = binding.image4

        var removeButton: ImageView = binding.textView

        var noPhotoInitials: TextView = binding.cardIcon
    }
}
