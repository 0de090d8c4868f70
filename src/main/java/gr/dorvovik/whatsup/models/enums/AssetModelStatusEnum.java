/*
 * Maps each asset status constant to a display string id, and Compare tests an incoming string
 * against that id through StringUtils.isEqual.
 */
package gr.dorvovik.whatsup.models.enums;

import util.StringUtils;

public enum AssetModelStatusEnum {
    ACTIVE("Active"),
    SUSPENDED("Suspended"),
    /**
     * This id contains a space, so "RECHARGEONLY" never equals it.
     */
    RECHARGEONLY("Recharge Only");

    private String id;

    AssetModelStatusEnum(String id) {
        this.id = id;
    }

    public boolean Compare (String id) {
        return StringUtils.isEqual(this.id, id);
    }

    public String getId() {
        return id;
    }
}
