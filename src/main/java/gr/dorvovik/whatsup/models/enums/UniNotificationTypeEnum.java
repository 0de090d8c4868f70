/*
 * Maps notification kinds for package activation, deactivation and keep-alive to their camelCase
 * ids, which Compare checks against received type strings.
 */
package gr.dorvovik.whatsup.models.enums;

import util.StringUtils;

public enum UniNotificationTypeEnum {
    ACTIVATION("packageActivation"),
    DEACTIVATION("packageDeactivation"),
    ALIVE("keepAlive");

    private String id;

    UniNotificationTypeEnum(String id) {
        this.id = id;
    }

    public boolean Compare(String action1){
        return StringUtils.equalsNonNull(id, action1);
    }
    public String getId(){
        return id;
    }
}
