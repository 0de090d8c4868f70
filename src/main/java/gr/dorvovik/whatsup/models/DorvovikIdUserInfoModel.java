/*
 * Holds the profile of one signed-in user as plain strings: names, email, guid, image URL,
 * username, and a group of portal- and group-prefixed fields for status, levels, a corporate
 * marker, phone numbers and a registration date. Every field is a String with a matching getter
 * and setter and no checks or conversions, so values that read as numbers, flags or dates stay as
 * text and callers must parse them. A new instance has every field null.
 */
package gr.dorvovik.whatsup.models;

public class DorvovikIdUserInfoModel {
    private String email;
    private String firstname;
    private String guid;
    /**
     * An image location kept as a plain String; nothing here checks that it forms a valid URL.
     */
    private String imageURL;
    private String lastname;
    private String otePortalAuthenticationLevel;
    private String otePortalStatus;
    private String otePortalUserLevel;
    /**
     * Named like a flag but kept as a String; no parsing to boolean happens here, so callers
     * compare the text itself.
     */
    private String otePortalisCorporate;
    /**
     * The main and alternative phone-number fields are both text, so leading zeros or a plus sign
     * are kept exactly as given.
     */
    private String otegroupAlternativeMSISDN;
    private String otegroupMSISDN;
    /**
     * A registration date stored as text; this class neither parses it nor checks its format.
     */
    private String otegroupRegistrationDate;
    private String otegroupStatus;
    private String username;

    public String getEmail() {
        return email;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getGuid() {
        return guid;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getLastname() {
        return lastname;
    }

    public String getOtePortalAuthenticationLevel() {
        return otePortalAuthenticationLevel;
    }

    public String getOtePortalStatus() {
        return otePortalStatus;
    }

    public String getOtePortalUserLevel() {
        return otePortalUserLevel;
    }

    public String getOtePortalisCorporate() {
        return otePortalisCorporate;
    }

    public String getOtegroupAlternativeMSISDN() {
        return otegroupAlternativeMSISDN;
    }

    public String getOtegroupMSISDN() {
        return otegroupMSISDN;
    }

    public String getOtegroupRegistrationDate() {
        return otegroupRegistrationDate;
    }

    public String getOtegroupStatus() {
        return otegroupStatus;
    }

    public String getUsername() {
        return username;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setOtePortalAuthenticationLevel(String otePortalAuthenticationLevel) {
        this.otePortalAuthenticationLevel = otePortalAuthenticationLevel;
    }

    public void setOtePortalStatus(String otePortalStatus) {
        this.otePortalStatus = otePortalStatus;
    }

    public void setOtePortalUserLevel(String otePortalUserLevel) {
        this.otePortalUserLevel = otePortalUserLevel;
    }

    public void setOtePortalisCorporate(String otePortalisCorporate) {
        this.otePortalisCorporate = otePortalisCorporate;
    }

    public void setOtegroupAlternativeMSISDN(String otegroupAlternativeMSISDN) {
        this.otegroupAlternativeMSISDN = otegroupAlternativeMSISDN;
    }

    public void setOtegroupMSISDN(String otegroupMSISDN) {
        this.otegroupMSISDN = otegroupMSISDN;
    }

    public void setOtegroupRegistrationDate(String otegroupRegistrationDate) {
        this.otegroupRegistrationDate = otegroupRegistrationDate;
    }

    public void setOtegroupStatus(String otegroupStatus) {
        this.otegroupStatus = otegroupStatus;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
