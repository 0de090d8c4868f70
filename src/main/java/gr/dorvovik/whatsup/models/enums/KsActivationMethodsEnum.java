/*
 * Maps each Ks activation method to a camelCase string id, and Compare checks an incoming string
 * against that id through StringUtils.isEqual.
 */
package gr.dorvovik.whatsup.models.enums;

import util.StringUtils;

public enum KsActivationMethodsEnum {
    RECURRENT("recurrent"),
    BILL_EXTENSION("billExtension"),
    BALANCE("balance");

    private String id;

    KsActivationMethodsEnum(String id) {
        this.id = id;
    }

    public boolean Compare (String id) {
        return StringUtils.isEqual(this.id, id);
    }

    /**
     * Returns the string form that Compare matches against.
     */
    public String getId() {
        return id;
    }
}
