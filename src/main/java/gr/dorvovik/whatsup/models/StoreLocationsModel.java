/*
 * Holds one store location as a Realm-persisted record and works out how far it lies from a given
 * position or from the current one. Coordinates come from the persisted Double fields or, when
 * those are null, from parsing the latitude and longitude strings. All three distance methods read
 * them through getLatDouble and getLngDouble. Distances come from Android's Location.distanceTo in
 * meters and are rounded to whole meters, and getDisplayDistance turns them into a meters or
 * kilometers string resource. Fields marked @Ignore are not saved by Realm, so the cached distance
 * and the in-memory offer list exist only on the live object.
 */
package gr.dorvovik.whatsup.models;

import android.location.Location;

import com.huawei.hms.maps.model.LatLng;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.R;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import java.util.ArrayList;

import app.util3.LocationHolder;
import app.util3.AmountFormatter;

public class StoreLocationsModel extends RealmObject {

    private String id;
    private String title;
    private String address;
    private String roadNumber;
    private String municipality;
    private String telephone;
    private String latitude;
    private String longitude;
    private String description;
    private int locationID;
    private String url;
    /**
     * Persisted coordinate that, when non-null, takes precedence over the latitude string in
     * getLatDouble; within this class only the copy constructor gives it a value other than null.
     */
    private Double latDouble;
    private Double lngDouble;
    @Ignore
    private double distanceBetweenMe;
    private String imageUrl;
    private int partnerId;
    private int contestId;
    private String daysString;
    /**
     * Persisted offer list; both constructors leave it null, and it is this list, not
     * locationsOffers, that Realm stores with the record.
     */
    private RealmList<ExperiencesModel> offers;

    /**
     * In-memory offer list set through setLocationsOffers; Realm neither saves nor loads it.
     */
    @Ignore
    private ArrayList<ExperiencesModel> locationsOffers;

    /**
     * Realm needs a public no-argument constructor; daysString starts as an empty string so
     * getDaysString does not return null before a value is assigned.
     */
    public StoreLocationsModel() {
        this.latDouble = null;
        this.lngDouble = null;
        this.distanceBetweenMe = 0;
        this.daysString = "";
        this.offers = null;
    }

    public String getAddress() {
        return address;
    }

    public int getContestId() {
        return contestId;
    }

