/*
 * Builds the home screen as a list of groups, where a BANNER group becomes a promo banner row and
 * every other group becomes a titled row holding a horizontal list of tracks. Each category row
 * keeps its own TrackListAdapter3 and the list type it was built for, so rebinding a row either
 * reuses that child adapter or replaces it. The adapter passes itself to each child as the
 * ParentAdapterListener, so a play toggle in any row calls onUpdateAllSubLists and redraws every
 * group, keeping play controls consistent across rows. Groups come in through the constructor or
 * setGroups.
 */
package app.galsatix.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gr.dorvovik.callingtunesv2.data.interfaces.HomeExpandListener
import gr.dorvovik.callingtunesv2.data.interfaces.ParentAdapterListener
import gr.dorvovik.callingtunesv2.data.interfaces.TrackClickListener
import gr.dorvovik.callingtunesv2.data.interfaces.UnlimitedPromoBannerListener
import gr.dorvovik.callingtunesv2.data.models.HomeRecyclerGroupModel
import gr.dorvovik.callingtunesv2.data.models.UnlimitedPromoBanner
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtApiTrackModel
import gr.dorvovik.callingtunesv2.data.models.enums.CtHomeAdapterTypes
import ui.binding.ConstraintItemBinding
import ui.binding.LinearRecyclerBinding

