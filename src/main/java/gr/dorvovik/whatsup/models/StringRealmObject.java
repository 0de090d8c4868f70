/*
 * Wraps one string, day, as a persistable Realm object; Realm needs the empty constructor, and the
 * other sets day directly.
 */
package gr.dorvovik.whatsup.models;

import io.realm.RealmObject;

public class StringRealmObject extends RealmObject {
    private String day;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public StringRealmObject() {
    }

    public StringRealmObject(String day) {
        this.day = day;
    }
}
