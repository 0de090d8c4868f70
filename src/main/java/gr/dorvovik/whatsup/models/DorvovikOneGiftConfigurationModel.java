/*
 * Describes one selectable gift or benefit: its benefit id, image, description, the serial number
 * it applies to, its view position, and flags for selection and for whether it may be changed.
 * Instances come either from the empty constructor plus setters or from the seven-argument
 * constructor that sets every field at once.
 */
package gr.dorvovik.whatsup.models;

public class DorvovikOneGiftConfigurationModel {
    private int position; // holds view position
    private String id; // holds benefit ID
    private String image;
    private String description;
    private String serialNumber;
    /**
     * isSelected and isModificationEnabled are independent; nothing here stops a gift from being
     * selected while modification is disabled.
     */
    private boolean isSelected;
    private boolean isModificationEnabled;

    /* Constructor */

    public DorvovikOneGiftConfigurationModel() {}

    /* Getters */

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getPosition() {
        return position;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public boolean isModificationEnabled() {
        return isModificationEnabled;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /* Setters */

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setModificationEnabled(boolean modificationEnabled) {
        isModificationEnabled = modificationEnabled;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /* Constructor */

    public DorvovikOneGiftConfigurationModel(int position, String id, String image, String description, String serialNumber, boolean isSelected, boolean isModificationEnabled) {
        // Arguments are assigned in declaration order. id, image, description and serialNumber are
        // all Strings, so swapped arguments still compile and callers must keep the order.
        this.position = position;
        this.id = id;
        this.image = image;
        this.description = description;
        this.serialNumber = serialNumber;
        this.isSelected = isSelected;
        this.isModificationEnabled = isModificationEnabled;
    }
}
