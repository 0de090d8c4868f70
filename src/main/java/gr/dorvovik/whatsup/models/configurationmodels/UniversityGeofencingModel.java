/*
 * Stores geofencing notification settings as a Realm object: a title, a message, three int
 * settings and a RealmList of GeotificationModel regions. The public getters and setters go
 * through the realmGet$ and realmSet$ accessors rather than the fields, so a Realm-managed proxy's
 * overrides take effect. The three int getters replace a stored 0 with a default, while realmGet$
 * returns the raw value. The copy constructor reads its source through the public getters and
 * writes those effective values into the copy and into each rebuilt region.
 */
package gr.dorvovik.whatsup.models.configurationmodels;

import gr.dorvovik.whatsup.models.GeotificationModel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.gr_dorvovik_whatsup_models_configurationmodels_UniversityGeofencingModelRealmProxyInterface;

public class UniversityGeofencingModel extends RealmObject implements gr_dorvovik_whatsup_models_configurationmodels_UniversityGeofencingModelRealmProxyInterface {

    private String notificationTitle;
    private String notificationMessage;
    /**
     * Zero means unset; getDisplayAfter returns 60 in that case.
     */
    private int displayAfter;
    /**
     * notificationFrequency and visitsPerWeek follow the same rule as displayAfter: 0 means unset,
     * and their getters return 30 and 3 instead.
     */
    private int notificationFrequency;
    private int visitsPerWeek;
    /**
     * Both constructors set this to a new RealmList, so a freshly built unmanaged instance never
     * starts with null regions.
     */
    private RealmList<GeotificationModel> regions;

    public UniversityGeofencingModel() {
        // The empty list lets getRegions be iterated, for example by the copy constructor, without
        // a null check.
        realmSet$regions(new RealmList<GeotificationModel>());
    }

    /**
     * Returns the default in place of a stored 0 without writing it back, so a managed object reads
     * outside a write transaction too. A stored 0 can never be returned.
     */
    public int getDisplayAfter() {
        if (realmGet$displayAfter() == 0) {
            return 60;
        }
        return realmGet$displayAfter();
    }

    /**
     * Same default-on-read rule, with a default of 30.
     */
    public int getNotificationFrequency() {
        if (realmGet$notificationFrequency() == 0) {
            return 30;
        }
        return realmGet$notificationFrequency();
    }

    public String getNotificationMessage() {
        return realmGet$notificationMessage();
    }

    public String getNotificationTitle() {
        return realmGet$notificationTitle();
    }

    public RealmList<GeotificationModel> getRegions() {
        return realmGet$regions();
    }

    /**
     * Same default-on-read rule, with a default of 3.
     */
    public int getVisitsPerWeek() {
        if (realmGet$visitsPerWeek() == 0) {
            return 3;
        }
        return realmGet$visitsPerWeek();
    }

    public void setDisplayAfter(int displayAfter) {
        realmSet$displayAfter(displayAfter);
    }

    public void setNotificationFrequency(int notificationFrequency) {
        realmSet$notificationFrequency(notificationFrequency);
    }

    public void setNotificationMessage(String notificationMessage) {
        realmSet$notificationMessage(notificationMessage);
    }

    public void setNotificationTitle(String notificationTitle) {
        realmSet$notificationTitle(notificationTitle);
    }

    public void setRegions(RealmList<GeotificationModel> regions) {
        realmSet$regions(regions);
    }

    public void setVisitsPerWeek(int visitsPerWeek) {
        realmSet$visitsPerWeek(visitsPerWeek);
    }

    /**
     * Builds a separate copy. Each region is rebuilt with this model's title, message and
     * effective values, so a 0 in the source becomes 60, 30 or 3 in the copy, while the source keeps
     * its 0. A null source or a null region list throws.
     */
    public UniversityGeofencingModel(UniversityGeofencingModel geofencingModel) {
        realmSet$regions(new RealmList<GeotificationModel>());

        realmSet$notificationTitle(geofencingModel.getNotificationTitle());
        realmSet$notificationMessage(geofencingModel.getNotificationMessage());
        // Example: a source that stores displayAfter 0, notificationFrequency 45 and visitsPerWeek
        // 0 produces a copy that stores 60, 45 and 3. The copy's getters then return the same
        // numbers as the source's.
        realmSet$visitsPerWeek(geofencingModel.getVisitsPerWeek());
        realmSet$notificationFrequency(geofencingModel.getNotificationFrequency());
        realmSet$displayAfter(geofencingModel.getDisplayAfter());
        realmSet$regions(new RealmList<GeotificationModel>());
        for (GeotificationModel model :
                geofencingModel.getRegions()) {
            // Each new GeotificationModel goes into this copy's own list, so the source's region
            // list is left unchanged. The arguments are passed as title, message, displayAfter,
            // visitsPerWeek, notificationFrequency, which is not the order the fields are set
            // above. Any change here must keep matching the GeotificationModel constructor's
            // parameter order.
            realmGet$regions().add(new GeotificationModel(model, geofencingModel.getNotificationTitle(),
                    geofencingModel.getNotificationMessage(),
                    geofencingModel.getDisplayAfter(),
                    geofencingModel.getVisitsPerWeek(),
                    geofencingModel.getNotificationFrequency()));
        }
    }

    /**
     * Returns the raw stored value, including 0, unlike getDisplayAfter. Code that needs the
     * effective value must call the public getter.
     */
    @Override
    public int realmGet$displayAfter() {
        return displayAfter;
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

    /**
     * Declared with the raw RealmList type. getRegions returns it as RealmList<GeotificationModel>
     * through an unchecked conversion.
     */
    @Override
    public RealmList realmGet$regions() {
        return regions;
    }

    @Override
    public int realmGet$visitsPerWeek() {
        return visitsPerWeek;
    }

    @Override
    public void realmSet$displayAfter(int displayAfter) {
        this.displayAfter = displayAfter;
    }

    @Override
    public void realmSet$notificationFrequency(int notificationFrequency) {
        this.notificationFrequency = notificationFrequency;
    }

    @Override
    public void realmSet$notificationMessage(String notificationMessage) {
        this.notificationMessage = notificationMessage;
    }

    @Override
    public void realmSet$notificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    @Override
    public void realmSet$regions(RealmList regions) {
        this.regions = regions;
    }

    @Override
    public void realmSet$visitsPerWeek(int visitsPerWeek) {
        this.visitsPerWeek = visitsPerWeek;
    }
}
