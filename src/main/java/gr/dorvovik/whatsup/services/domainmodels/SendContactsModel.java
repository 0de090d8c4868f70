/*
 * Plain holder for a tariff and a msisdn string; unlike the response classes here, it does not
 * extend BaseResponse.
 */
package gr.dorvovik.whatsup.services.domainmodels;

public class SendContactsModel {
    private String tariff, msisdn;



    public String getMsisdn() {
        return msisdn;
    }

    public String getTariff() {
        return tariff;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setTariff(String tariff) {
        this.tariff = tariff;
    }



}
