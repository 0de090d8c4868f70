/*
 * Shows up to ten tracks of one list in one of two row layouts, chosen for the whole list by
 * isActiveCallingTune. When it is false, rows use ContentCardBinding (type 0); when it is true,
 * they use ListRowBinding (type 1), which adds a schedule header. Each row shows name, artist,
 * thumbnail and a gift badge. The thumbnail reports onTrackSelected with the current
 * isActiveCallingTune flag, and the playback area calls toggleTrack. setTracks replaces both the
 * list and the layout mode before rebinding, so the two always change together.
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
import app.pelvarex.ui.BackgroundImageLoader
import app.pelvarex.ui.SubscriptionStatus
import app.pelvarex.ui.TuneHelper
import gr.dorvovik.callingtunesv2.R
import gr.dorvovik.callingtunesv2.data.interfaces.ParentAdapterListener
import gr.dorvovik.callingtunesv2.data.interfaces.TrackClickListener
import gr.dorvovik.callingtunesv2.data.models.PhoneContact
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtApiTrackModel
import ui.binding.ContentCardBinding
import ui.binding.ListRowBinding

/**
 * mContext is used only to resolve the schedule header strings; parentListener and listId go
 * straight to BaseTrackAdapter.
 */
class TrackListAdapter3(private var mContext: Context, private var trackList: ArrayList<CtApiTrackModel>?,private var isActiveCallingTune:Boolean = false, private var listId: String,  private val itemListener: TrackClickListener, private val parentListener: ParentAdapterListener) : BaseTrackAdapter(parentListener, listId) {

    // Shows at most 10 tracks
    override fun getItemCount(): Int {
        // Examples: null or empty gives 0, and 4 tracks give 4. 25 tracks give 10 when
        // TuneHelper.isLessThan reports 25 is not below 10. Rows past the tenth are never bound.
        return if (trackList == null || trackList?.isEmpty() == true) 0 else { if (TuneHelper.isLessThan(trackList?.size, 10)) trackList?.size?:0 else 10 }
    }

