/*
 * A Realm-stored settings record holding a keep-alive interval, notification limits, several
 * message texts, map and banner text, and two child lists: regions and information entries. The
 * static loader opens a Realm, reads the first stored record, copies it out with copyFromRealm and
 * closes the Realm in a finally block, so the caller gets an object that stays readable after the
 * Realm is closed. The copy constructor takes such a detached record and builds a new one,
 * creating fresh child objects for both lists instead of adding the source's own children. Both
 * constructors start with empty lists and shouldReset set to true, so the list getters return
 * non-null lists unless a setter replaces them.
 */
package gr.dorvovik.whatsup.models;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.models.configurationmodels.GeoInformationConfiguration;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import app.chat.util.RealmHelper;

public class UniversityUnlimitedDataModel extends RealmObject {

    private int keepAliveTimeInterval;

    /**
     * Regions are GeotificationModel objects stored as a linked list; the copy constructor
     * rebuilds each one rather than reusing it.
     */
    private RealmList<GeotificationModel> regions;

    private String activationMessage;
    private String alternativeActivationMessage;
    private String deactivationMessage;
    private String keepAliveMessage;
    private int notificationThreshold;
    private int notificationMaxAppearances;
    private String packageOffLocationMessage;
    private String packageOnLocationMessage;
    /**
     * Starts as true in both constructors; the copy constructor then takes the source's value.
     */
    private boolean shouldReset;

    private String mapPinImagePath;
    private String mapTitle;

    private String smallMapBannerTitle;
    private String bigMapBannerTitle;
    private String bigMapBannerDescription;

    /**
     * Title/message entries shown under informationListTitle; when copying, only each entry's
     * title and message are carried over.
     */
    private RealmList<GeoInformationConfiguration> informationList;
    private String informationListTitle;

    // Returns an unmanaged copy of the stored model, or null if none is stored or loading fails.
    public static UniversityUnlimitedDataModel getUniversityDataModelDetached() {
        try {
            // The outer try also covers this call, so a failure while opening the Realm ends in
            // the catch block and returns null, just like a failed query.
            Realm realm = RealmHelper.getRealm(DSQApplication.getContext());
            try {
                 // findFirst gives null when no record is stored, and only one record is ever read
                 // even if several exist.
                 UniversityUnlimitedDataModel realmItem = realm.where(UniversityUnlimitedDataModel.class).findFirst();
                 if (realmItem != null) {
                    // The managed object stops being usable once the Realm is closed, so a
                    // detached copy is returned; the finally block still runs after this return
                    // and closes the Realm.
                    return realm.copyFromRealm(realmItem);
                }
            }
            finally {
                if (realm != null) {
                    realm.close();
                }
            }
        } catch (Exception e) {
            // The exception is only printed to standard output, and execution falls through to
            // return null, so callers cannot tell "nothing stored" apart from "loading failed".
            System.out.println(e.getMessage());
        }
        return null;
    }

    /**
     * Realm needs a public no-argument constructor; creating the lists here lets callers add items
     * straight away without a null check.
     */
    public UniversityUnlimitedDataModel() {
        setRegions(new RealmList<GeotificationModel>());
        setShouldReset(true);
        setInformationList(new RealmList<GeoInformationConfiguration>());
    }

    /**
     * The source and both of its lists must be non-null, or the loops below throw a
     * NullPointerException. The source's lists are only read and never changed.
     */
    public UniversityUnlimitedDataModel(UniversityUnlimitedDataModel detachedModel) {
        setRegions(new RealmList<GeotificationModel>());
        setShouldReset(true);
        setInformationList(new RealmList<GeoInformationConfiguration>());

        setKeepAliveTimeInterval(detachedModel.getKeepAliveTimeInterval());
        // Each region goes through GeotificationModel's three-argument constructor, so the new
        // model holds new region objects rather than the source's instances.
        for (GeotificationModel geotificationModel : detachedModel.getRegions()) {
            this.getRegions().add(new GeotificationModel(geotificationModel, true, false));
        }
        setActivationMessage(detachedModel.getActivationMessage());
        setAlternativeActivationMessage(detachedModel.getAlternativeActivationMessage());
        setDeactivationMessage(detachedModel.getDeactivationMessage());
        setKeepAliveMessage(detachedModel.getKeepAliveMessage());
        setNotificationThreshold(detachedModel.getNotificationThreshold());
        setNotificationMaxAppearances(detachedModel.getNotificationMaxAppearances());
        setPackageOffLocationMessage(detachedModel.getPackageOffLocationMessage());
        setPackageOnLocationMessage(detachedModel.getPackageOnLocationMessage());
        setShouldReset(detachedModel.getShouldReset());

        setMapPinImagePath(detachedModel.getMapPinImagePath());
        setMapTitle(detachedModel.getMapTitle());
        setSmallMapBannerTitle(detachedModel.getSmallMapBannerTitle());
        setBigMapBannerTitle(detachedModel.getBigMapBannerTitle());
        setBigMapBannerDescription(detachedModel.getBigMapBannerDescription());

        // Each entry is rebuilt from title and message alone; any other state on the source entry
        // is not copied.
        for (GeoInformationConfiguration geoInformationConfiguration : detachedModel.getInformationList()) {
            GeoInformationConfiguration copy = new GeoInformationConfiguration();
            copy.setTitle(geoInformationConfiguration.getTitle());
            copy.setMessage(geoInformationConfiguration.getMessage());
            this.getInformationList().add(copy);
        }
        setInformationListTitle(detachedModel.getInformationListTitle());
    }

