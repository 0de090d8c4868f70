/*
 * Maps phone plan kinds to numeric string ids (1, 5, 6, 7); Compare checks a received plan id
 * against them.
 */
package gr.dorvovik.whatsup.models.enums;

import util.StringUtils;

public enum PhonePlanEnum {

    WHATSUP("1"),
    KS("5"),
    IOTG("6"),
    PREPOST("7");

    private String id;

    PhonePlanEnum(String id) {
        this.id = id;
    }

    public boolean Compare(String action1){
        return StringUtils.equalsNonNull(id, action1);
    }
    public String getId(){
        return id;
    }
}
