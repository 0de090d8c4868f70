/*
 * Asks for a refresh, and is told when a friends model is bound into its layout container.
 */
package app.listeners;

import android.widget.RelativeLayout;

import gr.dorvovik.whatsup.models.FriendsModel;

public interface FriendViewListener {

    void onRefresh2();

    void onFriendViewBound(FriendsModel object, RelativeLayout container);
}
