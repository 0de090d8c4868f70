/*
 * Adds the list of artists for one page to the paging counters and next-page logic inherited from
 * CTPageModel.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.DomainModels;

import java.util.ArrayList;

public class CTArtistsPageModel extends CTPageModel {
    private ArrayList<CTArtistModel> artists;

    public ArrayList<CTArtistModel> getArtists() {
        return artists;
    }

    public void setArtists(ArrayList<CTArtistModel> artists) {
        this.artists = artists;
    }
}
