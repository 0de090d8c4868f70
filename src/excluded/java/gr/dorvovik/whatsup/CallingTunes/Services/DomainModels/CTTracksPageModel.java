/*
 * Adds the list of full track models for one page to the paging counters and next-page logic of
 * CTPageModel.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.DomainModels;

import java.util.ArrayList;

public class CTTracksPageModel extends CTPageModel {
    private ArrayList<CTTrackModel> tracks;

    public ArrayList<CTTrackModel> getTracks() {
        return tracks;
    }

    public void setTracks(ArrayList<CTTrackModel> tracks) {
        this.tracks = tracks;
    }
}
