/*
 * Stores a campaign schedule as a Realm object: a list of day strings plus start and end hours,
 * kept as plain strings with no parsing or range checks. The public no-argument constructor is
 * what Realm needs to create instances.
 */
package gr.dorvovik.whatsup.models;

import io.realm.RealmList;
import io.realm.RealmObject;

public class CampaignScheduleModel extends RealmObject {

    private RealmList<String> days;
    private String endHour, startHour;

    public CampaignScheduleModel() {
    }

    public RealmList<String> getDays() {
        return days;
    }

    public String getEndHour() {
        return endHour;
    }

    public String getStartHour() {
        return startHour;
    }

    public void setDays(RealmList<String> days) {
        this.days = days;
    }

    public void setEndHour(String endHour) {
        this.endHour = endHour;
    }

    public void setStartHour(String startHour) {
        this.startHour = startHour;
    }
}
