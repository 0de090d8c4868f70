package gr.dorvovik.whatsup.CallingTunes.Services.Transformers;

import gr.dorvovik.whatsup.CallingTunes.Services.ApiModels.ApiCTArtistsPageModel;
import gr.dorvovik.whatsup.CallingTunes.Services.DomainModels.CTArtistsPageModel;

/**
 * Returns a new, empty page model; nothing is read from apiModel.
 */
public class CTArtistsPageModelTransformer {

    public static CTArtistsPageModel transform(ApiCTArtistsPageModel apiModel){

        CTArtistsPageModel domainModel = new CTArtistsPageModel();

        return domainModel;
    }
}
