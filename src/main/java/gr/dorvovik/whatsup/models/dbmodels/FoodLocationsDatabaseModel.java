/*
 * Stores a location id together with a visits counter and a lastUpdated long as a DBFlow row keyed
 * by an auto-increment id, exposed through plain getters and setters.
 */
package gr.dorvovik.whatsup.models.dbmodels;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

import gr.dorvovik.whatsup.models.configurationmodels.ConfigLocationsModel;

public class FoodLocationsDatabaseModel extends BaseModel {

    public FoodLocationsDatabaseModel () { };

    @PrimaryKey(autoincrement = true)
    private int id;

    public int getId() {
        return id;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public int getLocationId() {
        return locationId;
    }

    public int getVisits() {
        return visits;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public void setVisits(int visits) {
        this.visits = visits;
    }

    @Column
    private int locationId;

    @Column
    private int visits;

    @Column
    private long lastUpdated;

    /**
     * Starts a row for one configured location. Only locationId is copied, visits and lastUpdated
     * begin at 0, and id keeps its default of 0 until the row is saved.
     */
    public FoodLocationsDatabaseModel(ConfigLocationsModel model){
        this.locationId = model.getLocationId();
        this.visits = 0;

        this.lastUpdated = 0;
    }
}
