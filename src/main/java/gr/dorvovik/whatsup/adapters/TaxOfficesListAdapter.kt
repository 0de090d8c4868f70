/*
 * Lists tax office names in a ListView and lets the user narrow them with a case-insensitive
 * search. getView fills rows from the adapter's own taxOffices list and reuses recycled rows
 * through a ViewHolder kept in the view tag. filter rebuilds that list from a snapshot of the
 * unfiltered offices, sorts it by name and tells the TaxOfficeListener whether the result is
 * empty. Row taps pass the office to the same listener.
 */
package gr.dorvovik.whatsup.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.TextView
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.models.TaxOfficeModel

/**
 * models!! throws on a null list, even though the parameter type is nullable.
 */
class TaxOfficesListAdapter(mContext: Context, models: ArrayList<TaxOfficeModel>?, itemListener: TaxOfficeListener) : ArrayAdapter<TaxOfficeModel>(mContext, R.layout.list_item_tax_office, models!!) {
    private val context: Context = mContext
    private var taxOffices: ArrayList<TaxOfficeModel>? = models
    private val listener: TaxOfficeListener = itemListener

    private class ViewHolder internal constructor(convertView: View, position: Int) {
        val nameText: TextView = convertView.findViewById(R.id.tax_office_name)
        val rowLayout: RelativeLayout = convertView.findViewById(R.id.full_layout)
    }

    fun filter(item: String) {
        // The unfiltered list is remembered on the first search, so every search starts from all offices
        if (filteredTaxOffices.isEmpty()) {
            // If the list is empty at that first call, no snapshot is kept, and the next call
            // tries again.
            filteredTaxOffices = taxOffices ?: ArrayList()
        }
        val taxOffices1 = ArrayList<TaxOfficeModel>()
        // Both the query and the names are upper-cased, so the match ignores case: ath becomes ATH
        // and matches a name such as Athens A through ATHENS A.
        val uppercaseText = item.uppercase()

        taxOffices1.addAll(
                filteredTaxOffices.filter { it.name.uppercase().contains(uppercaseText) }
                        .sortedWith(TaxOfficeComparator())
        )
        // An empty result replaces the rows with an empty list and reports the empty state; in
        // both cases the list is refreshed.
        if (taxOffices1.size == 0) {
            taxOffices = ArrayList()
            listener.onEmptyStateChanged(true)
            notifyDataSetChanged()
        } else {
            taxOffices = taxOffices1
            listener.onEmptyStateChanged(false)
            notifyDataSetChanged()
        }
    }

    override fun getCount(): Int {
        return taxOffices?.size ?: 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val taxOffice = taxOffices!![position]
        var rowView: View
        var holder: ViewHolder
        if (convertView == null) {
            val inflater = LayoutInflater.from(super.getContext())
            rowView = inflater.inflate(R.layout.list_item_tax_office, parent, false)
            holder = ViewHolder(rowView, position)
            rowView.tag = holder
        } else {
            rowView = convertView
            holder = convertView.tag as ViewHolder
        }
        holder.nameText.text = taxOffice.name
        holder.rowLayout.setOnClickListener { view -> onRowClicked(taxOffice, view) }
        return rowView
    }

    private fun onRowClicked(taxOffice: TaxOfficeModel, view: View) {
        listener.onTaxOfficeClicked(taxOffice)
    }

    interface TaxOfficeListener {
        fun onTaxOfficeClicked(selectedTaxOffice: TaxOfficeModel?)
        fun onEmptyStateChanged(showEmptyState: Boolean)
    }

    class TaxOfficeComparator : Comparator<TaxOfficeModel> {
        override fun compare(o1: TaxOfficeModel, o2: TaxOfficeModel): Int {
            return compareValues(o1.name, o2.name)
        }
    }

    private var filteredTaxOffices: ArrayList<TaxOfficeModel> = ArrayList()
}
