/*
 * Base adapter for track lists that drives play, stop and loading controls from one shared player.
 * toggleTrack starts or stops MusicPlayer and registers this adapter as the SoundPlayingListener,
 * so the player's callbacks land in the four overrides, which store the phase and redraw every
 * row. On each bind, subclasses call updatePlayControls, which applies that phase only to the row
 * matching the player's current track and list. All other rows show the play button.
 */
package app.galsatix.ui

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.pelvarex.ui.BackgroundImageLoader
import app.pelvarex.ui.MusicPlayer
import gr.dorvovik.callingtunesv2.data.interfaces.ParentAdapterListener
import gr.dorvovik.callingtunesv2.data.interfaces.SoundPlayingListener
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtApiTrackModel
import gr.dorvovik.callingtunesv2.data.models.enums.CtAllFragments

abstract class BaseTrackAdapter(
    private val parentListener: ParentAdapterListener? = null,
    private val listId: String? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SoundPlayingListener {

    /**
     * One phase for the whole adapter rather than per row. It only affects the row matching the
     * player's current track, and toggling does not reset it, so it keeps its last value until the
     * player reports the next phase.
     */
    private var playbackState = PlaybackState.DEFAULT_STATE

    // True when a click on this track should stop playback instead of starting it
    private fun isTrackActive(item: CtApiTrackModel): Boolean {
        // A null listId skips the list check, so only the track id must match the player's current
        // index.
        if (item.id != MusicPlayer.getCurrentTrackIndex() ||
            (listId != null && listId != MusicPlayer.getCurrentListId())) {
            return false
        }
        return true
    }

    fun updatePlayControls(playButton: ImageView,
                           stopButton: ImageView,
                           soundLoadingIcon: ImageView,
                           item: CtApiTrackModel?) {
        // Same match as isTrackActive; rows for any other track or list always show only the play
        // button.
        if (item?.id != MusicPlayer.getCurrentTrackIndex() ||
            (listId != null && listId != MusicPlayer.getCurrentListId())) {
            playButton.visibility = View.VISIBLE
            stopButton.visibility = View.GONE
            soundLoadingIcon.visibility = View.GONE
        } else {
            when (playbackState) {
                PlaybackState.DEFAULT_STATE -> {
                    playButton.visibility = View.VISIBLE
                    stopButton.visibility = View.GONE
                    soundLoadingIcon.visibility = View.GONE
                }
                PlaybackState.LOADING_STARTED -> {
                    playButton.visibility = View.GONE
                    stopButton.visibility = View.GONE
                    soundLoadingIcon.visibility = View.VISIBLE
                    // The loading icon spins only in this branch; the others just hide it.
                    BackgroundImageLoader.startRotation(soundLoadingIcon, 1500)
                }
                PlaybackState.LOADING_FINISHED -> {
                    playButton.visibility = View.GONE
                    stopButton.visibility = View.VISIBLE
                    soundLoadingIcon.visibility = View.GONE
                }
                PlaybackState.PLAYING_FINISHED -> {
                    playButton.visibility = View.VISIBLE
                    stopButton.visibility = View.GONE
                    soundLoadingIcon.visibility = View.GONE
                }
                PlaybackState.PLAYING_STOPPED -> {
                    playButton.visibility = View.VISIBLE
                    stopButton.visibility = View.GONE
                    soundLoadingIcon.visibility = View.GONE
                }
            }
        }
    }

    fun toggleTrack(item: CtApiTrackModel?) {
        if (item != null) {
            if(isTrackActive(item)){
                MusicPlayer.apply {
                    // Stopping sets the current index to -1, so later binds stop treating this
                    // item as current and show its play button.
                    getOrCreate()?.stop(true)
                    setCurrentTrackIndex(-1)
                }
            } else {
                MusicPlayer.apply {
                    // Passing this adapter as the listener routes loading and playing callbacks
                    // back to the overrides below; listId lets the player tell apart rows with the
                    // same id in other lists.
                    getOrCreate()?.play(CtAllFragments.MY_CALLING_TUNES, item.mP3SoundURL, this@BaseTrackAdapter, listId)
                    setCurrentTrackIndex(item.id)
                }
            }
            // Runs after either branch so the parent can redraw sibling lists whose rows may show
            // the previously current track.
            parentListener?.onUpdateAllSubLists()
        }
    }

    /**
     * Each callback redraws all rows because the adapter does not know which position holds the
     * current track.
     */
    override fun onLoadingFinished() {
        playbackState = PlaybackState.LOADING_FINISHED
        notifyDataSetChanged()
    }

    override fun onLoadingStarted() {
        playbackState = PlaybackState.LOADING_STARTED
        notifyDataSetChanged()

    }

    override fun onPlayingFinished() {
        playbackState = PlaybackState.PLAYING_FINISHED
        notifyDataSetChanged()

    }

    override fun onPlayingStopped() {
        playbackState = PlaybackState.PLAYING_STOPPED
        notifyDataSetChanged()
    }

    companion object
}
