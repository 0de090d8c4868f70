/*
 * Holds three strings: an identifier, a button title and a list title. They are set together by
 * the only constructor and can be replaced one by one through setters.
 */
package gr.dorvovik.whatsup.models.storemodels;

public class CustomActivationMethodModel {

    private String buttonTitle;
    private String identifier;
    private String listTitle;

    /**
     * The argument order is identifier, buttonTitle, listTitle, unlike the field order. All three
     * are strings, so a swap compiles silently, and none is checked for null.
     */
    public CustomActivationMethodModel ( String identifier, String buttonTitle, String listTitle ) {
        this.identifier = identifier;
        this.buttonTitle = buttonTitle;
        this.listTitle = listTitle;
    }

    public String getButtonTitle () {
        return buttonTitle;
    }

    public String getIdentifier () {
        return identifier;
    }

    public String getListTitle () {
        return listTitle;
    }

    public void setButtonTitle ( String buttonTitle ) {
        this.buttonTitle = buttonTitle;
    }

    public void setIdentifier ( String identifier ) {
        this.identifier = identifier;
    }

    public void setListTitle ( String listTitle ) {
        this.listTitle = listTitle;
    }
}
