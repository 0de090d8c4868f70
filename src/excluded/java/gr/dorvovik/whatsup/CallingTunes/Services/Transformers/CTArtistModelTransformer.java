/*
 * Maps one API artist onto a new domain artist, copying the id and name and taking the image path
 * from the API's img field.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.Transformers;

import gr.dorvovik.whatsup.CallingTunes.Services.ApiModels.ApiCTArtistModel;
import gr.dorvovik.whatsup.CallingTunes.Services.DomainModels.CTArtistModel;

public class CTArtistModelTransformer {

    /**
     * apiModel must not be null; null fields inside it are copied as they are.
     */
    public static CTArtistModel transform(ApiCTArtistModel apiModel){

        CTArtistModel domainModel = new CTArtistModel();

        domainModel.setId(apiModel.getId());
        domainModel.setName(apiModel.getName());
        domainModel.setImagePath(apiModel.getImg());

        return domainModel;
    }
}
