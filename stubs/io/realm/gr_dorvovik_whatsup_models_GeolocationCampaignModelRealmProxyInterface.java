/*
 * These accessors go unused here, since the in-memory store reads and writes the model's fields by
 * reflection, not through these getter and setter pairs as Realm's generated code does.
 */
package io.realm;

import gr.dorvovik.whatsup.models.GeolocationActionModel;

/**
 * Stand-in for the interface that Realm's annotation processor generates for GeolocationCampaignModel:
 * the accessor pairs of its stored fields, which the model implements itself.
 */
public interface gr_dorvovik_whatsup_models_GeolocationCampaignModelRealmProxyInterface {
    GeolocationActionModel realmGet$action();
    RealmList realmGet$availableOnlyForUserLists();
    String realmGet$campaignId();
    int realmGet$displayAfter();
    long realmGet$lastDisplayDate();
    int realmGet$maxVisitsPerDay();
    RealmList realmGet$notAvailableOnlyForUserLists();
    String realmGet$notificationMessage();
    String realmGet$notificationTitle();
    RealmList realmGet$onlyForRatePlan();
    RealmList realmGet$regions();
    int realmGet$repeatAfterDays();
    boolean realmGet$repeats();
    int realmGet$requiredVisitsWithinDays();
    RealmList realmGet$schedules();
    int realmGet$visitsRequired();
    void realmSet$action(GeolocationActionModel action);
    void realmSet$availableOnlyForUserLists(RealmList availableOnlyForUserLists);
    void realmSet$campaignId(String campaignId);
    void realmSet$displayAfter(int displayAfter);
    void realmSet$lastDisplayDate(long lastDisplayDate);
    void realmSet$maxVisitsPerDay(int maxVisitsPerDay);
    void realmSet$notAvailableOnlyForUserLists(RealmList notAvailableOnlyForUserLists);
    void realmSet$notificationMessage(String notificationMessage);
    void realmSet$notificationTitle(String notificationTitle);
    void realmSet$onlyForRatePlan(RealmList onlyForRatePlan);
    void realmSet$regions(RealmList regions);
    void realmSet$repeatAfterDays(int repeatAfterDays);
    void realmSet$repeats(boolean repeats);
    void realmSet$requiredVisitsWithinDays(int requiredVisitsWithinDays);
    void realmSet$schedules(RealmList schedules);
    void realmSet$visitsRequired(int visitsRequired);
}
