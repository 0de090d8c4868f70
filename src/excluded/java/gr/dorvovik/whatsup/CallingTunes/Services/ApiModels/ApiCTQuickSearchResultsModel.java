/*
 * Quick-search hits kept as two flat lists, artists and tracks, with no paging counters.
 * ApiCTSearchResultsModel differs by pairing two paged models. Either list stays null until set.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.ApiModels;

import java.util.ArrayList;

public class ApiCTQuickSearchResultsModel {
    private ArrayList<ApiCTArtistModel> artists;
    private ArrayList<ApiCTTrackModel>tracks;

    public ArrayList<ApiCTArtistModel> getArtists() {
        return artists;
    }

    public ArrayList<ApiCTTrackModel> getTracks() {
        return tracks;
    }

    public void setArtists(ArrayList<ApiCTArtistModel> artists) {
        this.artists = artists;
    }

    public void setTracks(ArrayList<ApiCTTrackModel> tracks) {
        this.tracks = tracks;
    }
}
