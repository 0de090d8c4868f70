/*
 * Builds each shop row in code as a vertical LinearLayout holding a BoxView and two TextViews,
 * with no layout inflation. updateShops replaces the list and redraws every row, and null stands
 * for an empty list. The list returned for search is the same instance the adapter shows.
 */
package nk

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import gr.dorvovik.whatsup.box.boxExclusiveOffer.customViews.BoxView
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.ShopModel
import tk.ShopCallback

/**
 * The BOX offer's shops: each row the shop's logo and status ([BoxView]), its name, its cuisines
 * and its offer; a tap goes to [callback]. The shops shown are the ones a search looks through.
 */
class ShopsAdapter(
    private val context: Context,
    shops: ArrayList<ShopModel>?,
    private val callback: ShopCallback
) : RecyclerView.Adapter<ShopsAdapter.ShopHolder>() {

    /**
     * A null list from the constructor becomes an empty one, so getItemCount and binding never see
     * null.
     */
    private var shops: ArrayList<ShopModel> = shops ?: arrayListOf()

    class ShopHolder(
        val row: LinearLayout,
        val box: BoxView,
        val title: TextView,
        val details: TextView
    ) : RecyclerView.ViewHolder(row)

    fun updateShops(shops: ArrayList<ShopModel>?) {
        this.shops = shops ?: arrayListOf()
        // notifyDataSetChanged rebinds every row.
        notifyDataSetChanged()
    }

    /** The shops shown, which the search looks through. */
    fun getSearchQuery(): ArrayList<ShopModel> = shops

    override fun getItemCount(): Int = shops.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopHolder {
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // 8 dp of padding converted to pixels by screen density; for example, at density 2.75
            // this gives 22 px.
            val padding = (8 * context.resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        val box = BoxView(context)
        val title = TextView(context).apply { textSize = 16f }
        val details = TextView(context)
        row.addView(box)
        row.addView(title)
        row.addView(details)
        return ShopHolder(row, box, title, details)
    }

    override fun onBindViewHolder(holder: ShopHolder, position: Int) {
        val shop = shops[position]
        // A null status is passed as an empty string.
        holder.box.bindShop(shop.logoImage, shop.statusEnum ?: "", shop)
        holder.title.text = shop.shopTitle
        // The cuisine titles come first and the offer last, when there is one, joined by " · ".
        // For example, ["Pizza", "Burgers"] with "-20%" gives "Pizza · Burgers · -20%".
        holder.details.text = (shop.cuisinesTitles + listOfNotNull(shop.offer)).joinToString(" · ")
        holder.row.setOnClickListener {
            // bindingAdapterPosition is read at tap time, so it reflects any moves since binding;
            // it is RecyclerView.NO_POSITION if the row is being removed.
            callback.onShopClicked(shop, holder.bindingAdapterPosition, shop.shopTitle)
        }
    }
}
