/*
 * Adapts one category's tracks for a horizontal list in which position 0 is a hint card and each
 * later position shows the track one index earlier. onCreateViewHolder inflates the hint or track
 * card according to getItemViewType, and onBindViewHolder fills it with names, thumbnail, schedule
 * header, play controls and gift tag, or with a hint text that depends on the category index. Taps
 * go back to the shared TrackClickListener, except on the info panel, which calls toggleTrack. The
 * list may be null and is replaced as a whole by updateTracks.
 */
package app.galsatix.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ui.binding.ContentCardBinding
import ui.binding.TextRelativeImageBinding

import gr.dorvovik.callingtunesv2.R
import gr.dorvovik.callingtunesv2.data.interfaces.ParentAdapterListener
import gr.dorvovik.callingtunesv2.data.interfaces.TrackClickListener
import gr.dorvovik.callingtunesv2.data.models.PhoneContact
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtApiTrackModel

import app.pelvarex.ui.BackgroundImageLoader
import app.pelvarex.ui.SubscriptionStatus
import app.pelvarex.ui.TuneHelper

import java.util.ArrayList

/**
 * adapterPosition is the category index given when the adapter is built and only chooses the hint
 * text, while parentListener is passed on to BaseTrackAdapter.
 */
class TrackListAdapter(
    private val context: Context,
    private var tracks: ArrayList<CtApiTrackModel>?,
    private val adapterPosition: Int,
    private val trackListener: TrackClickListener,
    private val parentListener: ParentAdapterListener
) : BaseTrackAdapter(parentListener) {

    // One extra row at position 0 for the hint header
    override fun getItemCount(): Int = TuneHelper.unboxOrDefault(tracks?.size?.plus(1), 1)
    /**
     * For example, with three tracks, positions 1, 2 and 3 are track rows showing tracks[0],
     * tracks[1] and tracks[2].
     */
    override fun getItemViewType(position: Int): Int = if (position == 0) TYPE_HINT else TYPE_TRACK
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == TYPE_HINT) {
            val item = holder as HintViewHolder
            // The first category gets its own hint string, and every other category shares a
            // second one.
            item.hintBottomText.text = if (adapterPosition == 0) context.getString(R.string.hintFirstCategory) else context.getString(R.string.hintOtherCategory)
            // A hint tap goes to the same listener as tracks, with a null track and isEmptyCell set.
            item.layout.setOnClickListener { onHintClicked(this, it) }
        } else {
            val viewHolder = holder as TrackViewHolder
            // Shift by one because the hint takes position 0, and the safe call leaves item null
            // when tracks is null.
            val item = tracks?.get(position - 1)
            viewHolder.songName.text = item?.name
            viewHolder.artistName.text = item?.artistName
            BackgroundImageLoader.loadFallbackBackgroundImage(viewHolder.trackImage, item?.thumbFile)

            bindScheduleHeader(item, viewHolder)

            // The thumbnail forwards the track even when it is null, while the whole-card tap
            // below forwards only a non-null track.
            viewHolder.trackImage.setOnClickListener { onTrackClicked(this, item, it) }
            updatePlayControls(viewHolder.playButton, viewHolder.stopButton, viewHolder.soundLoadingIcon, item)
            viewHolder.playbackLayout.setOnClickListener { onTrackInfoClicked(this, item, it) }
            viewHolder.wholeLayout.setOnClickListener { onTrackTapped(item, this, it) }

            // The gift tag needs both the global gift state and this track's id being marked as
            // gifted.
            val isGifted = SubscriptionStatus.isGift() && TuneHelper.isGifted(item?.id)
            viewHolder.giftTagIcon.visibility = if (isGifted) View.VISIBLE else View.GONE

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // viewType comes from getItemViewType, so only position 0 ever inflates the hint layout.
        if (viewType == TYPE_HINT) {
            val binding = TextRelativeImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = HintViewHolder(binding)
        } else {
            val binding = ContentCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = TrackViewHolder(binding)
        }
        return holder
    }

    /**
     * Custom days take precedence over scheduled callers, and callers are shown only when there is
     * exactly one: a single number with a matching contact shows that contact's first name, an
     * unknown number shows the number itself, and two numbers hide the header.
     */
    private fun bindScheduleHeader(item: CtApiTrackModel?, viewHolder: TrackViewHolder) {
        val customDays: List<Int>? = item?.let { TuneHelper.getCustomDays(it) }
        val scheduleCallers: ArrayList<String>? = item?.let { TuneHelper.getScheduleCallers(it) }
        if (customDays == null && scheduleCallers == null) {
            viewHolder.ctScheduleHeader.visibility = View.GONE
        } else {
            viewHolder.ctScheduleHeader.visibility = View.VISIBLE
            if (customDays != null) {
                viewHolder.scheduleHeaderText.text = TuneHelper.formatDays(customDays)
            } else if (scheduleCallers != null) {
                if (scheduleCallers.size == 1 && scheduleCallers[0] != null) {
                    val contact: PhoneContact? = TuneHelper.findContactByNumber(scheduleCallers[0]!!)
                    val contactName = contact?.let { it.firstName } ?: scheduleCallers[0]
                    viewHolder.scheduleHeaderText.text = context.getString(R.string.scheduledForCaller, contactName)
                } else {
                    viewHolder.ctScheduleHeader.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The passed list is kept by reference rather than copied, and a full refresh is sent because
     * no diff is computed.
     */
    fun updateTracks(updatedTrackList: ArrayList<CtApiTrackModel>?) {
        tracks = updatedTrackList
        notifyDataSetChanged()
    }

    /**
     * At every call site the adapter argument is this, so these handlers use the same listener the
     * adapter was built with.
     */
    private fun onTrackClicked(trackListAdapter: TrackListAdapter, track: CtApiTrackModel?, view: View) {
        trackListAdapter.trackListener.onTrackSelected(track)
    }

    private fun onTrackInfoClicked(trackListAdapter: TrackListAdapter, track: CtApiTrackModel?, view: View) {
        trackListAdapter.toggleTrack(track)
    }

    private fun onTrackTapped(track: CtApiTrackModel?, trackListAdapter: TrackListAdapter, view: View) {
        track?.let { trackListAdapter.trackListener.onTrackSelected(it) }
    }

    private fun onHintClicked(trackListAdapter: TrackListAdapter, view: View) {
        trackListAdapter.trackListener.onTrackSelected(null, isEmptyCell = true)
    }

    class HintViewHolder(binding: TextRelativeImageBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        val layout: RelativeLayout = binding.root
        val hintBottomText: TextView = binding.text
    }

    /**
     * Binding field names differ from their roles here, so this is the one place that maps each
     * card view to the role onBindViewHolder uses.
     */
    class TrackViewHolder(binding: ContentCardBinding) : RecyclerView.ViewHolder(binding.root) {
        val songName: TextView = binding.labelSecondary
        val artistName: TextView = binding.titleText
        val trackImage: ImageView = binding.iconThree
        val playbackLayout: RelativeLayout = binding.panelHeader
        val stopButton: ImageView = binding.iconTwo
        val playButton: ImageView = binding.iconTrailing
        val soundLoadingIcon: ImageView = binding.iconOne
        val wholeLayout: RelativeLayout = binding.panelFooter
        val ctScheduleHeader: LinearLayout = binding.contentColumn
        val scheduleHeaderText: TextView = binding.labelPrimary
        val giftTagIcon: ImageView = binding.iconLeading
    }

    companion object {
        /**
         * View type ids returned by getItemViewType and checked in both onCreateViewHolder and
         * onBindViewHolder.
         */
        private const val TYPE_HINT = 0
        private const val TYPE_TRACK = 1
    }
}
