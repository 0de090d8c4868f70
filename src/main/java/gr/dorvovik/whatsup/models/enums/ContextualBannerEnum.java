/*
 * Maps the three contextual banner action types to the string ids that Compare checks against and
 * getId returns.
 */
package gr.dorvovik.whatsup.models.enums;

import util.StringUtils;

public enum ContextualBannerEnum {
    URL("In-AppUrl"),
    EXTERNAL("ExternalUrl"),
    DEEPLINK("Deeplink");


    private String id;

    ContextualBannerEnum(String id) {
        this.id = id;
    }

    public boolean Compare(String action1) {
        return StringUtils.equalsNonNull(id, action1);
    }

    public String getId() {
        return id;
    }
}
