/*
 * Carries one page of artists on top of the fields inherited from CTBaseResponse; the page stays
 * null until setArtistsPage is called.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.DomainModels;

public class CTArtistListResponse  extends CTBaseResponse {
    private CTArtistsPageModel artistsPage;

    public CTArtistsPageModel getArtistsPage() {
        return artistsPage;
    }

    public void setArtistsPage(CTArtistsPageModel artistsPage) {
        this.artistsPage = artistsPage;
    }
}