    public String getDaysString() {
        return daysString;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the straight-line distance in meters from myPos to this store, rounded to a whole
     * number; for example 152.6 m comes back as 153.0. A null myPos returns 0, and so does a store
     * at exactly myPos, so 0 alone does not tell the two cases apart.
     */
    public double getDestDistance(LatLng myPos) {

        LatLng mLatLng = new LatLng(getLatDouble(), getLngDouble());
        double distanceMeters = 0;
        if (myPos != null) {

            // The provider string is empty because these Location objects only carry coordinates
            // for distanceTo.
            Location locationA = new Location("");
            locationA.setLatitude(myPos.latitude);
            locationA.setLongitude(myPos.longitude);

            Location locationB = new Location("");
            locationB.setLatitude(mLatLng.latitude);
            locationB.setLongitude(mLatLng.longitude);

            distanceMeters = locationA.distanceTo(locationB);

            return Math.round(distanceMeters);
        } else {
            return 0;
        }

    }

    /**
     * Builds the display text for the distance to myPos, returning an empty string when myPos is
     * null.
     */
    public String getDisplayDistance(LatLng myPos) {

        LatLng mLatLng = new LatLng(getLatDouble(), getLngDouble());
        String distanceString = "";
        double distanceMeters = 0;
        if (myPos != null) {

            Location locationA = new Location("");
            locationA.setLatitude(myPos.latitude);
            locationA.setLongitude(myPos.longitude);

            Location locationB = new Location("");
            locationB.setLatitude(mLatLng.latitude);
            locationB.setLongitude(mLatLng.longitude);

            distanceMeters = locationA.distanceTo(locationB);

            // Rounding happens before the 1000 m check, so 999.6 m becomes 1000 and is shown in
            // kilometers as 1.00, not as meters.
            distanceMeters = Math.round(distanceMeters);

            if (distanceMeters < 1000) {
                distanceString = DSQApplication.getAppContext().getString(R.string.shop_distance_meters_text, String.valueOf((int) distanceMeters));
            } else {

                // Kilometers come from the rounded meters with two decimals, e.g. 2346 m gives
                // 2.346 and is shown as 2.35; String.format uses the default locale, so the
                // decimal separator may be a comma.
                double distanceKms = distanceMeters / 1000;
                distanceString = DSQApplication.getAppContext().getString(R.string.shop_distance_kilometers_text, String.format("%.2f", distanceKms));
            }

        }

        return distanceString;

    }

    /**
     * Measures from the location in LocationHolder to this store, caches the rounded meters in
     * distanceBetweenMe and returns them. With no current location it returns 0 and leaves the
     * cached value as it was. Calling this getter therefore also updates state.
     */
    public double getDistanceBetweenMe() {
        double distanceToReturn = 0;
        if (LocationHolder.getInstance().getLocation() != null) {
            Location locationA = new Location("");
            locationA.setLatitude(getLatDouble());
            locationA.setLongitude(getLngDouble());

            distanceToReturn = LocationHolder.getInstance().getLocation().distanceTo(locationA);
            setDistanceBetweenMe(Math.round(distanceToReturn));
            return distanceBetweenMe;
        }
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Prefers the stored latDouble; when that is null the latitude string is parsed through
     * AmountFormatter.parseDoubleOrZero on every call, and the result is not cached.
     */
    public Double getLatDouble() {

        if (this.latDouble != null) {
            return this.latDouble;
        } else {
            return AmountFormatter.parseDoubleOrZero(this.latitude);
        }

    }

    public String getLatitude() {
        return latitude;
    }

    /**
     * Same fallback as getLatDouble, using lngDouble and the longitude string.
     */
    public Double getLngDouble() {

        if (this.lngDouble != null) {
            return this.lngDouble;
        } else {
            return AmountFormatter.parseDoubleOrZero(this.longitude);
        }

    }

    public int getLocationID() {
        return locationID;
    }

    public ArrayList<ExperiencesModel> getLocationsOffers() {
        return locationsOffers;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMunicipality() {
        return municipality;
    }

    public RealmList<ExperiencesModel> getOffers() {
        return offers;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public String getRoadNumber() {
        return roadNumber;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Copies partner id, contest id, short description and day text from an offer onto this
     * location, overwriting whatever those four fields held.
     */
    public void migrateUsefulFields(ExperiencesModel experiencesModel)
    {

        setPartnerId(experiencesModel.getPartnerId());
        setContestId(experiencesModel.getContestId());
        setDescription(experiencesModel.getShortDescription());
        this.daysString = experiencesModel.getDayText();

    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContestId(int contestId) {
        this.contestId = contestId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDistanceBetweenMe(double distanceBetweenMe) {
        this.distanceBetweenMe = distanceBetweenMe;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLocationID(int locationID) {
        this.locationID = locationID;
    }

    public void setLocationsOffers(ArrayList<ExperiencesModel> experiencesModels) {
        this.locationsOffers = experiencesModels;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMunicipality(String municipality) {
        this.municipality = municipality;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setRoadNumber(String roadNumber) {
        this.roadNumber = roadNumber;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Builds a copy from another location. The copy's latDouble and lngDouble receive whatever the
     * source's getters return, parsed strings included. offers stays null, and locationsOffers
     * starts as a new empty list rather than sharing the source's list.
     */
    public StoreLocationsModel(StoreLocationsModel shopLocationModel) {
        // Apart from offers, which stays null, these defaults are overwritten by the copies below.
        this.latDouble = null;
        this.lngDouble = null;
        this.distanceBetweenMe = 0;
        this.daysString = "";
        this.offers = null;

        this.id = shopLocationModel.getId();
        this.title = shopLocationModel.getTitle();
        this.address = shopLocationModel.getAddress();
        this.roadNumber = shopLocationModel.getRoadNumber();
        this.municipality = shopLocationModel.getMunicipality();
        this.telephone = shopLocationModel.getTelephone();
        this.latitude = shopLocationModel.getLatitude();
        this.longitude = shopLocationModel.getLongitude();
        this.description = shopLocationModel.getDescription();
        this.locationID = shopLocationModel.getLocationID();
        this.url = shopLocationModel.getUrl();
        this.latDouble = shopLocationModel.getLatDouble();
        this.lngDouble = shopLocationModel.getLngDouble();
        // Going through the source's getter recomputes the distance from the current location and
        // also updates the source's own cached value, instead of reading the source's stored
        // field.
        this.distanceBetweenMe = shopLocationModel.getDistanceBetweenMe();
        this.imageUrl = shopLocationModel.getImageUrl();
        this.partnerId = shopLocationModel.getPartnerId();
        this.contestId = shopLocationModel.getContestId();
        this.daysString = shopLocationModel.getDaysString();
        this.locationsOffers = new ArrayList<>();

    }

}
