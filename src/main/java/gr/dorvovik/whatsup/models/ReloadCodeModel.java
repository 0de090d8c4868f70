/*
 * Pairs a code string with its expiration Date; both constructors leave any field they do not
 * receive null.
 */
package gr.dorvovik.whatsup.models;

import java.util.Date;

public class ReloadCodeModel {

    public static final String MODEL_TAG ="ReloadCodeModel";

    String code;
    /**
     * Stores the Date reference as given, so later changes to that Date object show through
     * getExpiration.
     */
    Date expiration;

    public ReloadCodeModel(){

    }

    public String getCode() {
        return code;
    }

    public Date getExpiration() {
        return expiration;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExpiration(Date expiration) {
        this.expiration = expiration;
    }

    public ReloadCodeModel(String code, Date expiration){
        this.code = code;
        this.expiration = expiration;
    }

}
