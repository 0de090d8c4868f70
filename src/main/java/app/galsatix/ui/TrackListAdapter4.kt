/*
 * Shows a list of tracks, each with name, artist, thumbnail, a play/stop control and a caption
 * naming who the tune is scheduled for, and lets the user pick one track. Playback handling comes
 * from BaseTrackAdapter, built here with no parent listener and no list id. So a row counts as
 * current by track id alone, and toggles redraw only this list. Selection lives in
 * selectedTrackId: a tap on an unselected row stores its id, reports it through mListener and
 * redraws all rows, and callers read the choice with getSelectedTrackId.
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
import gr.dorvovik.callingtunesv2.R
import gr.dorvovik.callingtunesv2.data.interfaces.TrackClickListener
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtApiTrackModel
import ui.binding.TextImageListItemBinding

class TrackListAdapter4(
    private var mContext: Context,
    private var trackList: ArrayList<CtApiTrackModel>?,
    private var mListener: TrackClickListener
    ) : BaseTrackAdapter() {

    /**
     * -1 means no track is selected; it is also stored when a tapped row has no id.
     */
    private var selectedTrackId: Int = -1

    private fun bindTrackDetails(item: CtApiTrackModel?, holder: TrackViewHolder) {
        // INVISIBLE rather than GONE keeps the caption's space in rows without a schedule, and its
        // text is still set below.
        holder.playingForText.visibility = if (TuneHelper.hasScheduledTrack(item?.id)) View.VISIBLE else View.INVISIBLE
        val scheduledCallers = item?.let { TuneHelper.getScheduleCallers(it) }
        // A null item or no scheduled callers yields the all-callers caption.
        if (scheduledCallers == null) {
            val selectAll = mContext.getString(R.string.home_all)
            val caller = mContext.getString(R.string.home_caller_tunes_fragment_title, selectAll)
            holder.playingForText.text = caller
        } else {
            val names = TuneHelper.findContactsByNumbers(scheduledCallers)
            val caller = mContext.getString(R.string.home_caller_tunes_fragment_title, TuneHelper.joinDisplayNames(names))
            holder.playingForText.text = caller
        }
    }

    override fun getItemCount(): Int = trackList?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackViewHolder =
        TrackViewHolder(
            TextImageListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holderBase: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates TrackViewHolder.
        val holder: TrackViewHolder = holderBase as TrackViewHolder
        val item = trackList?.get(position)
        holder.songTitle.text = item?.name
        holder.artistName.text = item?.artistName
        BackgroundImageLoader.loadFallbackBackgroundImage(holder.trackImage, item?.thumbFile)
        holder.trackImage.setCornerRadius(10.0f, 0f, 10.0f, 0f)

        bindTrackDetails(item, holder)
        updatePlayControls(holder.playButton, holder.stopButton, holder.soundLoadingIcon, item)

        holder.playbackLayout.setOnClickListener {
            // The click uses the item captured at this bind, so it acts on whatever track the row
            // was last bound to.
            toggleTrack(item)
        }

        holder.selectionLayout.setOnClickListener {
            //if the item is already selected just ignore it
            if (selectedTrackId != item?.id) {
                // Example: with track 5 selected, tapping track 7 stores 7, reports it, and the
                // redraw moves the icon from row 5 to row 7.
                selectedTrackId = item?.id ?: -1
                mListener.onTrackSelected(item)
                notifyDataSetChanged()
            }
        }

        // The icon shows only on the row whose id equals selectedTrackId.
        val isTrackSelected = (selectedTrackId == item?.id)
        if (isTrackSelected) {
            holder.nobodySelectedIcon.visibility = View.VISIBLE
        } else {
            holder.nobodySelectedIcon.visibility = View.GONE
        }

    }

    fun getSelectedTrackId(): Int {
        return selectedTrackId
    }

    class TrackViewHolder(binding: TextImageListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val songTitle: TextView = binding.titleText
        val artistName: TextView = binding.richText
        val trackImage: RoundedImageView = binding.leftImage
        val playbackLayout: RelativeLayout = binding.buttonLayout
        val stopButton: ImageView = binding.tagImage
        val playButton: ImageView = binding.buttonImage
        val soundLoadingIcon = binding.rightImage
        val selectionLayout: RelativeLayout = binding.middleLayout
        val nobodySelectedIcon: ImageView = binding.bulletImage
        val playingForText: TextView = binding.captionText
    }



}
