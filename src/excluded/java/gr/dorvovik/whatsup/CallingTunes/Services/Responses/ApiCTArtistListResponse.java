/*
 * Response wrapper whose payload is a single artists page model, held alongside what ApiCTResponse
 * provides.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.Responses;

import gr.dorvovik.whatsup.CallingTunes.Services.ApiModels.ApiCTArtistsPageModel;

public class ApiCTArtistListResponse extends ApiCTResponse{

    /**
     * Stays null until set; CTArtistListResponseTransformer checks for that.
     */
    private ApiCTArtistsPageModel data;

    public ApiCTArtistsPageModel getData() {
        return data;
    }

    public void setData(ApiCTArtistsPageModel data) {
        this.data = data;
    }
}
