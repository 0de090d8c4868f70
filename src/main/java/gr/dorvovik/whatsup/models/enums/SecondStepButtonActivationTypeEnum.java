/*
 * Maps each second-step activation kind to its id string, offline to asynchronous and online to
 * synchronous; ids differ from constant names, so use Compare or getId, not name().
 */
package gr.dorvovik.whatsup.models.enums;

import util.StringUtils;

public enum SecondStepButtonActivationTypeEnum {
    OFFLINEPROVISION("asynchronous"),
    ONLINEPROVISION("synchronous"),
    COSMOTEONEBENEFIT("dorvovikOneBenefit");

    private String id;

    SecondStepButtonActivationTypeEnum(String id) {
        this.id = id;
    }

    public boolean Compare(String action1){
        return StringUtils.equalsNonNull(id, action1);
    }
    public String getId(){
        return id;
    }
}
