/*
 * Shows a grid of phone contacts in a RecyclerView, each cell with first and last name and either
 * a thumbnail photo loaded by Picasso or the contact's initials. The adapter treats a null list as
 * empty, binds each recycled FriendViewHolder from that list, and reports a tapped cell to the
 * ContactSelectionListener given at construction.
 */
package gr.dorvovik.whatsup.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.models.dbmodels.PhoneContact

import java.util.ArrayList

import app.util3.AppHelper
import util.StringUtils

class GridAdapter(private val mContext: Context,
                  private var bestFriends: ArrayList<PhoneContact>?,
                  private val itemListener: ContactSelectionListener
) : RecyclerView.Adapter<GridAdapter.FriendViewHolder>() {
    interface ContactSelectionListener {
        fun onContactSelected(model: PhoneContact)
    }

    companion object {
        const val MAX_DISPLAYED = 8
    }

    /**
     * A null list counts as zero items, so onBindViewHolder, which dereferences the list with !!,
     * is only reached while the list is non-null.
     */
    override fun getItemCount(): Int {
        return bestFriends?.size ?: 0
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): GridAdapter.FriendViewHolder {
        return FriendViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.friends_list_item, viewGroup, false)
        )
    }

    class FriendViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        val container: LinearLayout = convertView.findViewById(R.id.frameLayout_main_container)
        val nameView: TextView = convertView.findViewById(R.id.footerName)
        val surnameView: TextView = convertView.findViewById(R.id.footerSurName)
        val iconView: ImageView = convertView.findViewById(R.id.imageView_friend_icon)
        val initialsView: TextView = convertView.findViewById(R.id.textView_friend_initials)
    }

    override fun onBindViewHolder(viewHolder: GridAdapter.FriendViewHolder, position: Int) {
        val contact = bestFriends!![position]

        viewHolder.nameView.setTextColor(mContext.resources.getColor(R.color.dorvovikWhite))
        viewHolder.surnameView.setTextColor(mContext.resources.getColor(R.color.dorvovikWhite))

        // add data to views
        viewHolder.nameView.text = ""
        // Names are cleared before the optional fills because holders are recycled; a contact with
        // a null name would otherwise show the text of the contact bound there before.
        viewHolder.surnameView.text = ""
        contact.firstName?.let {
            viewHolder.nameView.text = it
        }

        contact.lastName?.let {
            viewHolder.surnameView.text = it
        }

        if (StringUtils.isEmpty(contact.photoThumbnailUriString)) {
            // show user's initials
            Picasso.get().cancelRequest(viewHolder.iconView)
            // Cancelling stops an earlier photo load for this recycled view from landing after the
            // initials are shown, and clearing the drawable removes any photo already there.
            viewHolder.iconView.setImageDrawable(null)
            viewHolder.initialsView.text = contact.avatarInitials
            viewHolder.initialsView.visibility = View.VISIBLE

        } else {
            viewHolder.initialsView.visibility = View.GONE
            // load profile photo into imageView
            Picasso.get()
                .load(contact.photoThumbnailUriString)
                .resize(AppHelper.dpToPx(94f).toInt(), AppHelper.dpToPx(72f).toInt()) // width, height
                .centerCrop()
                .noFade()
                .into(viewHolder.iconView)
        }

        // The listener is set on every bind so that the click captures this position's contact
        // rather than one bound earlier to the same holder.
        viewHolder.container.setOnClickListener { v ->
            onContactClick(contact, v)
        }
    }

    private fun onContactClick(contact: PhoneContact, v: View) {
        itemListener.onContactSelected(contact)
    }
}
