/*
 * Maps mobile-originated and mobile-terminated short code types to ids containing a space, so
 * compare through Compare or getId rather than name().
 */
package gr.dorvovik.whatsup.models.enums;

import util.StringUtils;

public enum ShortCodeTypeEnum {
    MOBILEORIGINATED("PSMS MO"),
    MOBILETERMINATED("PSMS MT");

    private String id;

    ShortCodeTypeEnum(String id) {
        this.id = id;
    }

    public boolean Compare(String action1){
        return StringUtils.equalsNonNull(id, action1);
    }
    public String getId(){
        return id;
    }
}
