/*
 * Shows a list of FeatureModel entries in a RecyclerView, inflating one row binding per view
 * holder and filling it with the item's description and an image loaded by Glide. The view holder
 * keeps the row's text and icon views, so binding only sets values on them. Items are read by
 * position from the list passed in, and the item count is its current size.
 */
package onboarding2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import app.binding.NewFeatureItemBinding
import app.util3.ImageLoader
import gr.valdato.kmmsharedmodule.logic.onboarding.models.FeatureModel

class FeatureAdapter(
    private val context: Context,
    private val featuresList: ArrayList<FeatureModel>
) : RecyclerView.Adapter<FeatureAdapter.FeatureViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FeatureViewHolder {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        val binding = NewFeatureItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FeatureViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FeatureViewHolder, position: Int) {
        val item = featuresList[position]
        holder.featureText.text = item.featureDescription
        loadFeatureImage(holder.featureIcon, item)
    }

    override fun getItemCount(): Int {
        return featuresList.size
    }

    // Images that exist locally load from an asset URI, all others from a remote URL.
    private fun loadFeatureImage(imageView: ImageView, item: FeatureModel) {
        // The path goes to imageExists before any null check; in either branch a null path makes
        // Glide load nothing into the view.
        if (ImageLoader.imageExists(item.featureImagePath)) {
            val assetPath = item.featureImagePath
            if (assetPath != null) {
                Glide.with(context)
                    .load(ImageLoader.getAssetUri(assetPath))
                    .into(imageView)
            }
        } else {
            val image = item.featureImagePath
            if (image != null) {
                Glide.with(context)
                    .load(ImageLoader.getRemoteImageUrl(image))
                    .into(imageView)
            }
        }
    }

    /**
     * Looks up the two child views once per holder so each bind reuses them instead of searching
     * the binding again.
     */
    class FeatureViewHolder(binding: NewFeatureItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val featureText: TextView = binding.featureText
        val featureIcon: ImageView = binding.featureIcon
    }
}
