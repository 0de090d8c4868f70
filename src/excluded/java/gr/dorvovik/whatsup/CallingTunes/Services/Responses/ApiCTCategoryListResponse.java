/*
 * Response wrapper whose payload is a list of category models, added to what ApiCTResponse
 * provides.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.Responses;

import gr.dorvovik.whatsup.CallingTunes.Services.ApiModels.ApiCTCategoryModel;

import java.util.ArrayList;

public class ApiCTCategoryListResponse extends ApiCTResponse {

    /**
     * Null, not empty, until setData assigns a list.
     */
    private ArrayList<ApiCTCategoryModel> data;

    public ArrayList<ApiCTCategoryModel> getData() {
        return data;
    }

    public void setData(ArrayList<ApiCTCategoryModel> data) {
        this.data = data;
    }
}
