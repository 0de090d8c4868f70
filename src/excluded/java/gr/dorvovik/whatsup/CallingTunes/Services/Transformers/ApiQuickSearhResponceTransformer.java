/*
 * Converts a quick-search response into the shape of a full search response. It wraps the artist
 * and track lists in page models and combines them into one ApiCTSearchResultsModel, so both kinds
 * of search come out in the same form.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.Transformers;

import gr.dorvovik.whatsup.CallingTunes.Services.ApiModels.ApiCTArtistsPageModel;
import gr.dorvovik.whatsup.CallingTunes.Services.ApiModels.ApiCTQuickSearchResponse;
import gr.dorvovik.whatsup.CallingTunes.Services.ApiModels.ApiCTSearchResultsModel;
import gr.dorvovik.whatsup.CallingTunes.Services.ApiModels.ApiCTTracksPageModel;
import gr.dorvovik.whatsup.CallingTunes.Services.Responses.ApiCTSearchResponse;

public class ApiQuickSearhResponceTransformer {

    /**
     * Never returns null. A null input or null data yields a response with no data set. Only the
     * two lists are copied, so the new page models and the response carry nothing else from the
     * input.
     */
    public static ApiCTSearchResponse transform(ApiCTQuickSearchResponse quickSearchResponse){

        ApiCTSearchResponse response = new ApiCTSearchResponse();

        if(quickSearchResponse != null && quickSearchResponse.getData() != null) {

            ApiCTTracksPageModel tracksPageModel = new ApiCTTracksPageModel();
            tracksPageModel.setTracks(quickSearchResponse.getData().getTracks());

            ApiCTArtistsPageModel artistsPageModel = new ApiCTArtistsPageModel();
            artistsPageModel.setArtists(quickSearchResponse.getData().getArtists());

            response.setData(new ApiCTSearchResultsModel(artistsPageModel , tracksPageModel));
        }

        return response;
    }
}
