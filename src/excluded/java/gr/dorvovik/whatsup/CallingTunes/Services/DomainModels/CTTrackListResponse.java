/*
 * Holds one page of full track models with paging counters; unlike CTTrackResponse it does not
 * extend CTBaseResponse.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.DomainModels;

public class CTTrackListResponse {
    private CTTracksPageModel tracksPage;

    public CTTracksPageModel getTracksPage() {
        return tracksPage;
    }

    public void setTracksPage(CTTracksPageModel tracksPage) {
        this.tracksPage = tracksPage;
    }
}
