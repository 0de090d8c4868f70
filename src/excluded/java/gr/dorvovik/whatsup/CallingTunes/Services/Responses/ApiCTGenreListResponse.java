/*
 * Response wrapper whose payload is a list of genre models, added to what ApiCTResponse provides.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.Responses;

import gr.dorvovik.whatsup.CallingTunes.Services.ApiModels.ApiCTGenreModel;

import java.util.ArrayList;

public class ApiCTGenreListResponse extends ApiCTResponse{

    /**
     * Null, not empty, until setData assigns a list.
     */
    private ArrayList<ApiCTGenreModel> data;

    public ArrayList<ApiCTGenreModel> getData() {
        return data;
    }

    public void setData(ArrayList<ApiCTGenreModel> data) {
        this.data = data;
    }
}
