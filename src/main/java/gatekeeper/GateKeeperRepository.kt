/*
 * Caches gate keepers in memory per app id, each keyed by name; storing replaces an app's whole
 * set.
 */
package gatekeeper

import java.util.concurrent.ConcurrentHashMap

class GateKeeperRepository {
    private val gateKeepersByApp = ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>()

    fun getGateKeepers(appId: String) : List<GateKeeper>? {
        var result = gateKeepersByApp[appId] ?: return null

        // Returns a new list in the map's iteration order, not the order they were stored in.
        return result.values.map { it }
    }

    fun storeGateKeepers(appId: String, gateKeeperList: List<GateKeeper>) {
        val gateKeepers = ConcurrentHashMap<String, GateKeeper>()
        gateKeeperList.forEach { 
            // If names repeat, the later entry in the list wins.
            gateKeepers[it.name] = it
        }
        // The inner map is filled before it is put in, so readers never see a half-stored set.
        gateKeepersByApp[appId] = gateKeepers
    }
}
