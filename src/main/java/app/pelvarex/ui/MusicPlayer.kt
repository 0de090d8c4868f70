/*
 * Plays one streamed preview at a time through a single MediaPlayer and reports loading, finishing
 * and stopping to a SoundPlayingListener. The companion fields are static, so the list id,
 * fragment and track index are shared by every instance. play releases a prepared player, then
 * resets the player, prepares it asynchronously and starts it once it is prepared. release resets
 * the track index, notifies the listener and discards the player, so the next play builds a new
 * one.
 */
package app.pelvarex.ui

import android.media.AudioAttributes
import android.media.MediaPlayer
import gr.dorvovik.callingtunesv2.CallingTunesState
import gr.dorvovik.callingtunesv2.data.interfaces.SoundPlayingListener
import gr.dorvovik.callingtunesv2.data.models.enums.CtAllFragments
import java.io.IOException

class MusicPlayer {

    private var mediaPlayer: MediaPlayer? = MediaPlayer()
    /**
     * This is false while the player is still preparing. In that case play skips release and
     * reuses the same player through reset().
     */
    private var prepared = false
    private var currentUrl = ""
    private var soundListener: SoundPlayingListener? = null

    companion object PreviewPlayerCompanion {
        private var instance: MusicPlayer? = null
        private var currentFragment: CtAllFragments? = null
        private var currentListId: String? = null
        /**
         * -1 means no track, and release sets it back to that value.
         */
        private var currentTrackIndex: Int? = -1
        fun getOrCreate(): MusicPlayer? {
            if (instance == null) {
                instance = MusicPlayer()
            }
            return instance
        }

        fun getCurrentListId(): String? {
            return currentListId
        }

        fun getCurrentTrackIndex(): Int? {
            return currentTrackIndex
        }

        fun setCurrentTrackIndex(integer: Int?) {
            currentTrackIndex = integer
        }
    }

    fun play(
        currentFragment: CtAllFragments?,
        url: String,
        mListener: SoundPlayingListener,
        listId: String? = null
    ){
        try {
            if(prepared) {release()}
            currentListId = listId
            PreviewPlayerCompanion.currentFragment = currentFragment
            currentUrl = url
            soundListener = mListener
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer().apply {
                    setAudioAttributes(
                        AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .build()
                    )
                }
            }
            // reset() returns the player to its idle state, and setDataSource is only legal from
            // that state.
            mediaPlayer?.reset()
            mediaPlayer?.setDataSource(url)
            mediaPlayer?.prepareAsync()
            mListener.onLoadingStarted()
            mediaPlayer?.setOnPreparedListener {
                mListener.onLoadingFinished()
                mediaPlayer?.start()
                prepared = true
            }
            CallingTunesState.getInstance().contactListener?.sendFireBaseEvent("ListenTrackPreview")
            // At natural completion, release sends onPlayingStopped before onPlayingFinished.
            mediaPlayer?.setOnCompletionListener {
                release()
                mListener.onPlayingFinished()
            }
        } catch (e: IOException) {
            println(e.message)
        }
    }

    fun stop(swipeEverything: Boolean) {
        if (swipeEverything) {
            currentUrl = ""
        }
        release()
    }

    private fun release() {
        currentTrackIndex = -1
        soundListener?.onPlayingStopped()
        // The index reset and the stop callback still happen when no player exists.
        if (mediaPlayer == null) return
        try {
            mediaPlayer?.release()
            mediaPlayer = null
            prepared = false
        } catch (e: Exception) {
            println(e.message)
        }
    }

}
