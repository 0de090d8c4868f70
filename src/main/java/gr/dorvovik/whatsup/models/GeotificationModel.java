/*
 * Stores a geographic region in Realm together with its notification settings, visit history and
 * free-data flags. It also provides static lookups that fetch regions from Realm or from related
 * models. The public getters and setters go through each field's realmGet$/realmSet$ pair, which
 * here reads and writes the plain field. distanceFromUser has no such pair and is read and written
 * directly. Three copy constructors clone a source region into a new instance with its own visits
 * list and null campaigns; they differ only in which values come from arguments. The bounding-box
 * lookups use the double[4] from AppHelper.getLocationBounds as minimum latitude, maximum
 * latitude, minimum longitude and maximum longitude.
 */
package gr.dorvovik.whatsup.models;

import android.location.Location;

import gr.dorvovik.whatsup.DSQApplication;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.gr_dorvovik_whatsup_models_GeotificationModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;

import app.chat.util.RealmHelper;

import app.util3.AppHelper;

public class GeotificationModel extends RealmObject implements gr_dorvovik_whatsup_models_GeotificationModelRealmProxyInterface {

    /**
     * Key that getStoreModelById matches on; nothing in this class enforces uniqueness, so
     * findFirst returns whichever match the query yields first.
     */
    private String regionId;

    private String regionTitle;
    /**
     * Boxed, so the value can be null; getGoogleLocation unboxes it and throws on null.
     */
    private Double latitude;
    private Double longitude;
    private int regionRadius;
    private String notificationTitle;
    private String notificationMessage;
    private int displayAfter;
    private int visitsPerWeek;
    private int notificationFrequency;
    private String type;
    /**
     * The no-argument constructor starts this empty, and the copy constructors fill a new list
     * item by item instead of sharing the source's list.
     */
    private RealmList<String> visits;
    /**
     * Has no realmGet$/realmSet$ pair, so every read and write, including those in the copy
     * constructors, goes straight to the field.
     */
    private int distanceFromUser;
    private Long lastTimeUserEnterStore;

    /**
     * Every constructor sets this to null, and only getCampaigns exposes it; realmSet$campaigns is
     * its only writer.
     */
    private RealmResults<GeolocationCampaignModel> campaigns;

    private boolean isFreeData;

    private boolean isFreeEventData;

    private boolean hiddenPin;

    /**
     * Starts with an empty visits list and null campaigns; every other field keeps the Java
     * default of null, 0 or false.
     */
    public GeotificationModel() {
        // Only a managed proxy runs realm$injectObjectContext(); a plain unmanaged instance skips it and just sets fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$visits(new RealmList<>());
        realmSet$campaigns(null);
    }

    /**
     * Copies identity, location, radius, visits, distance, last entry time, both free-data flags,
     * type and hidden-pin state from model, but takes the title, message, displayAfter
     * (inStoreTime), visitsPerWeek and notificationFrequency from the arguments. For example, (r,
     * "Hi", "Welcome", 5, 2, 1) keeps r's coordinates and sets displayAfter 5, visitsPerWeek 2 and
     * notificationFrequency 1.
     */
    public GeotificationModel(GeotificationModel model, String title, String message, int inStoreTime, int visitsPerWeekLimit, int notificationFrequency) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$visits(new RealmList<>());
        realmSet$campaigns(null);
        this.realmSet$regionId(model.getRegionId());
        this.realmSet$regionTitle(model.getRegionTitle());
        this.realmSet$latitude(model.getLatitude());
        this.realmSet$longitude(model.getLongitude());
        this.realmSet$regionRadius(model.getRegionRadius());
        this.realmSet$notificationTitle(title);
        this.realmSet$notificationMessage(message);
        this.realmSet$displayAfter(inStoreTime);
        this.realmSet$visitsPerWeek(visitsPerWeekLimit);
        this.realmSet$notificationFrequency(notificationFrequency);

        // Adds each visit to this object's fresh list, so later edits to either list leave the
        // other unchanged; a null visits list on model throws here.
        for (String s : model.getVisits())
            realmGet$visits().add(s);
        distanceFromUser = model.getDistanceFromUser();
        realmSet$lastTimeUserEnterStore(model.getLastTimeUserEnterStore());
        realmSet$isFreeData(model.isFreeData());
        realmSet$isFreeEventData(model.realmGet$isFreeEventData());
        realmSet$type(model.getType());

