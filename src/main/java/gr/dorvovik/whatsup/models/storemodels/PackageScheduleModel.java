/*
 * Plain holder for a schedule: start and end hours kept as strings and a list of day strings, with
 * no parsing or validation here; all three stay null until set.
 */
package gr.dorvovik.whatsup.models.storemodels;

import java.util.ArrayList;

public class PackageScheduleModel {
    public ArrayList<String> getDays() {
        return days;
    }

    public String getEndHour() {
        return endHour;
    }

    public String getStartHour() {
        return startHour;
    }

    public void setDays(ArrayList<String> days) {
        this.days = days;
    }

    public void setEndHour(String endHour) {
        this.endHour = endHour;
    }

    public void setStartHour(String startHour) {
        this.startHour = startHour;
    }

    private String startHour;
    private String endHour;
    private ArrayList<String> days;
}
