package adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.box.boxExclusiveOffer.customViews.BoxCuisineView
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.CuisinesModel

/** A tap on a cuisine tile of [CuisineAdapter], with the adapter's business vertical. */
interface CuisineClickListener {
    fun onCuisineClicked(cuisine: CuisinesModel?, businessVertical: String, position: Int?)
}

/**
 * The BOX offer's cuisine tiles: one [BoxCuisineView] a cuisine, 128dp square, with the id
 * `cuisine2` that the chooser's animation looks each row up by.
 */
class CuisineAdapter(
    private val context: Context,
    private val businessVertical: String,
    private val listener: CuisineClickListener
) : RecyclerView.Adapter<CuisineAdapter.CuisineHolder>() {

    private var items: List<CuisinesModel> = emptyList()

    class CuisineHolder(val view: BoxCuisineView) : RecyclerView.ViewHolder(view)

    fun submitList(cuisines: List<CuisinesModel>) = updateItems(cuisines)

    /** Shows [cuisines] again, with their current shops and favourite flags. */
    fun updateItems(cuisines: List<CuisinesModel>) {
        items = cuisines
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CuisineHolder {
        val view = BoxCuisineView(context)
        view.id = R.id.cuisine2
        val size = (128 * context.resources.displayMetrics.density).toInt()
        view.layoutParams = RecyclerView.LayoutParams(size, size)
        return CuisineHolder(view)
    }

    override fun onBindViewHolder(holder: CuisineHolder, position: Int) {
        val cuisine = items[position]
        holder.view.bind(cuisine)
        holder.view.setOnClickListener {
            listener.onCuisineClicked(cuisine, businessVertical, holder.bindingAdapterPosition)
        }
    }
}