class HomeGroupAdapter(
    private val mContext: Context,
    private var groups: ArrayList<HomeRecyclerGroupModel>,
    private val trackClickListener: TrackClickListener,
    private val expandListener: HomeExpandListener,
    private val bannerListener: UnlimitedPromoBannerListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ParentAdapterListener {

    /**
     * View type 0 marks the banner and 1 a category; onCreateViewHolder and onBindViewHolder rely
     * on these same codes.
     */
    override fun getItemViewType(position: Int): Int =
        if (groups[position].listType == CtHomeAdapterTypes.BANNER) 0 else 1

    override fun getItemCount(): Int = groups.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 0) {
            BannerViewHolder(ConstraintItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            CategoryViewHolder(LinearRecyclerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

    /**
     * Rebinding every group sends each visible category row back through bindTrackList, which
     * hands the tracks to the child adapter the row already holds.
     */
    override fun onUpdateAllSubLists() = notifyDataSetChanged()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == 0) {
            (holder as BannerViewHolder).run {
                wholeLayout.visibility = View.VISIBLE
                // Banner text comes from the shared UnlimitedPromoBanner object, not from the
                // group at this position.
                titleView.text = UnlimitedPromoBanner.title
                descriptionView.text = UnlimitedPromoBanner.description
                wholeLayout.setOnClickListener {
                    // Does nothing when no banner listener was given.
                    bannerListener?.onUnlimitedPromoBannerClick()
                }
            }
        } else {
            (holder as CategoryViewHolder).run {
                val item = groups[position]
                // Groups with a null or empty track list stay in the list but their row is hidden,
                // and the holder keeps whatever child adapter it had.
                if (item.trackList.isNullOrEmpty()) {
                    mainCategoryLayout.visibility = View.GONE
                } else {
                    mainCategoryLayout.visibility = View.VISIBLE
                    bindCategoryHolder(holder, item)
                }
            }
        }
    }

    fun setGroups(groupModels: ArrayList<HomeRecyclerGroupModel>) {
        // The passed list is kept by reference and every row is redrawn.
        groups = groupModels
        notifyDataSetChanged()
    }

    private fun bindCategoryHolder(viewHolder: CategoryViewHolder, item: HomeRecyclerGroupModel) {
        // Each listed type sets the title, the expand text, the active icon and what a tap on the
        // expand text opens. A type with no branch here leaves those views as a recycled holder
        // last set them.
        when (item.listType) {
            CtHomeAdapterTypes.ACTIVE_CALLING_TUNES -> {
                viewHolder.expandTextView.text = item.rightButtonTitle
                viewHolder.titleView.text = item.subListTitle
                viewHolder.activeIcon.visibility = View.VISIBLE
                viewHolder.expandTextView.setOnClickListener {
                    expandListener.onManageActiveTunesClick()
                }
            }
            CtHomeAdapterTypes.SPECIAL_WHATSUP_LIST -> {
                viewHolder.expandTextView.text = item.rightButtonTitle
                viewHolder.titleView.text = item.subListTitle
                viewHolder.activeIcon.visibility = View.GONE
                viewHolder.expandTextView.setOnClickListener {
                    expandListener.onExpandMainCategory(CtHomeAdapterTypes.SPECIAL_WHATSUP_LIST)
                }
            }
            CtHomeAdapterTypes.LATEST_CALLING_TUNES -> {
                viewHolder.expandTextView.text = item.rightButtonTitle
                viewHolder.titleView.text = item.subListTitle
                viewHolder.activeIcon.visibility = View.GONE
                viewHolder.expandTextView.setOnClickListener {
                    expandListener.onExpandMainCategory(CtHomeAdapterTypes.LATEST_CALLING_TUNES)
                }
            }
            CtHomeAdapterTypes.TOP_TRENDING -> {
                viewHolder.expandTextView.text = item.rightButtonTitle
                viewHolder.titleView.text = item.subListTitle
                viewHolder.activeIcon.visibility = View.GONE
                viewHolder.expandTextView.setOnClickListener {
                    expandListener.onExpandMainCategory(CtHomeAdapterTypes.TOP_TRENDING)
                }
            }
            // Sub categories are told apart only by their title, which is what the expand callback
            // receives.
            CtHomeAdapterTypes.SUB_CATEGORY -> {
                viewHolder.expandTextView.text = item.rightButtonTitle
                viewHolder.titleView.text = item.subListTitle
                viewHolder.activeIcon.visibility = View.GONE
                viewHolder.expandTextView.setOnClickListener {
                    expandListener.onExpandSubCategory(item.subListTitle)
                }
            }
            else -> {}
        }

        // Only the active tunes group builds its child adapter with the active flag. The cast
        // throws ClassCastException unless the track list is an ArrayList, and the list type's
        // string form becomes the key bindTrackList compares.
        if (item.listType == CtHomeAdapterTypes.ACTIVE_CALLING_TUNES) {
            bindTrackList(viewHolder, item.trackList as ArrayList<CtApiTrackModel>, item.listType.toString(), true)
        } else {
            bindTrackList(viewHolder, item.trackList as ArrayList<CtApiTrackModel>, item.listType.toString())
        }
    }

    private fun bindTrackList(
        holder: CategoryViewHolder,
        trackList: ArrayList<CtApiTrackModel>,
        listType: String,
        isActiveCallingTune: Boolean = false
    ) {
        // A holder gets a new child adapter on its first bind and whenever its list type changes.
        // Otherwise later binds only swap the tracks and the active flag.
        if (holder.trackAdapter == null || holder.trackListType != listType) {
            holder.trackListType = listType
            // This adapter is passed as the child's parent listener, so toggles inside the child
            // reach onUpdateAllSubLists.
            holder.trackAdapter = TrackListAdapter3(mContext, trackList, isActiveCallingTune, listType, trackClickListener, this)
            holder.itemsRecycler.adapter = holder.trackAdapter
        } else {
            // For example, two SUB_CATEGORY groups share the same key, so a holder recycled from
            // one to the other keeps its adapter and only gets the new tracks. A holder moving
            // from TOP_TRENDING to SUB_CATEGORY gets a new adapter.
            holder.trackAdapter?.setTracks(trackList, isActiveCallingTune)
        }
    }

    inner class BannerViewHolder(
        binding: ConstraintItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        val wholeLayout: ConstraintLayout = binding.contentLayout
        private val bannerImage: ImageView = binding.iconImage
        val titleView: TextView = binding.titleText
        val descriptionView: TextView = binding.subtitleText
    }

    /**
     * Inner class so its init block can use the adapter's mContext for the layout manager.
     */
    inner class CategoryViewHolder(
        binding: LinearRecyclerBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        val titleView: TextView = binding.title
        val expandTextView: TextView = binding.subtitle
        val mainCategoryLayout: LinearLayout = binding.minimizeIcon
        val itemsRecycler: RecyclerView = binding.recyclerView
        val activeIcon: ImageView = binding.imageView

        /**
         * Cached child adapter, reused across binds while trackListType still matches.
         */
        var trackAdapter: TrackListAdapter3? = null

        /**
         * List type the current trackAdapter was created with.
         */
        var trackListType: String? = null

        init {
            // Set once per holder so each category row scrolls its tracks sideways.
            // setHasFixedSize tells RecyclerView that changes in the child adapter do not alter
            // the nested list's own size.
            itemsRecycler.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            itemsRecycler.setHasFixedSize(true)
        }
    }
}
