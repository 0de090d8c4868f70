/*
 * Lists the barring states for five-digit numbers; each id equals its constant name, and Compare
 * checks a received state string against that id.
 */
package gr.dorvovik.whatsup.models.enums;

import util.StringUtils;

public enum FiveDigitsBarStateEnum {
    ALLUNBARRED("ALLUNBARRED"),
    ALLMT("ALLMT"),
    ALLMTSOMEMO("ALLMTSOMEMO"),
    SOMEMTSOMEMO("SOMEMTSOMEMO"),
    ALLMOMT("ALLMOMT"),
    ALLSERIES("ALLSERIES");

    private String id;

    FiveDigitsBarStateEnum(String id) {
        this.id = id;
    }

    public boolean Compare(String action1){
        return StringUtils.equalsNonNull(id, action1);
    }
    public String getId(){
        return id;
    }
}
