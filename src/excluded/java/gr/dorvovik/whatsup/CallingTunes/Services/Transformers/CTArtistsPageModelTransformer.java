/*
 * Turns one API artists page into a domain page by passing each API artist through
 * CTArtistModelTransformer, in the API list's order.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.Transformers;

import gr.dorvovik.whatsup.CallingTunes.Services.ApiModels.ApiCTArtistModel;
import gr.dorvovik.whatsup.CallingTunes.Services.ApiModels.ApiCTArtistsPageModel;
import gr.dorvovik.whatsup.CallingTunes.Services.DomainModels.CTArtistModel;
import gr.dorvovik.whatsup.CallingTunes.Services.DomainModels.CTArtistsPageModel;

import java.util.ArrayList;

/**
 * Returns a new page model holding the page's artists; the paging counters are not read.
 */
public class CTArtistsPageModelTransformer {

    /**
     * apiModel must not be null, since getArtists is called on it without a check.
     */
    public static CTArtistsPageModel transform(ApiCTArtistsPageModel apiModel){

        CTArtistsPageModel domainModel = new CTArtistsPageModel();

        // Without an artist list, setArtists is never called and the page keeps its constructor
        // default; an empty list gives an empty ArrayList.
        if(apiModel.getArtists() != null){
            ArrayList<CTArtistModel> artists = new ArrayList<>();
            for(ApiCTArtistModel apiArtist : apiModel.getArtists()){
                artists.add(CTArtistModelTransformer.transform(apiArtist));
            }
            domainModel.setArtists(artists);
        }

        return domainModel;
    }
}
