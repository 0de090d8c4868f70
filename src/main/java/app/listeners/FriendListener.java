/*
 * Notified with the friends model of a selected friend.
 */
package app.listeners;

import gr.dorvovik.whatsup.models.FriendsModel;

public interface FriendListener {

    void onFriendSelected(FriendsModel friendsModel);
}
