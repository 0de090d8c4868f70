/*
 * Response wrapper whose payload is a single track model, added to what ApiCTResponse provides.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.Responses;

import gr.dorvovik.whatsup.CallingTunes.Services.ApiModels.ApiCTTrackModel;

public class ApiCTTrackResponse extends ApiCTResponse{

    private ApiCTTrackModel data;

    public ApiCTTrackModel getData() {
        return data;
    }

    public void setData(ApiCTTrackModel data) {
        this.data = data;
    }
}
