/*
 * Carries one response's geolocation configuration. It holds an EventsGeolocationInformation
 * object, a list of GeoInformationConfiguration entries with a separate title, and lists of
 * events-unlimited data and geolocation campaigns. It also holds one university-unlimited object
 * and a long lastUpdate. Like the other response models it extends BaseResponse, and it only
 * stores and returns references, with no defaults, copying or validation.
 */
package gr.dorvovik.whatsup.models.configurationmodels;

import gr.dorvovik.whatsup.models.EventsUnlimitedDataModel;
import gr.dorvovik.whatsup.models.GeolocationCampaignModel;
import gr.dorvovik.whatsup.models.UniversityUnlimitedDataModel;
import gr.dorvovik.whatsup.services.domainmodels.BaseResponse;

import java.util.ArrayList;

public class GeolocationsModel extends BaseResponse {

    private EventsGeolocationInformation eventsGeolocationInformation;
    private ArrayList<GeoInformationConfiguration> eventsInformationList;
    /**
     * Nothing ties this title to eventsInformationList, so either one can be set, or left null,
     * without the other.
     */
    private String eventsInformationTitle;
    private ArrayList<EventsUnlimitedDataModel> eventsUnlimitedData;
    private ArrayList<GeolocationCampaignModel> geolocationCampaigns;
    /**
     * This is a primitive long, so it reads 0 when never set.
     */
    private long lastUpdate;
    private UniversityUnlimitedDataModel universityUnlimitedData;

    public EventsGeolocationInformation getEventsGeolocationInformation() {
        return eventsGeolocationInformation;
    }

    public ArrayList<GeoInformationConfiguration> getEventsInformationList() {
        return eventsInformationList;
    }

    public String getEventsInformationTitle() {
        return eventsInformationTitle;
    }

    /**
     * This getter and its setter are named ...DataModel, while the field is eventsUnlimitedData.
     * Field-based mapping sees the field name and bean-style property lookup sees the accessor
     * name, so renaming one does not rename the other.
     */
    public ArrayList<EventsUnlimitedDataModel> getEventsUnlimitedDataModel() {
        return eventsUnlimitedData;
    }

    public ArrayList<GeolocationCampaignModel> getGeolocationCampaigns() {
        return geolocationCampaigns;
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    public UniversityUnlimitedDataModel getUniversityUnlimitedData() {
        return universityUnlimitedData;
    }

    public void setEventsGeolocationInformation(EventsGeolocationInformation eventsGeolocationInformation) {
        this.eventsGeolocationInformation = eventsGeolocationInformation;
    }

    public void setEventsInformationList(ArrayList<GeoInformationConfiguration> eventsInformationList) {
        this.eventsInformationList = eventsInformationList;
    }

    public void setEventsInformationTitle(String eventsInformationTitle) {
        this.eventsInformationTitle = eventsInformationTitle;
    }

    public void setEventsUnlimitedDataModel(ArrayList<EventsUnlimitedDataModel> eventsUnlimitedData) {
        this.eventsUnlimitedData = eventsUnlimitedData;
    }

    public void setGeolocationCampaigns(ArrayList<GeolocationCampaignModel> geolocationCampaigns) {
        this.geolocationCampaigns = geolocationCampaigns;
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setUniversityUnlimitedData(UniversityUnlimitedDataModel universityUnlimitedData) {
        this.universityUnlimitedData = universityUnlimitedData;
    }

}