    override fun getItemViewType(position: Int): Int {
        return if (isActiveCallingTune) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = trackList?.get(position)
        // itemViewType comes from getItemViewType, so type 0 holders are the ContentCardBinding
        // ones built in onCreateViewHolder.
        if (holder.itemViewType == 0) {
            val trackHolder = holder as TrackViewHolder
            trackHolder.songName.text = model?.name
            trackHolder.artistName.text = model?.artistName


            BackgroundImageLoader.loadFallbackBackgroundImage(trackHolder.trackImage, model?.thumbFile)
            trackHolder.trackImage.setOnClickListener { onActiveTrackClick(model, it) }
            // The badge is visible only when both gift checks pass; GONE resets recycled rows.
            trackHolder.giftTagIcon.visibility = if (SubscriptionStatus.isGift() && TuneHelper.isGifted(model?.id)) View.VISIBLE else View.GONE

            updatePlayControls(trackHolder.playButton, trackHolder.stopButton, trackHolder.soundLoadingIcon, model)
            trackHolder.playbackLayout.setOnClickListener { onActiveDownloadClick(model, it) }
        } else {
            holder as TrackWithHeaderViewHolder
            holder.songName.text = model?.name
            holder.artistName.text = model?.artistName
            BackgroundImageLoader.loadFallbackBackgroundImage(holder.trackImage, model?.thumbFile)
            // The header's text and visibility are written on every bind because a recycled row
            // may still show another track's schedule.
            bindScheduleHeader(model, holder)
            // The two row types call onTrackSelected and toggleTrack identically; the active and
            // inactive handlers have the same bodies.
            holder.trackImage.setOnClickListener { onInactiveTrackClick(model, it) }
            holder.giftTagIcon.visibility = if (SubscriptionStatus.isGift() && TuneHelper.isGifted(model?.id)) View.VISIBLE else View.GONE

            updatePlayControls(holder.playButton, holder.stopButton, holder.soundLoadingIcon, model)
            holder.playbackLayout.setOnClickListener { onInactiveDownloadClick(model, it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val binding = ContentCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            TrackViewHolder(binding)
        } else {
            val binding = ListRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            TrackWithHeaderViewHolder(binding)
        }
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to it appear on the next
     * rebind; passing null empties the view.
     */
    fun setTracks(trackList: ArrayList<CtApiTrackModel>?, isActiveCallingTune: Boolean) {
        this.isActiveCallingTune = isActiveCallingTune
        this.trackList = trackList
        notifyDataSetChanged()
    }

    private fun onActiveTrackClick(model: CtApiTrackModel?, view: View) {
        this.itemListener.onTrackSelected(model, isActiveCallingTune)
    }

    private fun onActiveDownloadClick(model: CtApiTrackModel?, view: View) {
        toggleTrack(model)
    }

    private fun onInactiveTrackClick(model: CtApiTrackModel?, view: View) {
        this.itemListener.onTrackSelected(model, isActiveCallingTune)
    }
    private fun onInactiveDownloadClick(model: CtApiTrackModel?, view: View) {
        toggleTrack(model)
    }

    /**
     * Binding names do not match roles (artistName is titleText, trackImage is iconThree), so edit
     * these together with the layout.
     */
    class TrackViewHolder(binding: ContentCardBinding) : RecyclerView.ViewHolder(binding.root) {

        val songName: TextView = binding.labelSecondary
        val artistName: TextView = binding.titleText
        val trackImage: ImageView = binding.iconThree
        val playbackLayout: RelativeLayout = binding.panelHeader
        val stopButton: ImageView = binding.iconTwo
        val playButton: ImageView = binding.iconTrailing
        val soundLoadingIcon: ImageView = binding.iconOne
        val giftTagIcon: ImageView = binding.iconLeading


    }

    /**
     * artistName is bound to rightIcon and giftTagIcon to labelLayout; only this holder carries
     * the schedule header views.
     */
    class TrackWithHeaderViewHolder(binding: ListRowBinding) : RecyclerView.ViewHolder(binding.root) {

        val songName: TextView = binding.subtitle
        val artistName: TextView = binding.rightIcon
        val trackImage: ImageView = binding.image
        val playbackLayout: RelativeLayout = binding.titleLayout
        val stopButton: ImageView = binding.endIcon
        val playButton: ImageView = binding.leftIcon
        val soundLoadingIcon: ImageView = binding.startIcon
        val scheduleHeader: LinearLayout = binding.contentLayout
        val scheduleHeaderText: TextView = binding.footerLayout
        val giftTagIcon: ImageView = binding.labelLayout

    }

    /**
     * Chooses header text by priority: custom days from TuneHelper.getCustomDays win over callers.
     * Without days, exactly one caller shows the first name from TuneHelper.findContactByNumber,
     * or the caller string itself when no contact or name is found. Any other caller count,
     * including zero, shows the all-callers text.
     */
    private fun bindScheduleHeader(item: CtApiTrackModel?, holder: TrackWithHeaderViewHolder) {
        val days: List<Int>? = item?.let { TuneHelper.getCustomDays(it) }
        val callers: ArrayList<String>? = item?.let { TuneHelper.getScheduleCallers(it) }
        if (days != null || callers != null) {
            holder.scheduleHeader.visibility = View.VISIBLE
            if (days != null) {
                holder.scheduleHeaderText.text = TuneHelper.formatDays(days)
            } else if (callers != null) {
                if (callers.size == 1 && callers[0] != null) {
                    val contact: PhoneContact? = TuneHelper.findContactByNumber(callers[0])
                    val lineDisplayName: String = contact?.firstName ?: callers[0]
                    holder.scheduleHeaderText.text = mContext.getString(R.string.schedule_when_caller_calls, lineDisplayName)
                } else {
                    holder.scheduleHeaderText.text = mContext.getString(R.string.schedule_for_all_callers)
                }
            }
        } else {
            holder.scheduleHeader.visibility = View.GONE
        }

        // Runs after the branch above: with no callers and no custom days the header is shown
        // with the anyone-calls text, undoing the GONE.
        if (callers == null && days == null) {
            holder.scheduleHeader.visibility = View.VISIBLE
            holder.scheduleHeaderText.text = mContext.getString(R.string.schedule_when_anyone_calls)
        }
    }


}
