/*
 * Shows store packages as carousel banners in a RecyclerView, picking one of two layouts inside
 * the same item view for each package. Contextual packages are matched by package id to a
 * contextual offer, which supplies the description, tag, expiry counter and image. Other packages
 * show their own title, an optional call-to-action button and a banner image. Tapping anywhere on
 * a banner hands its model to the AdapterItemListener. The adapter keeps the caller's list object
 * itself and changes it in place when updateBanners is called.
 */
package gr.dorvovik.whatsup.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.BasicBannerBinding
import app.chat.util.hasValue
import app.util3.ContextualOfferUtils
import app.util3.DateUtils
import app.util3.ImageLoader
import util.StringUtils
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.customViews.button.BasicSmallDarkButtonView
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel
import gr.dorvovik.whatsup.services.domainmodels.ContextualOfferModel

class BannerAdapter2(bannerList: ArrayList<StorePackageModel>?, private val itemListener: AdapterItemListener) :
	RecyclerView.Adapter<BannerAdapter2.BannerViewHolder>() {
	
	/**
	 * The same list object passed to the constructor, not a copy, so getItemCount,
	 * onBindViewHolder and getBannerPackage all read the caller's list.
	 */
	private var banners: ArrayList<StorePackageModel>? = bannerList
	
	companion object {
		const val MAX_VISIBLE_ITEMS = 8
	}
	
	/**
	 * Caches every view from the binding once, so each bind reuses these references instead of
	 * looking the views up again; both the basic and contextual layouts live in this one item
	 * view.
	 */
	class BannerViewHolder(binding: BasicBannerBinding) : RecyclerView.ViewHolder(binding.root) {
		val bannerText: TextView = binding.bannerText
		val bannerCtaButton: BasicSmallDarkButtonView = binding.bannerCtaButton
		val bannerBackground: ImageView = binding.bannerBackground
		val fullBannerLayout: ConstraintLayout = binding.rootLayout
		val contextualTag: CardView = binding.contextualTag
		val contextualTagText: TextView = binding.contextualTagText
		val bannerDateText: TextView = binding.bannerDateText
		val bannerDateContainer: LinearLayout = binding.bannerDateContainer
		val basicOfferLayout: LinearLayout = binding.basicOfferLayout
		val contextualOfferLayout: LinearLayout = binding.contextualOfferLayout
		val contextualText: TextView = binding.contextualText
	}
	
	override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
		// Reads by the holder's current adapter position rather than the position argument.
		val bannerPackage = banners?.get(holder.adapterPosition)
		bannerPackage?.let { storeModel ->
			if (storeModel.contextualPackage) {
				holder.basicOfferLayout.visibility = View.GONE
				holder.contextualOfferLayout.visibility = View.VISIBLE
				// If no offer matches this code, the texts, tag, date and image are cleared,
				// so a recycled view does not show an earlier banner's content.
				ContextualOfferUtils.findOfferByCode(storeModel.packageId, "WHATS_UP_CAROUSEL_IP")
					?.let { contextualBannerPackage ->
						bindDescription(holder, contextualBannerPackage)
						bindTag(holder, contextualBannerPackage)
						bindExpiry(holder, contextualBannerPackage)
						// A null image link becomes an empty string; it is resolved for the
						// carousel placement and then for screen density before Picasso loads it.
						ImageLoader.loadPicassoImage(
							holder.bannerBackground,
							ContextualOfferUtils.getDensityImageUrl(
								ContextualOfferUtils.getImageUrl(
									contextualBannerPackage.whatsUpImageLink ?: "",
									"WHATS_UP_CAROUSEL_IP"
								)
							)
						)
					} ?: run {
						holder.contextualText.text = ""
						holder.contextualTag.visibility = View.GONE
						holder.bannerDateContainer.visibility = View.GONE
						holder.bannerBackground.setImageDrawable(null)
					}
			} else {
				holder.contextualOfferLayout.visibility = View.GONE
				// The tag is hidden here so that a holder recycled from a contextual banner does
				// not keep showing its tag.
				holder.contextualTag.visibility = View.GONE
				holder.basicOfferLayout.visibility = View.VISIBLE
				bindBanner(holder, storeModel)
			}
			// The listener is set again on every bind so the click always passes the model that is
			// bound now.
			holder.fullBannerLayout.setOnClickListener {
				itemListener.onStorePackageSelected(storeModel)
			}
		}
	}
	
	/**
	 * Returns null only when the list is null; an index outside the list throws from
	 * ArrayList.get.
	 */
	fun getBannerPackage(position: Int): StorePackageModel? {
		return banners?.get(position)
	}
	
	private fun bindDescription(holder: BannerViewHolder?, contextualBannerPackage: ContextualOfferModel) {
		if (contextualBannerPackage.wuCarouselDescription != null && contextualBannerPackage.wuCarouselDescription!!.hasValue()) {
			// Newlines become <br> before the HTML conversion, since HTML rendering would
			// otherwise fold them into spaces.
			val content = contextualBannerPackage.wuCarouselDescription?.replace("\n", "<br>")
			holder?.contextualText?.text = StringUtils.htmlToLinkedText(content)
		} else {
			holder?.contextualText?.text = ""
		}
	}
	
	private fun bindTag(holder: BannerViewHolder?, contextualBannerPackage: ContextualOfferModel) {
		if (contextualBannerPackage.wuTag != null && contextualBannerPackage.wuTag!!.hasValue()) {
			holder?.contextualTag?.visibility = View.VISIBLE
			holder?.contextualTagText?.visibility = View.VISIBLE
			holder?.contextualTagText?.text = contextualBannerPackage.wuTag
		} else {
			holder?.contextualTag?.visibility = View.GONE
			holder?.contextualTagText?.visibility = View.GONE
		}
	}
	
	private fun bindBanner(holder: BannerViewHolder?, bannerPackage: StorePackageModel) {
		val content = "${bannerPackage.bannerTitle}".replace("\n", "<br>")
		holder?.bannerText?.text = StringUtils.htmlToLinkedText(content)
		if (StringUtils.isNotEmpty(bannerPackage.bannerCtaButtonTitle)) {
			// With a button present the text is limited to 2 lines to leave room for it; without
			// one it may use 4.
			holder?.bannerText?.maxLines = 2
			holder?.bannerCtaButton?.visibility = View.VISIBLE
			bannerPackage.bannerCtaButtonTitle?.let {
				holder?.bannerCtaButton?.setText(it)
			}
		} else {
			holder?.bannerText?.maxLines = 4
			holder?.bannerCtaButton?.visibility = View.GONE
		}
		
		ImageLoader.loadBanner(holder?.bannerBackground, bannerPackage.bannerImagePath ?: "")
	}
	
	private fun bindExpiry(holder: BannerViewHolder?, contextualBannerPackage: ContextualOfferModel) {
		// The container is hidden after the try block unless a counter line was actually shown.
		// This covers a missing counter, a non-numeric counter, days outside the window and any
		// exception.
		var success = false
		try {
			if (contextualBannerPackage.wuDaysBeforeExpToDisplayCounter != null &&
				contextualBannerPackage.wuDaysBeforeExpToDisplayCounter!!.hasValue()
			) {
				val daysToDisplayCounter =
					contextualBannerPackage.wuDaysBeforeExpToDisplayCounter?.toIntOrNull()
				val date =
					DateUtils.parseDate(contextualBannerPackage.optinEndDate ?: "", "yyyy-MM-dd+HH:mm")
				val daysUntil =
					DateUtils.daysFromToday(date?.time ?: -1).toInt()
				// Example: a counter of "3" with the end date 2 days away gives daysUntil 2, which
				// is in 0..3, so the text is expiration2 with "2". At 5 days the counter is
				// hidden.
				if (daysToDisplayCounter != null && daysUntil in 0..daysToDisplayCounter) {
					holder?.bannerDateText?.text = when (daysUntil) {
						// A value of 0 uses the last-day text and 1 uses its own string, so only
						// counts of 2 and above reach the generic string.
						0 -> DSQApplication.getAppContext().getString(R.string.contextual_expiration_last_day)
						1 -> DSQApplication.getAppContext()
							.getString(R.string.reload_it_surprise_token_expiration3, "1")
						else -> DSQApplication.getAppContext()
							.getString(R.string.reload_it_surprise_token_expiration2, "$daysUntil")
					}
					holder?.bannerDateContainer?.visibility = View.VISIBLE
					success = true
				}
			}
		} catch (e: Exception) {
			println(e.message)
		}
		if (!success) {
			holder?.bannerDateContainer?.visibility = View.GONE
		}
	}
	
	override fun getItemCount(): Int {
		return banners?.size ?: 0
	}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
		// attachToParent is false because RecyclerView adds the item view to the parent itself.
		return BannerViewHolder(BasicBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
	}
	
	fun updateBanners(newBannerList: ArrayList<StorePackageModel>?) {
		// Clears and refills the existing list in place. A null new list leaves it empty.
		// notifyDataSetChanged then rebinds every visible row.
		banners?.clear()
		if (newBannerList != null) {
			banners?.addAll(newBannerList)
		}
		notifyDataSetChanged()
	}
}
