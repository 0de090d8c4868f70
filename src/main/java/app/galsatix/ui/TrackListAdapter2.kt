/*
 * Lists tracks with a checkable mark on each row, writing checks straight into the
 * selectedTracksIds list passed in at construction, so the caller reads the selection from its own
 * list. Each bind sets title, artist and thumbnail, restores the mark from that list and wires two
 * tap areas. The selection area toggles the id and notifies the ShuffleTrackListener, and the
 * playback area calls the inherited toggleTrack. Unlike TrackAdapter, selection is always on and
 * has no open or close animation.
 */
package app.galsatix.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.pelvarex.ui.BackgroundImageLoader
import app.pelvarex.ui.TuneHelper
import com.makeramen.roundedimageview.RoundedImageView
import gr.dorvovik.callingtunesv2.data.interfaces.ShuffleTrackListener
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtApiTrackModel
import ui.binding.ImageTextRowBinding

// selection adapter
class TrackListAdapter2(
    private var mContext: Context,
    private var trackList: ArrayList<CtApiTrackModel>?,
    val selectedTracksIds: ArrayList<Int>?,
    private val mListener: ShuffleTrackListener
) : app.galsatix.ui.BaseTrackAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShuffleTrackViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ImageTextRowBinding.inflate(inflater, parent, false)
        return ShuffleTrackViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (trackList != null) trackList!!.size else 0
    }

    fun refresh() {
        notifyDataSetChanged()
    }

    public override fun onBindViewHolder(holderBase: RecyclerView.ViewHolder, position: Int) {
        val holder = holderBase as ShuffleTrackViewHolder
        val track : CtApiTrackModel? = trackList?.get(position)
        // set text
        holder.songTitle.text = track?.name
        holder.artistName.text = track?.artistName
        BackgroundImageLoader.loadFallbackBackgroundImage(holder.trackImage, track?.thumbFile)
        // The 16 dp radius is converted to pixels before being applied to the first and third
        // corners; the other two stay square.
        val radius = TuneHelper.dpToPx(mContext.resources, 16f).toFloat()
        holder.trackImage.setCornerRadius(radius, 0f, radius, 0f)

        // toggle the selection mark when tapping the selection layout
        holder.selectionLayout.setOnClickListener {
            toggleSelection(
                holder.nobodyButtonSelected,
                track?.id
            )
        }

        // check selection status
        if (selectedTracksIds != null && selectedTracksIds.contains(
                track?.id
            )
        ) {
            // Restoring the mark on every bind keeps a recycled holder from showing a previous
            // track's check.
            holder.nobodyButtonSelected.visibility = View.VISIBLE
        } else {
            holder.nobodyButtonSelected.visibility = View.GONE
        }

        updatePlayControls(holder.playButton, holder.stopButton, holder.soundLoadingIcon, track)
        holder.playbackLayout.setOnClickListener { toggleTrack(track) }
    }

    private fun toggleSelection(
        selectedButton: ImageView,
        id: Int?
    ) {
        // If the id is in the list it is removed and the mark hidden; otherwise a non-null id is
        // added and the mark shown.
        if (selectedTracksIds != null && selectedTracksIds.contains(
                id
            )
        ) {
            selectedTracksIds.remove(id)
            selectedButton.visibility = View.GONE
        } else {
            if (id != null) {
                selectedTracksIds?.add(id)
                selectedButton.visibility = View.VISIBLE
            }
        }
        // The listener is called after each toggle so the caller can react to the new contents of
        // the shared list.
        mListener.onTrackSelectedOrDeselected()
    }

    class ShuffleTrackViewHolder(binding: ImageTextRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var songTitle: TextView = binding.titleText

        var artistName: TextView = binding.richText

        var trackImage: RoundedImageView = binding.leftImage

        var playbackLayout: RelativeLayout = binding.buttonLayout

        var stopButton: ImageView = binding.tagImage

        var playButton: ImageView = binding.buttonImage

        var soundLoadingIcon: ImageView = binding.rightImage

        var selectionLayout: RelativeLayout = binding.middleLayout

        var nobodyButtonSelected: ImageView = binding.bulletImage
    }
}
