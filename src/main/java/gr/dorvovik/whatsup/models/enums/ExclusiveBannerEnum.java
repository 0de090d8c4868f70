/*
 * Links each exclusive banner constant to a string id, and Compare reports whether a given string
 * equals that id.
 */
package gr.dorvovik.whatsup.models.enums;

import util.StringUtils;

public enum  ExclusiveBannerEnum {
    BOXCOUPON("boxCoupon"),
    /**
     * This id is spelled unlike the constant name, so matching must go through the id.
     */
    C1("dorvovik_one"),
    PREPOST("pre_post"),
    CALLINGTUNES("calling_tunes_v2");

    private String id;

    ExclusiveBannerEnum(String id) {
        this.id = id;
    }

    /**
     * The branches return exactly the StringUtils.isEqual result.
     */
    public boolean Compare (String id) {
        if (StringUtils.isEqual(this.id, id)) {
            return true;
        } else {
            return false;
        }
    }

    public String getId() {
        return id;
    }
}
