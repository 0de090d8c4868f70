/*
 * Reports an action chosen on a friend's details, together with the related store package, the
 * friend id and the alias.
 */
package app.listeners;

import gr.dorvovik.whatsup.models.enums.FriendDetailsButtonEnum;
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel;

public interface FriendDetailsListener {

    void onFriendDetailsAction(FriendDetailsButtonEnum action, StorePackageModel packageModel, String friendId, String friendAlias);
}
