/*
 * Reports a user's charges, subscriptions and owned-track count on top of CTBaseResponse.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.DomainModels;

import java.util.ArrayList;

public class CTUserInfoResponse extends CTBaseResponse {
    private ArrayList<CTChargeModel> charges;
    private ArrayList<CTSubscriptionModel> subscriptions;
    /**
     * Starts at 0 while both lists start null, so a caller reading before the setters run sees a
     * zero count but must check the lists for null.
     */
    private int ownedTracks = 0;

    public ArrayList<CTChargeModel> getCharges() {
        return charges;
    }

    public int getOwnedTracks() {
        return ownedTracks;
    }

    public ArrayList<CTSubscriptionModel> getSubscriptions() {
        return subscriptions;
    }

    public void setCharges(ArrayList<CTChargeModel> charges) {
        this.charges = charges;
    }

    public void setOwnedTracks(int ownedTracks) {
        this.ownedTracks = ownedTracks;
    }

    public void setSubscriptions(ArrayList<CTSubscriptionModel> subscriptions) {
        this.subscriptions = subscriptions;
    }
}
