/*
 * Shows a list of store packages as recycler rows, each with a title, a short description, a
 * square image, optional top-up images and an auto-recharge badge. onCreateViewHolder inflates the
 * row binding and wraps it in a StorePackageViewHolder. onBindViewHolder then runs a fixed series
 * of bind helpers that fill that holder from the package at that position. A tap on a row hands
 * the package to the optional PackageListener, and the square-image loader uses the context kept
 * from the most recently created holder.
 */
package gr.dorvovik.whatsup.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RenewTimeListItemBinding
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.models.enums.StorePackageIdentifierEnum
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel
import app.listeners.PackageListener
import app.util3.AppHelper
import app.util3.ImageLoader

class BannerAdapter(
    private val packages: List<StorePackageModel>?,
    private val listener: PackageListener?
) : RecyclerView.Adapter<StorePackageViewHolder>() {

    /**
     * Set in onCreateViewHolder, which runs before any of its holders is bound, so it is non-null
     * by the time bindSquareImage reads it.
     */
    private var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StorePackageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RenewTimeListItemBinding.inflate(inflater, parent, false)
        context = parent.context
        return StorePackageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StorePackageViewHolder, position: Int) {
        // A null packages list gives an item count of 0, so no binding happens; the helpers still
        // accept a null item and fall back to empty text.
        val item = packages?.get(position)
        bindClickListener(holder, item)
        bindTitleAndDescription(holder, item)
        updateAutoRechargeBadge(holder, item)
        bindSquareImage(holder, item)
        bindTopUpImages(holder, item)
    }

    override fun getItemCount(): Int = packages?.size ?: 0

    private fun bindClickListener(holder: StorePackageViewHolder, item: StorePackageModel?) {
        holder.rootLayout.setOnClickListener { onItemClicked(item, it) }
    }

    private fun onItemClicked(item: StorePackageModel?, view: View) {
        listener?.onPackageSelected(item)
    }

    private fun bindTitleAndDescription(holder: StorePackageViewHolder, item: StorePackageModel?) {
        holder.titleView.text = item?.title ?: ""
        holder.descriptionView.text = item?.shortDescription ?: ""
    }

    private fun bindSquareImage(holder: StorePackageViewHolder, item: StorePackageModel?) {
        ImageLoader.loadImageGlide(holder.packageImage, item?.squareImagePath, context)
    }

    private fun updateAutoRechargeBadge(holder: StorePackageViewHolder, item: StorePackageModel?) {
        // The badge shows only when the package's activation identifier matches AUTORECHARGE and a
        // recurring top-up is active; otherwise it is hidden, which also clears the state left on
        // a recycled row.
        if (StorePackageIdentifierEnum.AUTORECHARGE.Compare(item?.activationMethod?.custom?.identifier) && AppHelper.hasActiveRecurringTopUp())
            holder.enabledIcon.visibility = View.VISIBLE
        else
            holder.enabledIcon.visibility = View.GONE
    }

    private fun bindTopUpImages(holder: StorePackageViewHolder, item: StorePackageModel?) {
        // All three top-up images are hidden first so a recycled holder does not keep images from
        // its previous package; each is then shown only if its own path is non-empty, so zero to
        // three of them may appear.
        holder.boxImage.visibility = View.GONE
        holder.reloadImage.visibility = View.GONE
        holder.gifImage.visibility = View.GONE
        if (!item?.topUpImages?.reloadGifPath.isNullOrEmpty()) {
            holder.gifImage.visibility = View.VISIBLE
            ImageLoader.loadGif(item?.topUpImages?.reloadGifPath, holder.gifImage)
        }
        if (!item?.topUpImages?.reloadImagePath.isNullOrEmpty()) {
            ImageLoader.loadWithFallback(item?.topUpImages?.reloadImagePath, R.drawable.top_up_bronze, holder.reloadImage)
            holder.reloadImage.visibility = View.VISIBLE
        }
        if (!item?.topUpImages?.boxImagePath.isNullOrEmpty()) {
            ImageLoader.loadWithFallback(item?.topUpImages?.boxImagePath, R.mipmap.placeholder_image_square, holder.boxImage)
            holder.boxImage.visibility = View.VISIBLE
        }
    }
}
