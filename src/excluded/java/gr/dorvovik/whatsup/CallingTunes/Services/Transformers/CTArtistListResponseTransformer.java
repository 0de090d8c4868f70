/*
 * Converts an API artist-list response into the domain response. It copies the success flag first,
 * then converts the artists page when one is present.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.Transformers;

import gr.dorvovik.whatsup.CallingTunes.Services.DomainModels.CTArtistListResponse;
import gr.dorvovik.whatsup.CallingTunes.Services.Responses.ApiCTArtistListResponse;

public class CTArtistListResponseTransformer {

    /**
     * apiResponse must not be null, since it is used without a check; with null data the result
     * simply has no artists page.
     */
    public static CTArtistListResponse transform(ApiCTArtistListResponse apiResponse){

        CTArtistListResponse domainResponse = new CTArtistListResponse();

        CTBaseResponseTransformer.populate(domainResponse, apiResponse);

        if(apiResponse.getData() != null){
            domainResponse.setArtistsPage(CTArtistsPageModelTransformer.transform(apiResponse.getData()));
        }

        return domainResponse;
    }
}
