/*
 * Playback phases that decide which control a track row shows.
 */
package app.galsatix.ui

enum class PlaybackState {
    DEFAULT_STATE,
    LOADING_STARTED,
    LOADING_FINISHED,
    PLAYING_FINISHED,
    PLAYING_STOPPED
}