        realmSet$hiddenPin(model.isHiddenPin());
    }

    /**
     * Same as the one-argument copy, except that isFreeData and isFreeEventData come from the two
     * flags rather than from model, which decides whether the copy matches the free-data and
     * free-event-data lookups below.
     */
    public GeotificationModel(GeotificationModel model, boolean isFreeDataCampaign, boolean isFreeDataCampaignEvent) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$visits(new RealmList<>());
        realmSet$campaigns(null);
        this.realmSet$regionId(model.getRegionId());
        this.realmSet$regionTitle(model.getRegionTitle());
        this.realmSet$latitude(model.getLatitude());
        this.realmSet$longitude(model.getLongitude());
        this.realmSet$regionRadius(model.getRegionRadius());
        this.realmSet$notificationTitle(model.getNotificationTitle());
        this.realmSet$notificationMessage(model.getNotificationMessage());
        this.realmSet$displayAfter(model.getDisplayAfter());
        this.realmSet$visitsPerWeek(model.getVisitsPerWeek());
        this.realmSet$notificationFrequency(model.getNotificationFrequency());

        for (String s : model.getVisits())
            realmGet$visits().add(s);
        distanceFromUser = model.getDistanceFromUser();
        realmSet$lastTimeUserEnterStore(model.getLastTimeUserEnterStore());
        realmSet$isFreeData(isFreeDataCampaign);
        realmSet$isFreeEventData(isFreeDataCampaignEvent);
        realmSet$type(model.getType());

        realmSet$hiddenPin(model.isHiddenPin());
    }

    /**
     * Copies every field of model except campaigns, which is reset to null; visits goes into a new
     * list.
     */
    public GeotificationModel(GeotificationModel model) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$visits(new RealmList<>());
        realmSet$campaigns(null);
        this.realmSet$regionId(model.getRegionId());
        this.realmSet$regionTitle(model.getRegionTitle());
        this.realmSet$latitude(model.getLatitude());
        this.realmSet$longitude(model.getLongitude());
        this.realmSet$regionRadius(model.getRegionRadius());
        this.realmSet$notificationTitle(model.getNotificationTitle());
        this.realmSet$notificationMessage(model.getNotificationMessage());
        this.realmSet$displayAfter(model.getDisplayAfter());
        this.realmSet$visitsPerWeek(model.getVisitsPerWeek());
        this.realmSet$notificationFrequency(model.getNotificationFrequency());

        for (String s : model.getVisits())
            realmGet$visits().add(s);
        distanceFromUser = model.getDistanceFromUser();
        realmSet$lastTimeUserEnterStore(model.getLastTimeUserEnterStore());
        realmSet$isFreeData(model.isFreeData());
        realmSet$isFreeEventData(model.isFreeEventData());
        realmSet$type(model.getType());

        realmSet$hiddenPin(model.isHiddenPin());
    }

    /**
     * Returns every stored region whose coordinates fall inside the box around userLocation, with
     * inclusive bounds. It opens Realm itself through RealmHelper with the application context. It
     * returns an empty list when nothing matches and null when anything throws, so callers must
     * handle both.
     */
    public static ArrayList<GeotificationModel> getAllRegionModels(UserLocation userLocation) {
        double[] limits = AppHelper.getLocationBounds(userLocation);
        ArrayList<GeotificationModel> models = new ArrayList<>();
        try {

            Realm mRealm = RealmHelper.getRealm(DSQApplication.getAppContext());
            // With limits {37.9, 38.1, 23.6, 23.8}, a region at 38.0, 23.7 is kept, one at 38.2,
            // 23.7 is dropped, and one exactly at 38.1 is kept because the comparisons include the
            // bounds.
            RealmResults<GeotificationModel> results = mRealm.where(GeotificationModel.class)
                    .greaterThanOrEqualTo("latitude", limits[0])
                    .lessThanOrEqualTo("latitude", limits[1])
                    .greaterThanOrEqualTo("longitude", limits[2])
                    .lessThanOrEqualTo("longitude", limits[3])
                    .findAll();

            // Copies the live results into a plain ArrayList; the elements are still the managed
            // objects of that Realm.
            if (results != null)
                models.addAll(results);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return models;
    }

    /**
     * Uses the same inclusive box but searches only model.getRegions() and keeps only regions
     * whose isFreeData is true. A null model or null regions throws inside the try, so the method
     * returns null.
     */
    public static ArrayList<GeotificationModel> getAllFreeDataSpots(UniversityUnlimitedDataModel model, UserLocation userLocation) {
        double[] limits = AppHelper.getLocationBounds(userLocation);
        ArrayList<GeotificationModel> models = new ArrayList<>();
        try {
            RealmResults<GeotificationModel> results = model.getRegions().where().
                    greaterThanOrEqualTo("latitude", limits[0])
                    .lessThanOrEqualTo("latitude", limits[1])
                    .greaterThanOrEqualTo("longitude", limits[2])
                    .lessThanOrEqualTo("longitude", limits[3])
                    .and()
                    .equalTo("isFreeData", true)
                    .findAll();


            if (results != null)
                models.addAll(results);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return models;
    }

    /**
     * Walks the events in order and keeps an event's region when it lies strictly inside the box
     * and has isFreeEventData set; a coordinate equal to a bound is excluded here, whereas the
     * Realm queries above include it. Any exception, such as a null region or a null coordinate
     * being unboxed, discards the partial list and returns null.
     */
    public static ArrayList<GeotificationModel> getAllFreeEventDataSpots(ArrayList<EventsUnlimitedDataModel> models, UserLocation userLocation) {
        double[] limits = AppHelper.getLocationBounds(userLocation);
        ArrayList<GeotificationModel> freeSpots = new ArrayList<>();
        try {
            for (EventsUnlimitedDataModel model : models) {
                if (model.getRegion().getLatitude() > limits[0] && model.getRegion().getLatitude() < limits[1] &&
                        model.getRegion().getLongitude() > limits[2] && model.getRegion().getLongitude() < limits[3]) {
                    if (model.getRegion().realmGet$isFreeEventData())
                        freeSpots.add(model.getRegion());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return freeSpots;
    }


    /**
     * Returns the first region in the given Realm with a matching regionId, or null both when
     * there is no match and when the query throws.
     */
    public static GeotificationModel getStoreModelById(Realm realm, String regionId) {
        GeotificationModel geotificationModel = null;
        try {
            geotificationModel = realm.where(GeotificationModel.class)
                    .equalTo("regionId", regionId)
                    .findFirst();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return geotificationModel;
    }


    public RealmResults<GeolocationCampaignModel> getCampaigns() {
        return realmGet$campaigns();
    }

    public int getDisplayAfter() {
        return realmGet$displayAfter();
    }

    public int getDistanceFromUser() {
        return distanceFromUser;
    }

    /**
     * Builds a Location with the provider name "db" that carries only this region's latitude and
     * longitude, with no accuracy or time set.
     */
    public Location getGoogleLocation() {
        Location l = new Location("db");
        l.setLatitude(realmGet$latitude());
        l.setLongitude(realmGet$longitude());

        return l;
    }

    public Long getLastTimeUserEnterStore() {
        return realmGet$lastTimeUserEnterStore();
    }

    public Double getLatitude() {
        return realmGet$latitude();
    }

    public Double getLongitude() {
        return realmGet$longitude();
    }

    public int getNotificationFrequency() {
        return realmGet$notificationFrequency();
    }

    public String getNotificationMessage() {
        return realmGet$notificationMessage();
    }

    public String getNotificationTitle() {
        return realmGet$notificationTitle();
    }

    public String getRegionId() {
        return realmGet$regionId();
    }

    public int getRegionRadius() {
        return realmGet$regionRadius();
    }

    public String getRegionTitle() {
        return realmGet$regionTitle();
    }

    public String getType() {
        return realmGet$type();
    }

    public RealmList<String> getVisits() {
        return realmGet$visits();
    }

    public int getVisitsPerWeek() {
        return realmGet$visitsPerWeek();
    }

    public boolean isFreeData() {
        return realmGet$isFreeData();
    }

    public boolean isFreeEventData() {
        return realmGet$isFreeEventData();
    }

    public void setDisplayAfter(int displayAfter) {
        this.realmSet$displayAfter(displayAfter);
    }

    /**
     * Writes the field directly rather than through a realmSet$ method, matching
     * getDistanceFromUser.
     */
    public void setDistanceFromUser(int distance) {
        distanceFromUser = distance;
    }

    public void setFreeData(boolean flag) {
        this.realmSet$isFreeData(flag);
    }

    public void setFreeEventData(boolean flag) {
        this.realmSet$isFreeEventData(flag);
    }

    public void setLastTimeUserEnterStore(Long timestamp) {
        this.realmSet$lastTimeUserEnterStore(timestamp);
    }

    public void setLatitude(Double latitude) {
        this.realmSet$latitude(latitude);
    }

    public void setLongitude(Double longitude) {
        this.realmSet$longitude(longitude);
    }

    public void setNotificationFrequency(int notificationFrequency) {
        this.realmSet$notificationFrequency(notificationFrequency);
    }

    public void setNotificationMessage(String message) {
        this.realmSet$notificationMessage(message);
    }

    public void setNotificationTitle(String title) {
        this.realmSet$notificationTitle(title);
    }

    public void setRegionId(String regionId) {
        this.realmSet$regionId(regionId);
    }

    public void setRegionRadius(int regionRadius) {
        this.realmSet$regionRadius(regionRadius);
    }

    public void setRegionTitle(String regionTitle) {
        this.realmSet$regionTitle(regionTitle);
    }

    public void setType(String type) {
        this.realmSet$type(type);
    }

    /**
     * Stores the caller's list itself, so the caller and this object share it, unlike the copy
     * constructors.
     */
    public void setVisits(RealmList<String> visits) {
        this.realmSet$visits(visits);
    }

    public void setVisitsPerWeek(int visitsPerWeek) {
        this.realmSet$visitsPerWeek(visitsPerWeek);
    }

    public boolean isHiddenPin() {
        return realmGet$hiddenPin();
    }

    public void setHiddenPin(boolean hiddenPin) {
        this.realmSet$hiddenPin(hiddenPin);
    }

    public RealmResults realmGet$campaigns() {
        return campaigns;
    }

    /**
     * These overrides implement the proxy interface by reading and writing the fields directly;
     * every public getter and setter above except those for distanceFromUser goes through them.
     */
    @Override
    public int realmGet$displayAfter() {
        return displayAfter;
    }

    @Override
    public boolean realmGet$hiddenPin() {
        return hiddenPin;
    }

    @Override
    public boolean realmGet$isFreeData() {
        return isFreeData;
    }

    @Override
    public boolean realmGet$isFreeEventData() {
        return isFreeEventData;
    }

    @Override
    public Long realmGet$lastTimeUserEnterStore() {
        return lastTimeUserEnterStore;
    }

    @Override
    public Double realmGet$latitude() {
        return latitude;
    }

    @Override
    public Double realmGet$longitude() {
        return longitude;
    }

    @Override
    public int realmGet$notificationFrequency() {
        return notificationFrequency;
    }

    @Override
    public String realmGet$notificationMessage() {
        return notificationMessage;
    }

    @Override
    public String realmGet$notificationTitle() {
        return notificationTitle;
    }

    @Override
    public String realmGet$regionId() {
        return regionId;
    }

    @Override
    public int realmGet$regionRadius() {
        return regionRadius;
    }

    @Override
    public String realmGet$regionTitle() {
        return regionTitle;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public RealmList realmGet$visits() {
        return visits;
    }

    @Override
    public int realmGet$visitsPerWeek() {
        return visitsPerWeek;
    }

    public void realmSet$campaigns(RealmResults value) {
        campaigns = value;
    }

    @Override
    public void realmSet$displayAfter(int value) {
        displayAfter = value;
    }

    @Override
    public void realmSet$hiddenPin(boolean value) {
        hiddenPin = value;
    }

    @Override
    public void realmSet$isFreeData(boolean value) {
        isFreeData = value;
    }

    @Override
    public void realmSet$isFreeEventData(boolean value) {
        isFreeEventData = value;
    }

    @Override
    public void realmSet$lastTimeUserEnterStore(Long value) {
        lastTimeUserEnterStore = value;
    }

    @Override
    public void realmSet$latitude(Double value) {
        latitude = value;
    }

    @Override
    public void realmSet$longitude(Double value) {
        longitude = value;
    }

    @Override
    public void realmSet$notificationFrequency(int value) {
        notificationFrequency = value;
    }

    @Override
    public void realmSet$notificationMessage(String value) {
        notificationMessage = value;
    }

    @Override
    public void realmSet$notificationTitle(String value) {
        notificationTitle = value;
    }

    @Override
    public void realmSet$regionId(String value) {
        regionId = value;
    }

    @Override
    public void realmSet$regionRadius(int value) {
        regionRadius = value;
    }

    @Override
    public void realmSet$regionTitle(String value) {
        regionTitle = value;
    }

    @Override
    public void realmSet$type(String value) {
        type = value;
    }

    @Override
    public void realmSet$visits(RealmList value) {
        visits = value;
    }

    @Override
    public void realmSet$visitsPerWeek(int value) {
        visitsPerWeek = value;
    }
}
