/*
 * Maps each experience event kind to a camelCase string id, and Compare checks an incoming string
 * against that id through StringUtils.isEqual.
 */
package gr.dorvovik.whatsup.models.enums;

import util.StringUtils;

public enum  ExperienceEventTypeEnum {
    FIRSTANDDRAW("firstAndDraw"),
    DRAWONLY("drawOnly"),
    FIRSTONLY("firstOnly"),
    ALLWIN("allWin");

    private String id;

    ExperienceEventTypeEnum(String id) {
        this.id = id;
    }

    /**
     * Matching uses the id, not the name, so "ALLWIN" goes through valueOf instead.
     */
    public boolean Compare (String id) {
        return StringUtils.isEqual(this.id, id);
    }

    public String getId() {
        return id;
    }
}
