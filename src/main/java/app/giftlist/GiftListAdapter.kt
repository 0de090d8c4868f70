/*
 * Displays a nullable list of gift items in a RecyclerView, each bound through a
 * ViewBinding-backed holder. Binding is split in two: the title, and a row that holds the optional
 * icon and subtitle. Each branch sets visibility explicitly, so recycled holders never keep the
 * state of a previous item.
 */
package app.giftlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.GiftItemBinding
import gr.dorvovik.whatsup.models.StudentsFormGiftItems

/**
 * A null list is treated as empty rather than as an error.
 */
class GiftListAdapter(private var giftsList: ArrayList<StudentsFormGiftItems>? = null) :
    RecyclerView.Adapter<GiftListAdapter.GiftViewHolder>() {

    // Using ViewBinding for direct views
    class GiftViewHolder(binding: GiftItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val giftTitle: TextView = binding.giftTitle
        val giftIcon: ImageView = binding.giftIcon
        val giftSubtitle: TextView = binding.giftSubtitle
        val giftRow: LinearLayout = binding.giftRow
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftViewHolder {
        val binding = GiftItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GiftViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // A null list gives zero items, so onBindViewHolder is never called with a position into
        // it.
        return giftsList?.size ?: 0
    }

    override fun onBindViewHolder(holder: GiftViewHolder, position: Int) {
        val item = giftsList?.get(position)

        // Set the title
        bindTitle(holder, item?.giftTitle)

        // Set the subtitle and icon visibility
        bindSubtitle(holder, item?.giftIcon, item?.giftSubtitle)
    }

    private fun bindTitle(holder: GiftViewHolder, title: String?) {
        if (!title.isNullOrEmpty()) {
            holder.giftTitle.text = title
            holder.giftTitle.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so an empty title takes no space in the layout.
            holder.giftTitle.visibility = View.GONE
        }
    }

    private fun bindSubtitle(holder: GiftViewHolder, icon: Boolean?, subtitle: String?) {
        if (!subtitle.isNullOrEmpty()) {
            // Only an explicit true shows the icon, so both null and false hide it.
            holder.giftIcon.visibility = if (icon == true) View.VISIBLE else View.GONE
            holder.giftSubtitle.text = subtitle
            holder.giftSubtitle.visibility = View.VISIBLE
            holder.giftRow.visibility = View.VISIBLE
        } else {
            // Hiding the whole row hides the icon and subtitle together, whatever the icon flag
            // says.
            holder.giftRow.visibility = View.GONE
        }
    }
}
