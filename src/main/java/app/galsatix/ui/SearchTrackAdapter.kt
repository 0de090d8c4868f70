/*
 * Lists track search results as tiles showing name, artist and thumbnail, with a playback area and
 * a gift badge. setTracks refills the held list and rebinds everything. Binding wires the
 * thumbnail to TrackClickListener.onTrackSelected and the playback area to toggleTrack, and hands
 * the play, stop and loading icons with the model to updatePlayControls.
 */
package app.galsatix.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.pelvarex.ui.BackgroundImageLoader
import app.pelvarex.ui.SubscriptionStatus
import app.pelvarex.ui.TuneHelper
import gr.dorvovik.callingtunesv2.data.interfaces.TrackClickListener
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtApiTrackModel
import ui.binding.MediaTileBinding

class SearchTrackAdapter(private var resultsList: ArrayList<CtApiTrackModel>?, private val itemListener: TrackClickListener) : BaseTrackAdapter() {

    override fun getItemCount(): Int {
        return resultsList?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackViewHolder {
        val binding = MediaTileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TrackViewHolder(binding)
    }

    /**
     * A null argument leaves an empty, non-null list, so getItemCount returns 0 afterwards.
     */
    fun setTracks(resultsList: ArrayList<CtApiTrackModel>?) {
        // Copies into the existing list instead of replacing it, creating that list first if the
        // adapter was constructed with null.
        val newTracks = resultsList?.let { ArrayList(it) }
        if (this.resultsList == null) this.resultsList = ArrayList()
        this.resultsList?.clear()
        if (newTracks != null) {
            // The tracks were copied before clearing, so passing this adapter's own list keeps them.
            this.resultsList?.addAll(newTracks)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holderBase: RecyclerView.ViewHolder, position: Int) {
        val holder: TrackViewHolder = holderBase as TrackViewHolder

        val model = resultsList?.get(position)
        holder.songName.text = model?.name
        holder.artistName.text = model?.artistName

        BackgroundImageLoader.loadFallbackBackgroundImage(holder.trackImage, model?.thumbFile)
        // Listeners are set on every bind and capture this row's model, so a recycled tile never
        // acts on the track it showed before.
        holder.trackImage.setOnClickListener { onTrackClick(model, it) }

        updatePlayControls(holder.playButton, holder.stopButton, holder.soundLoadingIcon, model)
        holder.playbackLayout.setOnClickListener { onPlayButtonClick(model, it) }
        // The badge shows only when SubscriptionStatus.isGift() and TuneHelper.isGifted for this
        // id are both true; setting GONE otherwise resets recycled tiles.
        holder.giftTagIcon.visibility = if (SubscriptionStatus.isGift() && TuneHelper.isGifted(model?.id)) View.VISIBLE else View.GONE
    }

    private fun onTrackClick(model: CtApiTrackModel?, view: View) {
        this.itemListener.onTrackSelected(model)
    }

    private fun onPlayButtonClick(model: CtApiTrackModel?, view: View) {
        toggleTrack(model)
    }

    /**
     * The binding field names do not match the roles, e.g. playButton is thumbnailImage and
     * stopButton is playImage, so change these together with the layout.
     */
    class TrackViewHolder(binding: MediaTileBinding) : RecyclerView.ViewHolder(binding.root) {

        val songName: TextView = binding.subtitleText
        val artistName: TextView = binding.titleText
        val trackImage: ImageView = binding.shareImage
        val playbackLayout: RelativeLayout = binding.overlayLayout
        val stopButton: ImageView = binding.playImage
        val playButton: ImageView = binding.thumbnailImage
        val soundLoadingIcon: ImageView = binding.badgeImage
        val giftTagIcon: ImageView = binding.iconImage
    }
}
