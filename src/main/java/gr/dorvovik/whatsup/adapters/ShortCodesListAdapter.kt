/*
 * Lists short codes in a ListView, with a checkbox showing each code's selected flag and an extra
 * icon for two particular codes. Rows come from the adapter's own shortCodes list, not from the
 * ArrayAdapter's backing list. filter replaces that list with a sorted subset and tells the
 * ShortCodeClickListener whether the result is empty before refreshing. Row taps go to the same
 * listener.
 */
package gr.dorvovik.whatsup.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.services.domainmodels.ShortCodeModel
import util.StringUtils

/**
 * models!! throws when a null list is passed, so callers must supply a list even though the
 * parameter is nullable.
 */
class ShortCodesListAdapter(mContext: Context, models: ArrayList<ShortCodeModel>?, itemListener: ShortCodeClickListener) : ArrayAdapter<ShortCodeModel>(mContext, R.layout.list_item_short_code, models!!) {
    private val context: Context
    private var shortCodes: ArrayList<ShortCodeModel>? = null
    private val listener: ShortCodeClickListener
    private class ViewHolder internal constructor(convertView: View, position: Int) {
        val rowLayout: RelativeLayout
        val shortCodeText: TextView
        val checkbox: ImageView
        val specialImage: ImageView

        init {
            shortCodeText = convertView.findViewById(R.id.short_code_text)
            checkbox = convertView.findViewById(R.id.checkbox)
            rowLayout = convertView.findViewById(R.id.short_code_layout)
            specialImage = convertView.findViewById(R.id.special_image)
        }
    }

    fun filter(item: String) {
        // The unfiltered list is remembered on the first search, so every search starts from all codes
        if (filteredShortCodes.isEmpty()) {
            // If the list is empty at that first call, nothing is remembered, and the next call
            // takes the snapshot again.
            filteredShortCodes = shortCodes ?: ArrayList()
        }
        val shortCodes = ArrayList<ShortCodeModel>()
        // Matching is a case-sensitive substring test and the hits are sorted by code. For
        // example, the query 14 keeps 14014 and 19014, in that order, and an empty query keeps
        // every code.
        shortCodes.addAll(filteredShortCodes.filter { it.shortCode.contains(item) }.sortedWith(ShortCodeComparator()))
        // A miss still swaps in an empty list instead of keeping the old rows, so the rows and the
        // empty-state callback agree.
        if (shortCodes.size == 0) {
            this.shortCodes = ArrayList()
            listener.onEmptyStateChanged(true)
            notifyDataSetChanged()
        } else {
            this.shortCodes = shortCodes
            listener.onEmptyStateChanged(false)
            notifyDataSetChanged()
        }
    }

    override fun getCount(): Int {
        return shortCodes?.size ?: 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The list only asks for positions below getCount, so shortCodes is non-null here.
        val shortCode = shortCodes!![position]
        var rowView: View
        var holder: ViewHolder
        if (convertView == null) {
            val inflater = LayoutInflater.from(super.getContext())
            rowView = inflater.inflate(R.layout.list_item_short_code, parent, false)
            holder = ViewHolder(rowView, position)
            rowView.tag = holder
        } else {
            rowView = convertView
            holder = convertView.tag as ViewHolder
        }
        holder.shortCodeText.text = context.getString(R.string.five_digits_code_list, shortCode.shortCode)
        if (shortCode.isSelected) {
            holder.checkbox.setImageResource(R.drawable.redesigned_selected_checkbox)
        } else
            holder.checkbox.setImageResource(R.drawable.redesigned_unselected_checkbox)
        // Every other code hides the image, which also clears an icon left on a recycled row.
        if (StringUtils.equalsNonNull(shortCode.shortCode, "19019")) {
            holder.specialImage.visibility = View.VISIBLE
            holder.specialImage.setImageResource(R.drawable.deals_for_you_icon)
        } else if (StringUtils.equalsNonNull(shortCode.shortCode, "14014")) {
            holder.specialImage.visibility = View.VISIBLE
            holder.specialImage.setImageResource(R.drawable.ct_five_digits_icon)
        } else
            holder.specialImage.visibility = View.GONE

        // The click listener is set again on every bind, so a recycled row reports the code it now
        // shows.
        holder.rowLayout.setOnClickListener { view -> onRowClicked(shortCode, view) }
        return rowView
    }

    private fun onRowClicked(shortCode: ShortCodeModel, view: View) {
        listener.onShortCodeClicked(shortCode)
    }

    interface ShortCodeClickListener {
        fun onShortCodeClicked(selectedShortCode: ShortCodeModel?)
        fun onEmptyStateChanged(showEmptyState: Boolean)
    }

    class ShortCodeComparator : Comparator<ShortCodeModel> {
        override fun compare(o1: ShortCodeModel, o2: ShortCodeModel): Int {
            return compareValues(o1.shortCode, o2.shortCode)
        }
    }

    /**
     * Snapshot of the unfiltered codes taken by filter; it stays empty until a first non-empty
     * snapshot is taken.
     */
    private var filteredShortCodes: ArrayList<ShortCodeModel> = ArrayList()

    init {
        this.context = mContext
        this.shortCodes = models
        listener = itemListener
    }
}
