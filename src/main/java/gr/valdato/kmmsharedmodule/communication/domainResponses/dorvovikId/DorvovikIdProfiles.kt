/*
 * Holds one profile's guid, username and photo URL, each nullable.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses.dorvovikId

class DorvovikIdProfiles {
    var guid: String? = null
    var username: String? = null
    var photoUrl: String? = null
}
