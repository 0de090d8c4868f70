/*
 * A calling-tune track tied to a schedule: the caller it plays for and a day and hour window, read
 * from JSON by Gson through the SerializedName keys. The track fields come from
 * ApiCTBaseTrackModel. The copy constructor lifts them from an ApiCTTrackModel so that a catalogue
 * track can become a schedule entry. The schedule fields start at -1, which the isForAll checks
 * treat as unrestricted. getProperPhoneContact turns the caller string into a contact.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.ApiModels;

import com.google.gson.annotations.SerializedName;

import gr.dorvovik.whatsup.Database_center.DBHelper;
import util.StringUtils;
import gr.dorvovik.whatsup.models.dbmodels.PhoneContact;

public class ApiCTScheduledTrackModel extends ApiCTBaseTrackModel {
    @SerializedName("scheduleid")
    private int scheduleId = -1;
    @SerializedName("startday")
    private int startDay = -1; // 0 - 6
    @SerializedName("starthour")
    private int startHour = -1; // 0 - 24
    @SerializedName("endday")
    private int endDay = -1; // 0 - 6
    @SerializedName("endhour")
    private int endHour = -1; // 0 - 24
    @SerializedName("caller")
    private String caller;

    /**
     * Has no SerializedName. It is normally supplied through setPhoneContact, and
     * getProperPhoneContact falls back to a lookup when it is null.
     */
    private PhoneContact phoneContact = null;

    public ApiCTScheduledTrackModel() {
    }

    /**
     * Copies only the six base track fields. scheduleId and the day and hour fields keep -1, and
     * caller stays null until set.
     */
    public ApiCTScheduledTrackModel(ApiCTTrackModel apiCTTrackModel) {
        this.setId(apiCTTrackModel.getId());
        this.setArtistName(apiCTTrackModel.getArtistName());
        this.setImgfile(apiCTTrackModel.getImgfile());
        this.setName(apiCTTrackModel.getName());
        this.setPlayfile(apiCTTrackModel.getPlayfile());
        this.setThumbfile(apiCTTrackModel.getThumbfile());
    }

    public String getCaller() {
        return caller;
    }

    public int getEndDay() {
        return endDay;
    }

    public int getEndHour() {
        return endHour;
    }

    public int getScheduleId() {
        return scheduleId;
    }

    public int getStartDay() {
        return startDay;
    }

    public int getStartHour() {
        return startHour;
    }

    /**
     * True for the full 0-to-6 range, or when both ends are still -1. A mixed case such as start 0
     * with end -1 returns false.
     */
    public boolean isForAllDays(){
        if(getStartDay() == 0 && getEndDay() == 6){
            return true;
        }else if(getStartDay() == -1 && getEndDay() == -1){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Same rule for hours, with 24 as the full-range end. For example, 0 to 24 returns true, -1 to
     * -1 returns true, and 8 to 24 returns false.
     */
    public boolean isForAllHours(){
        if(getStartHour() == 0 && getEndHour() == 24){
            return true;
        }else if(getStartHour() == -1 && getEndHour() == -1){
            return true;
        }else {
            return false;
        }
    }

    /**
     * The caller counts as a number only if it is numeric and at least 10 characters long. For
     * example, "1234567890" gives true, while "12345" or a name gives false.
     */
    public boolean isForMSISDN(){
        if (StringUtils.isNumeric(getCaller())) {
            // it is number
            if (getCaller().length() >= 10) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public void setCaller(String caller) {
        this.caller = caller;
    }

    public void setEndDay(int endDay) {
        this.endDay = endDay;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public void setScheduleId(int scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setStartDay(int startDay) {
        this.startDay = startDay;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public PhoneContact getPhoneContact() {
        return phoneContact;
    }

    public void setPhoneContact(PhoneContact phoneContact) {
        this.phoneContact = phoneContact;
    }

    /**
     * Resolves the caller in three steps: the attached contact, then a database search by caller,
     * then a new PhoneContact built with the caller as both arguments. The last branch always
     * creates an object, so the result is never null. Nothing is cached, so each call without an
     * attached contact queries the database again.
     */
    public PhoneContact getProperPhoneContact() {
        if (this.phoneContact != null) {
            return this.phoneContact;
        } else {
            PhoneContact phoneContact = DBHelper.searchSinglePhoneContacts(getCaller());
            if (phoneContact != null) {
                return phoneContact;
            } else {
                return new PhoneContact(getCaller(), getCaller());
            }
        }
    }
}
