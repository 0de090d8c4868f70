/*
 * The two recurring modes, periodic or threshold, each with an id equal to its constant name,
 * tested against strings through Compare.
 */
package gr.dorvovik.whatsup.models.enums;

import util.StringUtils;

public enum RecurringTypeEnum {
    PERIODIC("PERIODIC"),
    THRESHOLD("THRESHOLD");

    private String id;

    RecurringTypeEnum(String id) {
        this.id = id;
    }

    public boolean Compare(String action1){
        return StringUtils.equalsNonNull(id, action1);
    }
    public String getId(){
        return id;
    }
}
