package gr.dorvovik.callingtunesv2.data.interfaces

/** Follows MusicPlayer's preview of a track. */
interface SoundPlayingListener {
    fun onLoadingStarted()

    fun onLoadingFinished()

    fun onPlayingFinished()

    fun onPlayingStopped()
}
