/*
 * Holds a response's request code, message and a CardBasicModel result, with getters, setters and
 * a constructor that copies another instance field by field.
 */
package gr.dorvovik.whatsup.models;

import com.google.gson.annotations.SerializedName;

public class DorvovikIdCardsResponseModel {
    private int requestCode;
    private String requestMessage;
    /**
     * Gson fills this field from the JSON key "_return", not from the Java field name.
     */
    @SerializedName("_return")
    private CardBasicModel responseReturn;

    /**
     * Copies references, so the card result object is shared with the source model; a null model
     * throws NullPointerException.
     */
    public DorvovikIdCardsResponseModel(DorvovikIdCardsResponseModel model) {
        this.requestCode = model.getRequestCode();
        this.requestMessage = model.getRequestMessage();
        this.responseReturn = model.getResponseReturn();
    }

    public int getRequestCode() {
        return requestCode;
    }

    public String getRequestMessage() {
        return requestMessage;
    }

    public CardBasicModel getResponseReturn() {
        return responseReturn;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setRequestMessage(String requestMessage) {
        this.requestMessage = requestMessage;
    }

    public void setResponseReturn(CardBasicModel responseReturn) {
        this.responseReturn = responseReturn;
    }
}