    public int getKeepAliveTimeInterval()
    {
        return keepAliveTimeInterval;
    }

    public void setKeepAliveTimeInterval(int keepAliveTimeInterval)
    {
        this.keepAliveTimeInterval = keepAliveTimeInterval;
    }

    /**
     * Returns the held list itself, not a copy, so adding to or removing from it changes this
     * model directly; on a Realm-managed instance such changes need a write transaction.
     */
    public RealmList<GeotificationModel> getRegions()
    {
        return regions;
    }

    public void setRegions(RealmList<GeotificationModel> regions)
    {
        this.regions = regions;
    }

    public String getActivationMessage() {
        return activationMessage;
    }

    public void setActivationMessage(String activationMessage){
        this.activationMessage = activationMessage;
    }

    public String getAlternativeActivationMessage() {
        return alternativeActivationMessage;
    }

    public void setAlternativeActivationMessage(String alternativeActivationMessage) {
        this.alternativeActivationMessage = alternativeActivationMessage;
    }

    public String getDeactivationMessage() {
        return deactivationMessage;
    }

    public void setDeactivationMessage(String deactivationMessage) {
        this.deactivationMessage = deactivationMessage;
    }

    public String getKeepAliveMessage() {
        return keepAliveMessage;
    }

    public void setKeepAliveMessage(String keepAliveMessage) {
        this.keepAliveMessage = keepAliveMessage;
    }

    public int getNotificationThreshold() {
        return notificationThreshold;
    }

    public void setNotificationThreshold(int notificationThreshold) {
        this.notificationThreshold = notificationThreshold;
    }

    public int getNotificationMaxAppearances() {
        return notificationMaxAppearances;
    }

    public void setNotificationMaxAppearances(int notificationMaxAppearances) {
        this.notificationMaxAppearances = notificationMaxAppearances;
    }

    public String getPackageOffLocationMessage() {
        return packageOffLocationMessage;
    }

    public void setPackageOffLocationMessage(String packageOffLocationMessage) {
        this.packageOffLocationMessage = packageOffLocationMessage;
    }

    public String getPackageOnLocationMessage() {
        return packageOnLocationMessage;
    }

    public void setPackageOnLocationMessage(String packageOnLocationMessage) {
        this.packageOnLocationMessage = packageOnLocationMessage;
    }

    public boolean getShouldReset() {
        return shouldReset;
    }

    public void setShouldReset(boolean shouldReset) {
        this.shouldReset = shouldReset;
    }

    public String getMapPinImagePath() {
        return mapPinImagePath;
    }

    public void setMapPinImagePath(String mapPinImagePath) {
        this.mapPinImagePath = mapPinImagePath;
    }

    public String getMapTitle() {
        return mapTitle;
    }

    public void setMapTitle(String mapTitle) {
        this.mapTitle = mapTitle;
    }

    public String getSmallMapBannerTitle() { return smallMapBannerTitle; }

    public void setSmallMapBannerTitle(String smallMapBannerTitle) {
        this.smallMapBannerTitle = smallMapBannerTitle;
    }

    public String getBigMapBannerTitle() {
        return bigMapBannerTitle;
    }

    public void setBigMapBannerTitle(String bigMapBannerTitle) {
        this.bigMapBannerTitle = bigMapBannerTitle;
    }

    public String getBigMapBannerDescription() {
        return bigMapBannerDescription;
    }

    public void setBigMapBannerDescription(String bigMapBannerDescription) {
        this.bigMapBannerDescription = bigMapBannerDescription;
    }

    /**
     * Like getRegions, this returns the live list, so changes made through it act on this model's
     * data.
     */
    public RealmList<GeoInformationConfiguration> getInformationList() {
        return informationList;
    }

    public void setInformationList(RealmList<GeoInformationConfiguration> informationList) {
        this.informationList = informationList;
    }

    public String getInformationListTitle() {
        return informationListTitle;
    }

    public void setInformationListTitle(String informationListTitle) {
        this.informationListTitle = informationListTitle;
    }

}
