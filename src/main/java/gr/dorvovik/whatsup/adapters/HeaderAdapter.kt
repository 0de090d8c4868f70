/*
 * Shows a horizontal or vertical list of promo items, where each row gets its background from the
 * model's imageName and a tap passes that model's packageId to the StringListener. The list can be
 * null at construction, which counts as zero rows. updateModels swaps in a new list, sorts it in
 * place by position through PositionComparator, and then redraws every row.
 */
package gr.dorvovik.whatsup.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.listeners.StringListener
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.models.configurationmodels.PareToraPromoModels
import app.util3.ImageLoader
import java.util.Comparator

class HeaderAdapter(
    private val mContext: Context?,
    private var models: ArrayList<PareToraPromoModels>?,
    private val itemListener: StringListener
) : RecyclerView.Adapter<HeaderAdapter.PromoViewHolder>() {

    override fun getItemCount(): Int {
        return models?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoViewHolder {
        val layout = R.layout.list_item_pare_home_package
        val view = LayoutInflater.from(mContext).inflate(layout, parent, false)
        return PromoViewHolder(view)
    }

    fun updateModels(updatedList: ArrayList<PareToraPromoModels>) {
        this.models = updatedList
        // The sort reorders the caller's own ArrayList, because the adapter keeps that same
        // reference. For example, positions 3, 1, 2 become 1, 2, 3. Lists of zero or one item are
        // left unsorted.
        if (updatedList.size > 1) updatedList.sortWith(PositionComparator())
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PromoViewHolder, position: Int) {
        val model = models?.get(position)
        // When the model or its imageName is null, an empty name is passed to the loader.
        ImageLoader.loadBackground(holder.backgroundImage, model?.imageName ?: "")
        holder.fullLayout.setOnClickListener {
            // The model is captured once at bind time, so a tap reports the packageId of the item
            // that was bound to this row.
            itemListener.onStringResult(model?.packageId)
        }
    }

    class PromoViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val fullLayout: ConstraintLayout = v.findViewById(R.id.full_layout)
        val backgroundImage: ImageView = v.findViewById(R.id.item_background)
    }

    class PositionComparator : Comparator<PareToraPromoModels> {
        override fun compare(first: PareToraPromoModels, second: PareToraPromoModels): Int {
            // Orders items by ascending position using compareValues.
            return compareValues(first.position, second.position)
        }
    }
}
