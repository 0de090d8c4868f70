/*
 * Response wrapper whose payload is a search results model, added to what ApiCTResponse provides.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.Responses;

import gr.dorvovik.whatsup.CallingTunes.Services.ApiModels.ApiCTSearchResultsModel;

public class ApiCTSearchResponse extends ApiCTResponse{

    private ApiCTSearchResultsModel data;

    public ApiCTSearchResultsModel getData() {
        return data;
    }

    public void setData(ApiCTSearchResultsModel data) {
        this.data = data;
    }
}
