/*
 * Response wrapper for account details: charges, subscriptions, a subscriber flag and a count of
 * owned tracks. Gson's SerializedName annotations map the snake_case JSON keys onto these fields.
 * Callers read the flag through userIsSubscriber rather than the raw number.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.Responses;

import com.google.gson.annotations.SerializedName;

import gr.dorvovik.whatsup.CallingTunes.Services.ApiModels.ApiCTChargeModel;
import gr.dorvovik.whatsup.CallingTunes.Services.ApiModels.ApiCTSubscriptionModel;

import java.util.ArrayList;

public class ApiCTUserInfoResponse extends ApiCTResponse{

    ApiCTUserInfoResponseData data;

    public ApiCTUserInfoResponseData getData() {
        return data;
    }

    public void setData(ApiCTUserInfoResponseData data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so building one outside deserialization needs an enclosing
     * ApiCTUserInfoResponse instance.
     */
    public class ApiCTUserInfoResponseData{

        @SerializedName("charges")
        private ArrayList<ApiCTChargeModel> charges;

        /**
         * Kept as the raw integer the JSON carries rather than as a boolean.
         */
        @SerializedName("is_subscriber")
        private int isSubscriber;

        /**
         * Defaults to 0 when the key is missing, which looks the same as owning no tracks.
         */
        @SerializedName("tracks_owned")
        private int ownedTracks;

        @SerializedName("subscriptions")
        private ArrayList<ApiCTSubscriptionModel> subscriptions;

        public ArrayList<ApiCTChargeModel> getCharges() {
            return charges;
        }

        public int getIsSubscriber() {
            return isSubscriber;
        }

        public int getOwnedTracks() {
            return ownedTracks;
        }

        public ArrayList<ApiCTSubscriptionModel> getSubscriptions() {
            return subscriptions;
        }

        public void setCharges(ArrayList<ApiCTChargeModel> charges) {
            this.charges = charges;
        }

        public void setIsSubscriber(int isSubscriber) {
            this.isSubscriber = isSubscriber;
        }

        public void setOwnedTracks(int ownedTracks) {
            this.ownedTracks = ownedTracks;
        }

        public void setSubscriptions(ArrayList<ApiCTSubscriptionModel> subscriptions) {
            this.subscriptions = subscriptions;
        }

        /**
         * Only the exact value 1 counts as subscribed. Values 0, 2 or -1 all give false, and a
         * missing key leaves the field at 0, which also gives false.
         */
        public boolean userIsSubscriber(){
            return isSubscriber == 1;
        }
    }
}
