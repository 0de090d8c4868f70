/*
 * Binds CtApiTrackModel items to rows with title, artist, thumbnail, play controls, an optional
 * selection mark and gift or active tags. The adapter keeps a selection-mode flag and a list of
 * selected track ids. setSelectionMode flips the flag and rebinds every row, and bindSelection
 * then animates each row's selection area open or closed and restores its mark from selectedIds.
 * Row taps go to the TrackClickListener, while playback taps go through the inherited toggleTrack
 * and updatePlayControls. With isAdHoc set, rows also show an expiry date for tracks whose end
 * date is still ahead.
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
import app.pelvarex.ui.WidthAnimation
import com.makeramen.roundedimageview.RoundedImageView
import gr.dorvovik.callingtunesv2.R
import gr.dorvovik.callingtunesv2.data.interfaces.TrackClickListener
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtApiTrackModel
import ui.binding.RoundedImageRowBinding

class TrackAdapter(
    private var mContext: Context,
    private var trackList: ArrayList<CtApiTrackModel>?,
    private val itemListener: TrackClickListener,
    private val isAdHoc: Boolean = false
) : app.galsatix.ui.BaseTrackAdapter() {
    private var selectionEnabled = false
    /**
     * Ids of the checked tracks, kept apart from the views so the marks survive row recycling;
     * callers can read the list but not replace it.
     */
    var selectedIds = ArrayList<Int>()
        private set

    private fun toggleSelection(selectedButton: ImageView, id: Int?) {
        // Each tap flips an id between checked and unchecked; a null id is never added, so a row
        // without an id cannot be checked.
        if (selectedIds.contains(id)) {
            selectedIds.remove(id)
            selectedButton.visibility = View.GONE
        } else {
            if (id != null) {
                selectedIds.add(id)
                selectedButton.visibility = View.VISIBLE
            }
        }
    }

    private fun animateSelectionLayout(
        selectionLayout: RelativeLayout,
        open: Boolean,
        toWidth: Float
    ) {
        // The row layout must place the selection area inside a LinearLayout, or this cast throws
        // ClassCastException; its current width is the animation's start point.
        val selectionLayoutParams = selectionLayout.layoutParams as LinearLayout.LayoutParams
        val widthAnimation = WidthAnimation(selectionLayout)
        widthAnimation.setDuration(100L)
        // When opening, the target is toWidth converted from dp to pixels; when closing, it is 0.
        // bindSelection passes 30 dp, so an opening row aims for 30 dp over 100 ms.
        widthAnimation.setWidthRange(
            selectionLayoutParams.width, if (open) {
                TuneHelper.dpToPx(
                    mContext.resources, toWidth
                )
            } else {
                0
            }
        )
        selectionLayout.startAnimation(widthAnimation)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RoundedImageRowBinding.inflate(inflater, parent, false)
        return TrackViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (trackList != null) trackList!!.size else 0
    }

    fun setSelectionMode(show: Boolean) {
        selectionEnabled = show
        // Rebinding every row is what makes bindSelection run and animate each selection area to
        // the new mode.
        refresh()
    }

    fun refresh() {
        notifyDataSetChanged()
    }

    /**
     * Copies the new results into the adapter's own list instead of replacing the reference. When
     * both are the same object the clear is skipped, since clearing it would also empty the
     * source.
     */
    fun setTracks(resultsList: ArrayList<CtApiTrackModel>?) {
        if (trackList !== resultsList) {
            if (trackList != null) trackList!!.clear()
            if (resultsList != null && trackList != null) trackList!!.addAll(
                resultsList
            )
        }
        notifyDataSetChanged()
    }

    public override fun onBindViewHolder(holderBase: RecyclerView.ViewHolder, position: Int) {
        val holder = holderBase as TrackViewHolder
        val track: CtApiTrackModel? = trackList?.get(position)
        // set text
        holder.songTitle.text = track?.name
        // Text is set on every bind, including null, so a reused holder never keeps the previous
        // track's title or artist.
        holder.artistName.text = track?.artistName
        BackgroundImageLoader.loadFallbackBackgroundImage(holder.trackImage, track?.thumbFile)
        // round the image corners
        holder.trackImage.setCornerRadius(10f, 0f, 10f, 0f)

        holder.trackLayout.setOnClickListener {
            itemListener.onTrackSelected(track)
        }


        // ad-hoc
        if (isAdHoc) {
            // The expiry text shows only for a dated track whose end is not yet past; a missing
            // until date or one in the past both hide it.
            if (track?.until == null || TuneHelper.isDateInPast(
                    track.until
                )
            ) {
                // hide expiration date
                holder.expiringDateText.visibility = View.GONE
            } else {
                // show expiration date
                holder.expiringDateText.text =
                    mContext.getString(R.string.expiringDate, SubscriptionStatus.formatDateDmy(track.until!!))
                holder.expiringDateText.visibility = View.VISIBLE
            }
        } else {
            holder.expiringDateText.visibility = View.GONE
        }

        bindSelection(track, holder)
        bindPurchaseState(track, holder)
        // Play controls are updated by the inherited updatePlayControls, and a tap on the playback
        // area calls the inherited toggleTrack for this track.
        updatePlayControls(holder.playButton, holder.stopButton, holder.soundLoadingIcon, track)
        holder.playbackLayout.setOnClickListener { toggleTrack(track) }
    }

    private fun bindSelection(
        item: CtApiTrackModel?,
        holder: TrackViewHolder
    ) {
        if (selectionEnabled) {
            animateSelectionLayout(holder.selectionLayout, true, 30f)
            holder.selectionLayout.setOnClickListener {
                toggleSelection(holder.nobodyButtonSelected, item?.id)
            }
            // The mark is restored from selectedIds on each bind, so a recycled holder shows the
            // checked state of its new track.
            if (selectedIds.contains(item?.id)) {
                holder.nobodyButtonSelected.visibility = View.VISIBLE
            } else {
                holder.nobodyButtonSelected.visibility = View.GONE
            }
        } else {
            animateSelectionLayout(holder.selectionLayout, false, 30f)
            // An empty listener replaces the toggling one, so taps on the closed area change
            // nothing.
            holder.selectionLayout.setOnClickListener {}
        }
    }

    private fun bindPurchaseState(item: CtApiTrackModel?, holder: TrackViewHolder) {
        // The gift check runs first: a track that is gifted and also scheduled shows only the gift
        // tag, a scheduled track shows only the active tag, and any other track shows neither.
        if (SubscriptionStatus.isGift() && TuneHelper.isGifted(
                item?.id
            )
        ) {
            holder.giftTagIcon.visibility = View.VISIBLE
            holder.activeTagIcon.visibility = View.GONE
        } else if (TuneHelper.hasScheduledTrack(item?.id)) {
            holder.giftTagIcon.visibility = View.GONE
            holder.activeTagIcon.visibility = View.VISIBLE
        } else {
            holder.giftTagIcon.visibility = View.GONE
            holder.activeTagIcon.visibility = View.GONE
        }
    }

    class TrackViewHolder(binding: RoundedImageRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var songTitle: TextView = binding.titleText
        var artistName: TextView = binding.remarkText
        var trackImage: RoundedImageView = binding.leftImage
        var trackLayout: RelativeLayout = binding.srvToneLayout
        var playbackLayout: RelativeLayout = binding.buttonLayout
        var stopButton: ImageView = binding.endImage
        var playButton: ImageView = binding.buttonImage
        var soundLoadingIcon: ImageView = binding.rightImage
        var selectionLayout: RelativeLayout = binding.middleLayout
        var nobodyButtonSelected: ImageView = binding.bulletImage
        var expiringDateText: TextView = binding.richText
        var activeTagIcon: ImageView = binding.tagImage
        var giftTagIcon: ImageView = binding.richBullet
    }

    companion object
}
