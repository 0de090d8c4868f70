/*
 * Lists consent documents as tappable buttons in an AdapterView, showing each document's
 * description and passing the tapped document to an optional ConsentListener.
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
import app.listeners.ConsentListener
import gr.dorvovik.whatsup.moments.models.MMConsentDocumentationModel

import java.util.ArrayList

class MomentsTermsListAdapter(
    private var context: Context,
    private var termsList: ArrayList<MMConsentDocumentationModel>,
    private var listener: ConsentListener? = null,
) : ArrayAdapter<MMConsentDocumentationModel>(context, R.layout.moments_terms_list_item, termsList) {

    /**
     * The count comes straight from termsList, the same list handed to the ArrayAdapter
     * constructor.
     */
    override fun getCount(): Int {
        return termsList.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ViewHolder

        val term = termsList[position]

        // A fresh row is inflated and its ViewHolder is stored in the view's tag; a recycled
        // convertView reuses that tag, so every row passed back must have come from this branch.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.moments_terms_list_item, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ViewHolder
        }

        bindView(holder, term)

        return view
    }

    private fun bindView(holder: ViewHolder, item: MMConsentDocumentationModel) {
        holder.buttonText.text = item.dorvovikDescription

        // The listener is replaced on each bind so that a reused row reports the document now
        // shown in it.
        holder.button.setOnClickListener { v ->
            onItemClick(item, v)
        }
    }

    private fun onItemClick(item: MMConsentDocumentationModel, v: View) {
        // With no listener supplied, taps are ignored.
        listener?.onConsentSelected(item)
    }

    private inner class ViewHolder(v: View) {
        val buttonText: TextView = v.findViewById(R.id.magenta_terms_button_text)
        val button: RelativeLayout = v.findViewById(R.id.magenta_terms_button)
    }
}
