/*
 * Describes one stored card: its brand, a datacash reference, the pan and the recurring top-ups
 * attached to it. Every accessor only reads or writes a field, apart from getBrandType, which
 * turns the brand string into a PaymentCardTypeEnum.
 */
package gr.dorvovik.whatsup.models;

import gr.dorvovik.whatsup.models.enums.PaymentCardTypeEnum;

import java.util.ArrayList;

public class CardListModel {

    private String brand, datacashReference, pan;
    private ArrayList<RecurringTopUpInfoModel> recurringTopUps;

    public CardListModel() {

    }

    public String getBrand() {
        return brand;
    }

    /**
     * Maps the brand through PaymentCardTypeEnum.getCardType on every call, with nothing cached,
     * so a brand changed with setBrand is reflected at once.
     */
    public PaymentCardTypeEnum getBrandType() {
        return PaymentCardTypeEnum.getCardType(brand);
    }

    public String getDatacashReference() {
        return datacashReference;
    }

    public String getPan() {
        return pan;
    }

    public ArrayList<RecurringTopUpInfoModel> getRecurringTopUps() {
        return recurringTopUps;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setDatacashReference(String datacashReference) {
        this.datacashReference = datacashReference;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public void setRecurringTopUps(ArrayList<RecurringTopUpInfoModel> recurringTopUps) {
        this.recurringTopUps = recurringTopUps;
    }
}
