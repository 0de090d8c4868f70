package gr.dorvovik.whatsup.CallingTunes.Services.Transformers;

import gr.dorvovik.whatsup.CallingTunes.Services.DomainModels.CTCategoryListResponse;
import gr.dorvovik.whatsup.CallingTunes.Services.Responses.ApiCTCategoryListResponse;

/**
 * Maps the category list response to the domain one.
 */
public class CTCategoryListResponseTransformer {

    public static CTCategoryListResponse transform(ApiCTCategoryListResponse apiResponse){

        CTCategoryListResponse domainResponse = new CTCategoryListResponse();

        // Only the success flag is set; the category data is not copied.
        CTBaseResponseTransformer.populate(domainResponse, apiResponse);

        return domainResponse;
    }
}
