/*
 * Pairs the two document types with numeric string codes, and Compare checks a given code against
 * a constant's code.
 */
package gr.dorvovik.whatsup.models.enums;

import util.StringUtils;

public enum  DorvovikOneDocumentTypeEnum {
    ID("11"),
    PASSPORT("15");

    private String id;

    DorvovikOneDocumentTypeEnum(String id) {
        this.id = id;
    }

    /**
     * Codes are strings, so a caller passes "11", not the int 11.
     */
    public boolean Compare (String id) {
        return StringUtils.isEqual(this.id, id);
    }

    public String getId() {
        return id;
    }
}
