/*
 * Holds a list of email strings plus a request code and message, with getters, setters and a copy
 * constructor.
 */
package gr.dorvovik.whatsup.models;

import java.util.ArrayList;

public class DorvovikIdPaypalVaultsResponseModel {

    private ArrayList<String> email;
    private int requestCode;
    private String requestMessage;

    /**
     * Copies each field from another instance; the email list is the same ArrayList object, so
     * changes through either model show in both. A null model throws NullPointerException.
     */
    public DorvovikIdPaypalVaultsResponseModel(DorvovikIdPaypalVaultsResponseModel model) {
        this.email = model.getEmail();
        this.requestCode = model.getRequestCode();
        this.requestMessage = model.getRequestMessage();
    }

    public ArrayList<String> getEmail() {
        return email;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public String getRequestMessage() {
        return requestMessage;
    }

    public void setEmail(ArrayList<String> email) {
        this.email = email;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setRequestMessage(String requestMessage) {
        this.requestMessage = requestMessage;
    }
}
