/*
 * Holds a response made of a list of addresses, a numeric response code and a response message.
 * Its only constructor copies those three values from another instance of the same class, and
 * plain getters and setters expose them.
 */
package gr.dorvovik.whatsup.models;

import java.util.ArrayList;

public class DorvovikIdAddressesResponseModel {

    private ArrayList<AddressModel> addresses;
    private int responseCode;
    private String responseMessage;

    /**
     * Shallow copy: the addresses list object is shared with the source, so changing the list
     * through either instance changes both; a null source throws NullPointerException.
     */
    public DorvovikIdAddressesResponseModel(DorvovikIdAddressesResponseModel parsedResponse) {
        addresses = parsedResponse.getAddresses();
        responseCode = parsedResponse.getResponseCode();
        responseMessage = parsedResponse.getResponseMessage();
    }

    public ArrayList<AddressModel> getAddresses() {
        return addresses;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }


    public void setAddresses(ArrayList<AddressModel> addresses) {
        this.addresses = addresses;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }
}
