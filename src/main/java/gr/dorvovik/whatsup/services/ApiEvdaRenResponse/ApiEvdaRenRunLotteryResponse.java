/*
 * Gson-mapped reply to a lottery run. Beyond the base response fields it holds a result string,
 * the won prize's type, id and case, a token, and an extra list of ApiEvdaRenPrizeModel entries.
 */
package gr.dorvovik.whatsup.Services.ApiEvdaRenResponse;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ApiEvdaRenRunLotteryResponse extends ApiEvdaRenBaseResponse {

    @SerializedName("result")
    private String result;
    @SerializedName("type")
    private String prizeType;
    @SerializedName("prizeid")
    private int prizeId;
    @SerializedName("case")
    private String prizeCase;
    @SerializedName("token")
    private int token;
    /**
     * Has no initialiser, so it is null until Gson or setChooseYourselfPrizes fills it; check for
     * null before reading it.
     */
    @SerializedName("extra")
    private ArrayList<ApiEvdaRenPrizeModel> chooseYourselfPrizes;
    public final static String MODEL_TAG = "ApiEvdaRenRunLotteryResponseModel";

    /**
     * Explicit no-argument constructor; with no other constructor declared, Java would supply the
     * same one.
     */
    public ApiEvdaRenRunLotteryResponse(){}

    public ArrayList<ApiEvdaRenPrizeModel> getChooseYourselfPrizes() {
        return chooseYourselfPrizes;
    }

    public String getPrizeCase() {
        return prizeCase;
    }

    public int getPrizeId() {
        return prizeId;
    }

    public String getPrizeType() {
        return prizeType;
    }

    public String getResult() {
        return result;
    }

    public int getToken() {
        return token;
    }

    public void setChooseYourselfPrizes(ArrayList<ApiEvdaRenPrizeModel> chooseYourselfPrizes) {
        this.chooseYourselfPrizes = chooseYourselfPrizes;
    }

    public void setPrizeCase(String prizeCase) {
        this.prizeCase = prizeCase;
    }

    public void setPrizeId(int prizeId) {
        this.prizeId = prizeId;
    }

    public void setPrizeType(String prizeType) {
        this.prizeType = prizeType;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setToken(int token) {
        this.token = token;
    }
}
