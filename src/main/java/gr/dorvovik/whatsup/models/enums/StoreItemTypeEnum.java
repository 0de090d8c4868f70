/*
 * Store item display kinds with lowercase ids; Compare tests a received type string against a
 * constant's id, and getId returns it.
 */
package gr.dorvovik.whatsup.models.enums;

import util.StringUtils;

public enum StoreItemTypeEnum {
    BASIC("basic"),
    FEATURED("featured"),
    BIG("big");

    private String id;

    StoreItemTypeEnum(String id) {
        this.id = id;
    }

    public boolean Compare(String action1){
        return StringUtils.equalsNonNull(id, action1);
    }

    public String getId(){
        return id;
    }
}
