/*
 * Describes one user account among several, with plain and masked forms of its email and username,
 * a guid and a selection flag. Two static helpers decide which identifier to show or use. The
 * masked username is checked before the masked email, and both helpers fall back to an empty
 * string.
 */
package gr.dorvovik.whatsup.models;

import util.StringUtils;

public class DorvovikIdMultipleUsersModel {
    private String email;
    private String guid;
    private String maskedEmail;
    private String maskedUsername;
    private String username;
    private boolean isSelected;

    public String getEmail() {
        return email;
    }

    public String getGuid() {
        return guid;
    }

    public String getMaskedEmail() {
        return maskedEmail;
    }

    public String getMaskedUsername() {
        return maskedUsername;
    }

    public String getUsername() {
        return username;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setMaskedEmail(String maskedEmail) {
        this.maskedEmail = maskedEmail;
    }

    public void setMaskedUsername(String maskedUsername) {
        this.maskedUsername = maskedUsername;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /* Helpers */

    public static String getExistingMaskedUserName(DorvovikIdMultipleUsersModel item) {
        // Returns the first masked value that StringUtils.isNotEmpty accepts, username before
        // email; a null item, or two rejected values, give an empty string.
        if (item != null) {
            if (StringUtils.isNotEmpty(item.getMaskedUsername())) {
                return item.getMaskedUsername();
            }
            if (StringUtils.isNotEmpty(item.getMaskedEmail())) {
                return item.getMaskedEmail();
            }
        }
        return "";
    }

    public static String getExistingUserName(DorvovikIdMultipleUsersModel item) {
        // The masked fields only decide which branch is taken, and the unmasked username or email
        // of that branch is returned as stored. For example, an empty masked username with a set
        // masked email returns getEmail(), whatever getEmail holds.
        if (item != null) {
            if (StringUtils.isNotEmpty(item.getMaskedUsername())) {
                return item.getUsername();
            }
            if (StringUtils.isNotEmpty(item.getMaskedEmail())) {
                return item.getEmail();
            }
        }
        return "";
    }
}
