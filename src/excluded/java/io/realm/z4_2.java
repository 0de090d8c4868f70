/*
 * Declares get/set pairs for a model's fields: seven strings, three boxed Integer fields, a boxed
 * Long, a boxed Boolean and three lists of strings. Each setter takes the same type its getter
 * returns.
 */
package io.realm;

public interface z4_2 {
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$title();
    void realmSet$title(String value);
    String realmGet$description();
    void realmSet$description(String value);
    String realmGet$imagePath();
    void realmSet$imagePath(String value);
    String realmGet$packageId();
    void realmSet$packageId(String value);
    /**
     * The boxed types let each numeric and boolean field hold null as well as a value.
     */
    Integer realmGet$appearAfterHours();
    void realmSet$appearAfterHours(Integer value);
    Integer realmGet$appearances();
    void realmSet$appearances(Integer value);
    Integer realmGet$maxAppearances();
    void realmSet$maxAppearances(Integer value);
    Long realmGet$lastAppearanceDate();
    void realmSet$lastAppearanceDate(Long value);
    /**
     * The list fields are read and replaced whole as RealmList values.
     */
    RealmList<String> realmGet$onlyForRatePlan();
    void realmSet$onlyForRatePlan(RealmList<String> value);
    RealmList<String> realmGet$availableOnlyForUserLists();
    void realmSet$availableOnlyForUserLists(RealmList<String> value);
    RealmList<String> realmGet$notAvailableOnlyForUserLists();
    void realmSet$notAvailableOnlyForUserLists(RealmList<String> value);
    Boolean realmGet$openWebview();
    void realmSet$openWebview(Boolean value);
    String realmGet$buttonText();
    void realmSet$buttonText(String value);
    String realmGet$url();
    void realmSet$url(String value);
}
