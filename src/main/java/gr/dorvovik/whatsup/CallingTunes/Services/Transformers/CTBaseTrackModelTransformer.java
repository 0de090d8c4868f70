/*
 * Copies the shared track fields from an API track model onto a domain track model. populate fills
 * an object the caller has already created, which may be a subclass instance. transform builds a
 * plain base instance and fills it through populate.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.Transformers;

import gr.dorvovik.whatsup.CallingTunes.Services.ApiModels.ApiCTBaseTrackModel;
import gr.dorvovik.whatsup.CallingTunes.Services.DomainModels.CTBaseTrackModel;

public class CTBaseTrackModelTransformer {

    /**
     * Overwrites all six fields on domainModel, so both arguments must be non-null; the API's
     * imgfile, thumbfile and playfile feed the image, thumb and play file setters.
     */
    public static void populate(CTBaseTrackModel domainModel, ApiCTBaseTrackModel apiModel){

        domainModel.setId(apiModel.getId());
        domainModel.setName(apiModel.getName());
        domainModel.setArtistName(apiModel.getArtistName());
        domainModel.setImageFile(apiModel.getImgfile());
        domainModel.setThumbFile(apiModel.getThumbfile());
        domainModel.setPlayFile(apiModel.getPlayfile());

    }

    public static CTBaseTrackModel transform(ApiCTBaseTrackModel apiModel){

        CTBaseTrackModel domainModel = new CTBaseTrackModel();

        CTBaseTrackModelTransformer.populate(domainModel, apiModel);

        return domainModel;
    }

}
