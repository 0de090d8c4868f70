/*
 * Holds one record, not a collection, tying a view position to a serial number and a benefit id.
 */
package gr.dorvovik.whatsup.models;

/**
 * Groups a view position, a serial number and a benefit id.
 */
public class DorvovikOneSerialNumberList {
    private String benefitId;
    private int position;
    private String serialNumber;

    /**
     * Takes position, then serialNumber, then benefitId, an order that differs from the field
     * declarations. Both strings share a type, so swapped arguments compile without error.
     */
    public DorvovikOneSerialNumberList(int position, String serialNumber, String benefitId) {
        this.position = position;
        this.serialNumber = serialNumber;
        this.benefitId = benefitId;
    }

    public String getBenefitId() {
        return benefitId;
    }

    public int getPosition() {
        return position;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setBenefitId(String benefitId) {
        this.benefitId = benefitId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
