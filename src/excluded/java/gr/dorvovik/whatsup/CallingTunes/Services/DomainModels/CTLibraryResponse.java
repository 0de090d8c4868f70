/*
 * Groups a library's tracks into four views: the available tracks, one default track, tracks tied
 * to a user through CTUserTrackModel, and tracks tied to a schedule through CTScheduledTrackModel.
 * Unlike the list responses beside it, it does not extend CTBaseResponse. Each field stays null
 * until its setter runs.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.DomainModels;

import java.util.ArrayList;

public class CTLibraryResponse {
    private ArrayList<CTBaseTrackModel> availableTracks;
    /**
     * Typed as the base track model, so it can hold either a CTTrackModel or a plain base track.
     */
    private CTBaseTrackModel defaultTrack;
    private ArrayList<CTUserTrackModel> perUserTracks;
    private ArrayList<CTScheduledTrackModel> scheduledTracks;

    public ArrayList<CTBaseTrackModel> getAvailableTracks() {
        return availableTracks;
    }

    public CTBaseTrackModel getDefaultTrack() {
        return defaultTrack;
    }

    public ArrayList<CTUserTrackModel> getPerUserTracks() {
        return perUserTracks;
    }

    public ArrayList<CTScheduledTrackModel> getScheduledTracks() {
        return scheduledTracks;
    }

    public void setAvailableTracks(ArrayList<CTBaseTrackModel> availableTracks) {
        this.availableTracks = availableTracks;
    }

    public void setDefaultTrack(CTBaseTrackModel defaultTrack) {
        this.defaultTrack = defaultTrack;
    }

    public void setPerUserTracks(ArrayList<CTUserTrackModel> perUserTracks) {
        this.perUserTracks = perUserTracks;
    }

    public void setScheduledTracks(ArrayList<CTScheduledTrackModel> scheduledTracks) {
        this.scheduledTracks = scheduledTracks;
    }
}
