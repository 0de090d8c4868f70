/*
 * Holds a code and its expiration date, filled either through the two-argument constructor or
 * through the setters, which use the name "expiration" for the date field.
 */
package gr.dorvovik.whatsup.services.domainmodels;

import java.util.Date;

public class EvdaRenCodesModel {
    private String code;
    private Date expirationDate;

    public EvdaRenCodesModel() {
    }

    public String getCode() {
        return code;
    }

    public Date getExpiration() {
        return expirationDate;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Stores the given Date reference as-is, so later changes to that Date object also change this
     * model's expiration.
     */
    public void setExpiration(Date expiration) {
        this.expirationDate = expiration;
    }

    public EvdaRenCodesModel(String code, Date expirationDate) {
        this.code = code;
        this.expirationDate = expirationDate;
    }
}
