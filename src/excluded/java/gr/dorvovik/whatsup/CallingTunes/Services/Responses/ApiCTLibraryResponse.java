/*
 * Response wrapper for a library payload that groups four sets of tracks: the tracks available,
 * one default track, per-user assignments and a schedule. The nested data object is filled from
 * JSON, with Gson's SerializedName annotations mapping the lower-case JSON keys to the Java field
 * names.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.Responses;

import com.google.gson.annotations.SerializedName;

import gr.dorvovik.whatsup.CallingTunes.Services.ApiModels.ApiCTScheduledTrackModel;
import gr.dorvovik.whatsup.CallingTunes.Services.ApiModels.ApiCTTrackModel;

import java.util.ArrayList;

public class ApiCTLibraryResponse extends ApiCTResponse{

    ApiCTLibraryResponseData data;

    public ApiCTLibraryResponseData getData() {
        return data;
    }

    public void setData(ApiCTLibraryResponseData data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so building one outside deserialization needs an enclosing
     * ApiCTLibraryResponse instance.
     */
    public class ApiCTLibraryResponseData{

        /**
         * Holds full track models, while the other three fields use the scheduled-track model.
         */
        @SerializedName("availabletracks")
        private ArrayList<ApiCTTrackModel> availableTracks;

        /**
         * The JSON key default is a Java keyword and cannot name a field, so the annotation maps
         * it to defaultTrack.
         */
        @SerializedName("default")
        private ApiCTScheduledTrackModel defaultTrack;

        /**
         * Like the other lists here, this is null rather than empty when its key is absent from
         * the JSON, so check it before iterating.
         */
        @SerializedName("peruser")
        private ArrayList<ApiCTScheduledTrackModel> perUserTracks;

        @SerializedName("schedule")
        private ArrayList<ApiCTScheduledTrackModel> scheduledTracks;

        public ArrayList<ApiCTTrackModel> getAvailableTracks() {
            return availableTracks;
        }

        public ApiCTScheduledTrackModel getDefaultTrack() {
            return defaultTrack;
        }

        public ArrayList<ApiCTScheduledTrackModel> getPerUserTracks() {
            return perUserTracks;
        }

        public ArrayList<ApiCTScheduledTrackModel> getScheduledTracks() {
            return scheduledTracks;
        }

        public void setAvailableTracks(ArrayList<ApiCTTrackModel> availableTracks) {
            this.availableTracks = availableTracks;
        }

        public void setDefaultTrack(ApiCTScheduledTrackModel defaultTrack) {
            this.defaultTrack = defaultTrack;
        }

        public void setPerUserTracks(ArrayList<ApiCTScheduledTrackModel> perUserTracks) {
            this.perUserTracks = perUserTracks;
        }

        public void setScheduledTracks(ArrayList<ApiCTScheduledTrackModel> scheduledTracks) {
            this.scheduledTracks = scheduledTracks;
        }
    }

    public void transform(){
        if(data != null && data.getScheduledTracks() == null){

        }
    }
}
