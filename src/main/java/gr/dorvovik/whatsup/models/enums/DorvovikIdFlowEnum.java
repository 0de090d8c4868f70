/*
 * Names the three flow states, each with a string id equal to its constant name, which Compare
 * checks incoming values against.
 */
package gr.dorvovik.whatsup.models.enums;

import util.StringUtils;

public enum DorvovikIdFlowEnum {
    SELECT_USER("SELECT_USER"),
    USERNAME_EXISTS("USERNAME_EXISTS"),
    REVERSE_LOGIN("REVERSE_LOGIN");
    private String id;

    DorvovikIdFlowEnum(String id) {
        this.id = id;
    }

    public boolean Compare(String action1){
        return StringUtils.equalsNonNull(id, action1);
    }
    public String getId(){
        return id;
    }
}
