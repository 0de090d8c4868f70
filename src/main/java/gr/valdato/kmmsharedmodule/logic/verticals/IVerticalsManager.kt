/*
 * Declares a suspending fetch that yields a nullable list of vertical items.
 */
package gr.valdato.kmmsharedmodule.logic.verticals

import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmVerticalItemModel

interface IVerticalsManager {
    suspend fun fetchVerticals(): ArrayList<KmmVerticalItemModel>?
}
