/*
 * Persists one location-based campaign as a Realm object: its id, the action to run, notification
 * text, a list of regions, rate-plan and user-list targeting, visit and repeat counters, schedules
 * and the time it was last displayed. Every public accessor goes through a realmGet$ or realmSet$
 * method. The same calls therefore read plain fields on an unmanaged instance and the database on
 * a managed one, whose proxy overrides those methods. The constructor fills each list with an
 * empty RealmList, so a new instance has no null lists until a setter stores null.
 */
package gr.dorvovik.whatsup.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.gr_dorvovik_whatsup_models_GeolocationCampaignModelRealmProxyInterface;

public class GeolocationCampaignModel extends RealmObject implements gr_dorvovik_whatsup_models_GeolocationCampaignModelRealmProxyInterface {

    private String campaignId;
    private GeolocationActionModel action;
    private String notificationTitle;
    private String notificationMessage;
    /**
     * Each entry is a GeotificationModel object. On a managed campaign this is Realm's live list;
     * on an unmanaged one it is the RealmList built in the constructor or passed to setRegions.
     */
    private RealmList<GeotificationModel> regions;

    /**
     * The three String lists are only stored and returned here; nothing in this class reads them
     * to decide anything.
     */
    private RealmList<String> onlyForRatePlan;
    private RealmList<String> notAvailableOnlyForUserLists;
    private RealmList<String> availableOnlyForUserLists;
    /**
     * The visit, repeat and display counters are plain ints and the flag a plain boolean,
     * defaulting to 0 and false. Each is stored as given, and nothing in this class checks or
     * combines them.
     */
    private int maxVisitsPerDay;
    private boolean repeats;
    private int repeatAfterDays;
    private int requiredVisitsWithinDays;
    private int visitsRequired;
    private int displayAfter;
    /**
     * Starts as an empty list of CampaignScheduleModel entries, like the other list fields.
     */
    private RealmList<CampaignScheduleModel> schedules;

    /**
     * Not set by the constructor, so it reads 0 until setLastDisplayDate is called.
     */
    private long lastDisplayDate;

    /**
     * Assigns through the setters, so the empty lists pass through the realmSet$ methods just as
     * later assignments do. action, the Strings and the numbers keep their defaults: null, 0 and
     * false.
     */
    public GeolocationCampaignModel() {
        this.setRegions(new RealmList<GeotificationModel>());
        this.setOnlyForRatePlan(new RealmList<String>());
        this.setNotAvailableOnlyForUserLists(new RealmList<String>());
        this.setAvailableOnlyForUserLists(new RealmList<String>());
        this.setSchedules(new RealmList<CampaignScheduleModel>());
    }

    public GeolocationActionModel getAction() {
        return realmGet$action();
    }

    /**
     * Returns the stored list itself, so adding to it changes this campaign; on a managed object
     * such a change must happen inside a Realm write transaction.
     */
    public RealmList<String> getAvailableOnlyForUserLists() {
        return realmGet$availableOnlyForUserLists();
    }

    public String getCampaignId() {
        return realmGet$campaignId();
    }

    public int getDisplayAfter() {
        return realmGet$displayAfter();
    }

    public long getLastDisplayDate() {
        return realmGet$lastDisplayDate();
    }

    public int getMaxVisitsPerDay() {
        return realmGet$maxVisitsPerDay();
    }

    public RealmList<String> getNotAvailableOnlyForUserLists() {
        return realmGet$notAvailableOnlyForUserLists();
    }

    public String getNotificationMessage() {
        return realmGet$notificationMessage();
    }

    public String getNotificationTitle() {
        return realmGet$notificationTitle();
    }

    public RealmList<String> getOnlyForRatePlan() {
        return realmGet$onlyForRatePlan();
    }

    public RealmList<GeotificationModel> getRegions() {
        return realmGet$regions();
    }

    public int getRepeatAfterDays() {
        return realmGet$repeatAfterDays();
    }

    public int getRequiredVisitsWithinDays() {
        return realmGet$requiredVisitsWithinDays();
    }

    public RealmList<CampaignScheduleModel> getSchedules() {
        return realmGet$schedules();
    }

    public int getVisitsRequired() {
        return realmGet$visitsRequired();
    }

    public boolean isRepeats() {
        return realmGet$repeats();
    }

    /**
     * Stores the reference as given; on a managed object Realm requires setters to run inside a
     * write transaction.
     */
    public void setAction(GeolocationActionModel action) {
        realmSet$action(action);
    }

    public void setAvailableOnlyForUserLists(RealmList<String> availableOnlyForUserLists) {
        realmSet$availableOnlyForUserLists(availableOnlyForUserLists);
    }

    public void setCampaignId(String campaignId) {
        realmSet$campaignId(campaignId);
    }

    public void setDisplayAfter(int displayAfter) {
        realmSet$displayAfter(displayAfter);
    }

    /**
     * Stores the value unchanged; this class does not compare it with any clock.
     */
    public void setLastDisplayDate(long lastDisplayDate) {
        realmSet$lastDisplayDate(lastDisplayDate);
    }

