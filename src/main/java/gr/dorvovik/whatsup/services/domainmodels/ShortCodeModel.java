/*
 * Describes a short code with a type and with selected and charity flags; equality and hashing
 * depend on the short code string alone.
 */
package gr.dorvovik.whatsup.services.domainmodels;

import util.StringUtils;

public class ShortCodeModel {
    private String shortCode;
    private String type;
    private boolean isSelected;
    private boolean isCharity;

    /**
     * Two models are equal when StringUtils.equalsNonNull accepts their shortCode values. Type and
     * flags are ignored, so a selected and an unselected copy of one code compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ShortCodeModel)
            return StringUtils.equalsNonNull(((ShortCodeModel) obj).getShortCode(), this.getShortCode());
        return false;
    }

    public String getShortCode() {
        return shortCode;
    }

    public String getType() {
        return type;
    }

    /**
     * Hashes only shortCode so that it agrees with equals. It throws NullPointerException when
     * shortCode is null, so set the code before putting the model into a hash set or map.
     */
    @Override
    public int hashCode() {
        return shortCode.hashCode();
    }

    public boolean isCharity() {
        return isCharity;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCharity(boolean charity) {
        isCharity = charity;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }

    public void setType(String type) {
        this.type = type;
    }
}
