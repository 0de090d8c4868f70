/*
 * Describes one service on an asset: its name, serial number, activation and lock-expiration
 * dates, a benefit flag kept as a String, a nested attribute list and a modification flag. It is a
 * plain holder. The dates and the list are stored and returned as the same object references, so
 * changing them from outside changes this model.
 */
package gr.dorvovik.whatsup.models;

import java.util.ArrayList;
import java.util.Date;

public class DorvovikOneServiceAttributeModel {
    private Date activationDate;
    /**
     * aioBenefitFlag is text, not a boolean; this class does not interpret its value.
     */
    private String aioBenefitFlag;
    private ArrayList<DorvovikOneAttributeModel> ListOfServiceAttributes;
    private Date lockExpirationDate;
    /**
     * False on a new instance, so a service counts as not modifiable until
     * setModificationEnabled(true) runs.
     */
    private boolean modificationEnabled;

    private String SerialNumber;
    private String ServiceName;

    public Date getActivationDate() {
        return activationDate;
    }

    public String getAioBenefitFlag() {
        return aioBenefitFlag;
    }

    public ArrayList<DorvovikOneAttributeModel> getListOfServiceAttributes() {
        return ListOfServiceAttributes;
    }

    public Date getLockExpirationDate() {
        return lockExpirationDate;
    }

    public String getSerialNumber() {
        return SerialNumber;
    }

    public String getServiceName() {
        return ServiceName;
    }

    public boolean isModificationEnabled() {
        return modificationEnabled;
    }

    public void setActivationDate(Date activationDate) {
        this.activationDate = activationDate;
    }

    public void setAioBenefitFlag(String aioBenefitFlag) {
        this.aioBenefitFlag = aioBenefitFlag;
    }

    public void setListOfServiceAttributes(ArrayList<DorvovikOneAttributeModel> listOfServiceAttributes) {
        ListOfServiceAttributes = listOfServiceAttributes;
    }

    public void setLockExpirationDate(Date lockExpirationDate) {
        this.lockExpirationDate = lockExpirationDate;
    }

    public void setModificationEnabled(boolean modificationEnabled) {
        this.modificationEnabled = modificationEnabled;
    }

    public void setSerialNumber(String serialNumber) {
        SerialNumber = serialNumber;
    }

    public void setServiceName(String serviceName) {
        ServiceName = serviceName;
    }

}
