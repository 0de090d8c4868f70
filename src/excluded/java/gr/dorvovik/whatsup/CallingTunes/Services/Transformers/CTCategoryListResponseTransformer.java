/*
 * Builds the domain category list response by letting CTBaseResponseTransformer.populate fill the
 * shared fields, then copying each API category field by field into a new CTCategoryModel, in the
 * API list's order.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.Transformers;

import gr.dorvovik.whatsup.CallingTunes.Services.ApiModels.ApiCTCategoryModel;
import gr.dorvovik.whatsup.CallingTunes.Services.DomainModels.CTCategoryListResponse;
import gr.dorvovik.whatsup.CallingTunes.Services.DomainModels.CTCategoryModel;
import gr.dorvovik.whatsup.CallingTunes.Services.Responses.ApiCTCategoryListResponse;

import java.util.ArrayList;

/**
 * Maps the category list response to the domain one.
 */
public class CTCategoryListResponseTransformer {

    public static CTCategoryListResponse transform(ApiCTCategoryListResponse apiResponse){

        CTCategoryListResponse domainResponse = new CTCategoryListResponse();

        // Sets the success flag, then copies each category of the data.
        CTBaseResponseTransformer.populate(domainResponse, apiResponse);

        // Without data, setCategories is never called and the response keeps its constructor
        // default; an empty data list gives an empty ArrayList.
        if(apiResponse.getData() != null){
            ArrayList<CTCategoryModel> categories = new ArrayList<>();
            for(ApiCTCategoryModel apiModel : apiResponse.getData()){
                CTCategoryModel category = new CTCategoryModel();
                category.setId(apiModel.getId());
                category.setName(apiModel.getName());
                category.setNameEl(apiModel.getNameEl());
                category.setNameEn(apiModel.getNameEn());
                category.setRank(apiModel.getRank());
                category.setHide(apiModel.getHide());
                // Channels is stored as text through String.valueOf, so a count of 3 becomes "3",
                // and if getChannels returns an object, a null value becomes the text "null".
                category.setChannels(String.valueOf(apiModel.getChannels()));
                category.setSpecial(apiModel.getSpecial());
                categories.add(category);
            }
            domainResponse.setCategories(categories);
        }

        return domainResponse;
    }
}
