/*
 * Returns search results as two separate pages, one of artists and one of tracks, each with its
 * own paging counters from CTPageModel; it does not extend CTBaseResponse.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.DomainModels;

public class CTSearchResponse {
    private CTArtistsPageModel artistsPage;
    private CTTracksPageModel tracksPage;

    public CTArtistsPageModel getArtistsPage() {
        return artistsPage;
    }

    public CTTracksPageModel getTracksPage() {
        return tracksPage;
    }

    public void setArtistsPage(CTArtistsPageModel artistsPage) {
        this.artistsPage = artistsPage;
    }

    public void setTracksPage(CTTracksPageModel tracksPage) {
        this.tracksPage = tracksPage;
    }
}
