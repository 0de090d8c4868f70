/*
 * Adds a list of friend models.
 */
package gr.dorvovik.whatsup.services.domainmodels;

import gr.dorvovik.whatsup.models.BringAFriendModel;

import java.util.ArrayList;

public class GetBringAFriendStatusResponse extends BaseResponse {

    /**
     * Starts as an empty list rather than null, so getFriends returns a non-null list unless
     * setFriends is given null.
     */
    private ArrayList<BringAFriendModel> friends = new ArrayList<>();

    public ArrayList<BringAFriendModel> getFriends() {
        return friends;
    }

    public void setFriends(ArrayList<BringAFriendModel> friends) {
        this.friends = friends;
    }
}
