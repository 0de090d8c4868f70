/*
 * Holds one stored data package: its expiry date, remaining data amount, category and type labels,
 * display titles, roaming details, zone and several visibility flags. @Table ties it to
 * AppDatabase, and extending DBFlow's BaseModel gives instances save, update and delete calls that
 * go through the table's adapter. The fields are private and exposed through the getter and setter
 * pairs below.
 */
package gr.dorvovik.whatsup.models.dbmodels;

import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import gr.dorvovik.whatsup.Database_center.AppDatabase;

import java.util.Date;

@Table(database = AppDatabase.class)
public class PackagesDataBaseModel extends BaseModel {

    /**
     * autoincrement leaves id to the database. Neither constructor sets it, so a new instance
     * holds 0.
     */
    @PrimaryKey(autoincrement = true)
    private int id;
    private Date dataExpiration;
    private long availableData;
    private String category;
    private String type;
    private boolean isUnlimited;
    private String title;
    private String valueTitle;
    private String roamingCategory;
    private boolean alwaysVisible;
    private boolean roamingVisible;
    private int zone;
    private boolean hideInHome;

    /**
     * DBFlow needs a no-argument constructor to create an instance before filling it from a
     * cursor.
     */
    public PackagesDataBaseModel() {

    }

    /**
     * The parameter order differs from the field order: title and valueTitle come before
     * isUnlimited. Callers passing positional strings and booleans must follow this signature, not
     * the field list.
     */
    public PackagesDataBaseModel(Date dataExpiration, long availableData, String category, String type, String title, String valueTitle,
            boolean isUnlimited, String roamingCategory, boolean alwaysVisible, boolean roamingVisible, int zone, boolean hideInHome) {

        this.dataExpiration = dataExpiration;
        this.availableData = availableData;
        this.category = category;
        this.type = type;
        this.isUnlimited = isUnlimited;
        this.title = title;
        this.valueTitle = valueTitle;
        this.roamingCategory = roamingCategory;
        this.alwaysVisible = alwaysVisible;
        this.roamingVisible = roamingVisible;
        this.zone = zone;
        this.hideInHome = hideInHome;
    }

    public long getAvailableData() {
        return availableData;
    }

    public String getCategory() {
        return category;
    }

    public Date getDataExpiration() {
        return dataExpiration;
    }

    public int getId() {
        return id;
    }

    public String getRoamingCategory() {
        return roamingCategory;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getValueTitle() {
        return valueTitle;
    }

    public boolean isAlwaysVisible() {
        return alwaysVisible;
    }

    public boolean isRoamingVisible() {
        return roamingVisible;
    }

    public boolean isUnlimited() {
        return isUnlimited;
    }

    public void setAlwaysVisible(final boolean alwaysVisible) {
        this.alwaysVisible = alwaysVisible;
    }

    public void setAvailableData(final long availableData) {
        this.availableData = availableData;
    }

    public void setCategory(final String category) {
        this.category = category;
    }

    public void setDataExpiration(final Date dataExpiration) {
        this.dataExpiration = dataExpiration;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public void setRoamingCategory(final String roamingCategory) {
        this.roamingCategory = roamingCategory;
    }

    public void setRoamingVisible(final boolean roamingVisible) {
        this.roamingVisible = roamingVisible;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setType(final String type) {
        this.type = type;
    }

    /**
     * The field is named isUnlimited, but the setter is setUnlimited; isUnlimited() reads the
     * value back.
     */
    public void setUnlimited(final boolean unlimated) {
        isUnlimited = unlimated;
    }

    public void setValueTitle(final String valueTitle) {
        this.valueTitle = valueTitle;
    }

    public int getZone() {
        return zone;
    }

    public void setZone(final int zone) {
        this.zone = zone;
    }

    public boolean isHideInHome() {
        return hideInHome;
    }

    public void setHideInHome(final boolean hideInHome) {
        this.hideInHome = hideInHome;
    }
}
