/*
 * Quick-search reply that adds to ApiCTResponse one data field holding the matching artists and
 * tracks. The field is null until it is set or filled when the JSON is read.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.ApiModels;

import gr.dorvovik.whatsup.CallingTunes.Services.Responses.ApiCTResponse;

public class ApiCTQuickSearchResponse extends ApiCTResponse {
    private ApiCTQuickSearchResultsModel data;

    public ApiCTQuickSearchResultsModel getData() {
        return data;
    }

    public void setData(ApiCTQuickSearchResultsModel data) {
        this.data = data;
    }
}
