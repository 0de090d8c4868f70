/*
 * Shows a list of track names in a RecyclerView, one row per string, each inflated from
 * LabeledRowBinding with its label text set from the list when the row is bound.
 */
package app.galsatix.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ui.binding.LabeledRowBinding

class AvailableTracksAdapter(
    availableTracks: ArrayList<String>?
) : RecyclerView.Adapter<AvailableTracksAdapter.TrackNameViewHolder>() {

    private var tracks: ArrayList<String>? = availableTracks

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackNameViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LabeledRowBinding.inflate(inflater, parent, false)
        return TrackNameViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TrackNameViewHolder, position: Int) {
        holder.trackName.text = tracks?.get(position)
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so the view creates no rows and never asks onBindViewHolder
        // for a position.
        return if (tracks != null) tracks!!.size else 0
    }

    class TrackNameViewHolder(binding: LabeledRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var trackName: TextView = binding.labelText
        }
}
