/*
 * One page of artist search results. The paging counters come from ApiCTPageModel, and this class
 * adds the artists on that page, which stay null until set.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.ApiModels;

import java.util.ArrayList;

public class ApiCTArtistsPageModel extends ApiCTPageModel {
    private ArrayList<ApiCTArtistModel> artists;

    public ArrayList<ApiCTArtistModel> getArtists() {
        return artists;
    }

    public void setArtists(ArrayList<ApiCTArtistModel> artists) {
        this.artists = artists;
    }
}
