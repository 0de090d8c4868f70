/*
 * Response wrapper whose payload is one page of tracks, added to what ApiCTResponse provides.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.Responses;

import gr.dorvovik.whatsup.CallingTunes.Services.ApiModels.ApiCTTracksPageModel;

public class ApiCTTrackListResponse extends ApiCTResponse{

    private ApiCTTracksPageModel data;

    public ApiCTTracksPageModel getData() {
        return data;
    }

    public void setData(ApiCTTracksPageModel data) {
        this.data = data;
    }
}
