/*
 * Shows a vertical list of categories, each row holding a title, a status icon and a horizontal
 * nested track list driven by its own TrackListAdapter. onBindViewHolder fills the row header and
 * hands the category's tracks to bindTrackList, which creates the nested adapter once per view
 * holder and afterwards only swaps its data. Each nested adapter receives this adapter as its
 * ParentAdapterListener, so it can ask for every row to be rebound.
 */
package app.galsatix.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ui.binding.LinearRecyclerBinding

import gr.dorvovik.callingtunesv2.data.interfaces.ParentAdapterListener
import gr.dorvovik.callingtunesv2.data.interfaces.TrackClickListener
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtApiTrackModel

import java.util.ArrayList


/**
 * groups is held by reference, so updateGroups also changes the caller's list, and inSilentGrace
 * is fixed for the adapter's lifetime and decides the status icon of every row.
 */
class CategoryListAdapter(
    private val context: Context,
    private val groups: ArrayList<Pair<String, ArrayList<CtApiTrackModel>>>,
    private val inSilentGrace: Boolean,
    private val trackListener: TrackClickListener
) : RecyclerView.Adapter<CategoryListAdapter.CategoryViewHolder>(), ParentAdapterListener {

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = groups[position]

        holder.categoryLayout.visibility = View.VISIBLE
        holder.categoryTitle.text = category.first

        // Exactly one of the two icons is visible: red while in silent grace, green otherwise.
        holder.activeIconGreen.visibility = if (inSilentGrace) View.GONE else View.VISIBLE
        holder.activeIconRed.visibility = if (inSilentGrace) View.VISIBLE else View.GONE

        holder.categoryExpandText.visibility = View.GONE
        val trackList: ArrayList<CtApiTrackModel>? = category.second

        if (trackList == null) {
            bindTrackList(holder, ArrayList(), position)
        } else {
            bindTrackList(holder, trackList, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = LinearRecyclerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding)
    }

    override fun getItemCount(): Int = groups.size

    fun updateGroups(updatedGroups: ArrayList<Pair<String, ArrayList<CtApiTrackModel>>>) {
        groups.clear()
        groups.addAll(updatedGroups)
        notifyDataSetChanged()
    }

    /**
     * Rebinding every row runs bindTrackList again for each bound category, so each nested adapter
     * gets its list anew through updateTracks.
     */
    override fun onUpdateAllSubLists() {
        notifyDataSetChanged()
    }

    private fun bindTrackList(holder: CategoryViewHolder, trackList: ArrayList<CtApiTrackModel>?, position: Int) {
        // A recycled holder keeps the nested adapter it got on its first bind, so later binds,
        // possibly for another category, only replace that adapter's track list.
        if (holder.trackAdapter == null) {
            holder.trackAdapter = TrackListAdapter(context, trackList, position, trackListener, this)
            holder.categoryItems.adapter = holder.trackAdapter
        } else {
            holder.trackAdapter?.updateTracks(trackList)
        }
    }

    inner class CategoryViewHolder(binding: LinearRecyclerBinding) : RecyclerView.ViewHolder(binding.root) {
        val categoryTitle: TextView = binding.title
        val categoryLayout: LinearLayout = binding.minimizeIcon
        val activeIconGreen: ImageView = binding.imageView
        val activeIconRed: ImageView = binding.imageView2
        val categoryItems: RecyclerView = binding.recyclerView
        val categoryExpandText: TextView = binding.subtitle
        var trackAdapter: TrackListAdapter? = null

        init {
            // Nested track lists scroll sideways inside each vertical category row.
            categoryItems.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            categoryItems.setHasFixedSize(true)
        }
    }
}
