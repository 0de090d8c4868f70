package gr.dorvovik.whatsup.CallingTunes.Services.ApiModels;

import java.util.ArrayList;

/**
 * One page of track search results: the ApiCTPageModel counters plus the tracks on that page, null
 * until set.
 */
public class ApiCTTracksPageModel extends ApiCTPageModel {
    private ArrayList<ApiCTTrackModel> tracks;

    public ArrayList<ApiCTTrackModel> getTracks() {
        return tracks;
    }

    public void setTracks(ArrayList<ApiCTTrackModel> tracks) {
        this.tracks = tracks;
    }
}
