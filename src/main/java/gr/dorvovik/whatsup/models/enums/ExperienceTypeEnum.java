/*
 * Maps experience kinds to their lowercase string ids, such as event or coupon; Compare tests an
 * incoming type string against a constant's id.
 */
package gr.dorvovik.whatsup.models.enums;

import util.StringUtils;

public enum ExperienceTypeEnum {
    EVENT("event"),
    DEALFORYOU("deal"),
    EVENTGROUP("event_group"),
    THIRDPARTYCOUPONS("coupon"),
    BOXEXCLUSIVE("box"),
    GAMECONTEST("game");
    private String id;

    ExperienceTypeEnum(String id) {
        this.id = id;
    }

    public boolean Compare(String action1){
        return StringUtils.equalsNonNull(id, action1);
    }
    public String getId(){
        return id;
    }
}
