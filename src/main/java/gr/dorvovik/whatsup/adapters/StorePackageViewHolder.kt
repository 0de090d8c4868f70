/*
 * Holds the views of one store package row, taken from its generated binding, for BannerAdapter to
 * fill.
 */
package gr.dorvovik.whatsup.adapters

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.RenewTimeListItemBinding

/**
 * Each view is read from the binding once, when the holder is created, so every rebind of a
 * recycled row reuses the same references.
 */
class StorePackageViewHolder(binding: RenewTimeListItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val rootLayout: RelativeLayout = binding.fullListItem
    val packageImage: ImageView = binding.packageImage
    val titleView: TextView = binding.listItemTitle
    val descriptionView: TextView = binding.listItemDescription
    val enabledIcon: ImageView = binding.enabledIcon
    val boxImage: ImageView = binding.boxImage
    val gifImage: ImageView = binding.gifImage
    val reloadImage: ImageView = binding.reloadImage
}