    public void setMaxVisitsPerDay(int maxVisitsPerDay) {
        realmSet$maxVisitsPerDay(maxVisitsPerDay);
    }

    public void setNotAvailableOnlyForUserLists(RealmList<String> notAvailableOnlyForUserLists) {
        realmSet$notAvailableOnlyForUserLists(notAvailableOnlyForUserLists);
    }

    public void setNotificationMessage(String notificationMessage) {
        realmSet$notificationMessage(notificationMessage);
    }

    public void setNotificationTitle(String notificationTitle) {
        realmSet$notificationTitle(notificationTitle);
    }

    public void setOnlyForRatePlan(RealmList<String> onlyForRatePlan) {
        realmSet$onlyForRatePlan(onlyForRatePlan);
    }

    public void setRegions(RealmList<GeotificationModel> regions) {
        realmSet$regions(regions);
    }

    public void setRepeatAfterDays(int repeatAfterDays) {
        realmSet$repeatAfterDays(repeatAfterDays);
    }

    public void setRepeats(boolean repeats) {
        realmSet$repeats(repeats);
    }

    public void setRequiredVisitsWithinDays(int requiredVisitsWithinDays) {
        realmSet$requiredVisitsWithinDays(requiredVisitsWithinDays);
    }

    public void setSchedules(RealmList<CampaignScheduleModel> schedules) {
        realmSet$schedules(schedules);
    }

    public void setVisitsRequired(int visitsRequired) {
        realmSet$visitsRequired(visitsRequired);
    }

    @Override
    public GeolocationActionModel realmGet$action() {
        return action;
    }

    @Override
    public RealmList realmGet$availableOnlyForUserLists() {
        return availableOnlyForUserLists;
    }

    @Override
    public String realmGet$campaignId() {
        return campaignId;
    }

    @Override
    public int realmGet$displayAfter() {
        return displayAfter;
    }

    @Override
    public long realmGet$lastDisplayDate() {
        return lastDisplayDate;
    }

    @Override
    public int realmGet$maxVisitsPerDay() {
        return maxVisitsPerDay;
    }

    @Override
    public RealmList realmGet$notAvailableOnlyForUserLists() {
        return notAvailableOnlyForUserLists;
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
    public RealmList realmGet$onlyForRatePlan() {
        return onlyForRatePlan;
    }

    @Override
    public RealmList realmGet$regions() {
        return regions;
    }

    @Override
    public int realmGet$repeatAfterDays() {
        return repeatAfterDays;
    }

    @Override
    public boolean realmGet$repeats() {
        return repeats;
    }

    @Override
    public int realmGet$requiredVisitsWithinDays() {
        return requiredVisitsWithinDays;
    }

    @Override
    public RealmList realmGet$schedules() {
        return schedules;
    }

    @Override
    public int realmGet$visitsRequired() {
        return visitsRequired;
    }

    @Override
    public void realmSet$action(GeolocationActionModel action) {
        this.action = action;
    }

    /**
     * Accepts a raw RealmList, so the element type is not checked here. On an unmanaged object, a
     * list holding non-String elements would fail with ClassCastException only when an element is
     * later read as a String through the typed getter.
     */
    @Override
    public void realmSet$availableOnlyForUserLists(RealmList availableOnlyForUserLists) {
        this.availableOnlyForUserLists = availableOnlyForUserLists;
    }

    @Override
    public void realmSet$campaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    @Override
    public void realmSet$displayAfter(int displayAfter) {
        this.displayAfter = displayAfter;
    }

    @Override
    public void realmSet$lastDisplayDate(long lastDisplayDate) {
        this.lastDisplayDate = lastDisplayDate;
    }

    @Override
    public void realmSet$maxVisitsPerDay(int maxVisitsPerDay) {
        this.maxVisitsPerDay = maxVisitsPerDay;
    }

    @Override
    public void realmSet$notAvailableOnlyForUserLists(RealmList notAvailableOnlyForUserLists) {
        this.notAvailableOnlyForUserLists = notAvailableOnlyForUserLists;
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
    public void realmSet$onlyForRatePlan(RealmList onlyForRatePlan) {
        this.onlyForRatePlan = onlyForRatePlan;
    }

    /**
     * Takes a raw RealmList, so the GeotificationModel element type of regions is likewise
     * unchecked on this path.
     */
    @Override
    public void realmSet$regions(RealmList regions) {
        this.regions = regions;
    }

    @Override
    public void realmSet$repeatAfterDays(int repeatAfterDays) {
        this.repeatAfterDays = repeatAfterDays;
    }

    @Override
    public void realmSet$repeats(boolean repeats) {
        this.repeats = repeats;
    }

    @Override
    public void realmSet$requiredVisitsWithinDays(int requiredVisitsWithinDays) {
        this.requiredVisitsWithinDays = requiredVisitsWithinDays;
    }

    @Override
    public void realmSet$schedules(RealmList schedules) {
        this.schedules = schedules;
    }

    @Override
    public void realmSet$visitsRequired(int visitsRequired) {
        this.visitsRequired = visitsRequired;
    }
}
