/*
 * Gson-mapped response carrying a list of prize details; the list starts empty, so getPrizes
 * returns non-null until setPrizes stores something else.
 */
package gr.dorvovik.whatsup.Services.ApiEvdaRenResponse;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ApiEvdaRenAllPrizeDetailsResponse extends ApiEvdaRenBaseResponse {
    @SerializedName("")
    ArrayList<ApiEvdaRenPrizeDetailsResponse> prizes = new ArrayList<>();

    public ArrayList<ApiEvdaRenPrizeDetailsResponse> getPrizes() {
        return prizes;
    }

    public void setPrizes(ArrayList<ApiEvdaRenPrizeDetailsResponse> prizes) {
        this.prizes = prizes;
    }
}
