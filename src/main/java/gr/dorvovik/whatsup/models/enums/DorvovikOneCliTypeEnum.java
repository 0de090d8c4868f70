/*
 * Distinguishes mobile from fixed line types by string id; Compare tests a given value against the
 * stored id.
 */
package gr.dorvovik.whatsup.models.enums;

import util.StringUtils;

public enum DorvovikOneCliTypeEnum {
    MOBILE("MOBILE"),
    FIXED("FIXED");

    private String id;

    DorvovikOneCliTypeEnum(String id) {
        this.id = id;
    }

    public boolean Compare(String action1){
        return StringUtils.equalsNonNull(id, action1);
    }
    public String getId(){
        return id;
    }
}
