/*
 * Holds one feedback entry: app version, creation time in milliseconds, rating and message as
 * text, a posted-to-store flag and a uuid. Instances are persisted through
 * FeedBackDataBaseModel_Table. The id stays 0 until a save assigns the generated key through
 * setId.
 */
package gr.dorvovik.whatsup.models.dbmodels;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

public class FeedBackDataBaseModel extends BaseModel {

    /**
     * Stays 0 on a new object, which the table adapter's exists treats as never saved.
     */
    private int id;
    private String appVersion;
    /**
     * Epoch milliseconds taken from Date.getTime, stored in an INTEGER column.
     */
    private long timeStamp;
    private String rating;
    private String message;
    private boolean postedToStore;
    private String uuid;

    public String getAppVersion() {
        return appVersion;
    }

    public int getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getRating() {
        return rating;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isPostedToStore() {
        return postedToStore;
    }

    /**
     * The table adapter's newInstance uses this empty constructor before loadFromCursor fills
     * every field.
     */
    public FeedBackDataBaseModel(){

    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPostedToStore(boolean postedToStore) {
        this.postedToStore = postedToStore;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * id is left at 0 here so the database can assign it on insert.
     */
    public FeedBackDataBaseModel(String appVersion,String rating,boolean posted,String message, String uuid) {
        this.appVersion = appVersion;
        // Records when the object is built, not when it is saved. A model created and saved later
        // keeps the earlier time.
        this.timeStamp = (new Date()).getTime();
        this.rating = rating;
        this.message = message;
        this.postedToStore = posted;
        this.uuid = uuid;
    }
}
