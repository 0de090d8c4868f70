/*
 * Search results as two paged models, one for artists and one for tracks. Each carries its own
 * currentPage and totalPages, so the two lists can be paged separately.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.ApiModels;

public class ApiCTSearchResultsModel {
    private ApiCTArtistsPageModel artists;
    private ApiCTTracksPageModel tracks;

    public ApiCTSearchResultsModel() {
    }

    /**
     * Stores both page models as given, and either may be null.
     */
    public ApiCTSearchResultsModel(ApiCTArtistsPageModel artists, ApiCTTracksPageModel tracks) {
        this.artists = artists;
        this.tracks = tracks;
    }

    public ApiCTArtistsPageModel getArtists() {
        return artists;
    }

    public ApiCTTracksPageModel getTracks() {
        return tracks;
    }

    public void setArtists(ApiCTArtistsPageModel artists) {
        this.artists = artists;
    }

    public void setTracks(ApiCTTracksPageModel tracks) {
        this.tracks = tracks;
    }
}
