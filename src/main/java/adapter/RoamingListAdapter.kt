/*
 * Shows store packages as rows that carry a title, a short description and a price button. Binding
 * reads each package at its adapter position and fills the row's views. Both the price button and
 * the whole row pass that same package to the optional listener. setPackages swaps in a new list
 * and redraws every row.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListItemRoamingListBinding
import app.store.OfferListener
import app.util3.StorePackageHelper
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel

/**
 * The roaming offers of RoamingListActivity: title, short description and price of each package;
 * a tap on the row or its price hands the package to the listener.
 */
class RoamingListAdapter(
    private val context: Context,
    private var packages: ArrayList<StorePackageModel>,
    private val listener: OfferListener?
) : RecyclerView.Adapter<RoamingListAdapter.ViewHolder>() {

    class ViewHolder(val binding: ListItemRoamingListBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The adapter keeps the given list itself, and getItemCount and binding read from it from then
     * on.
     */
    fun setPackages(packages: ArrayList<StorePackageModel>) {
        this.packages = packages
        /**
         * No change positions are known, so every visible row is bound again.
         */
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ListItemRoamingListBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = packages.size

    /**
     * Recycled holders get their text and click listeners replaced here, so no row keeps an
     * earlier package.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val offer = packages[position]
        holder.binding.title.text = offer.title
        holder.binding.subtitle.text = offer.shortDescription
        holder.binding.priceButton.setText(StorePackageHelper.formatPrice(offer))
        // With a null listener, taps on the row or the price do nothing.
        holder.binding.priceButton.setOnClickListener { listener?.onOfferSelected(offer) }
        holder.binding.mainLayout.setOnClickListener { listener?.onOfferSelected(offer) }
    }
}
