/*
 * Serializable token reply carrying token fields, user info and a status code and message. When
 * these are absent, responseCode stays -1, expires stays 0 and newbie stays false.
 */
package gr.valdato.kmmsharedmodule.logic.digitalOnboarding.models

import kotlinx.serialization.Serializable

@Serializable
class DorvovikIdModel {
    var token: String? = null
    var tokenType: String? = null
    var expires: Long = 0
    var yolo: String? = null
    var installationId: String? = null
    var newbie: Boolean = false
    var userInfo: UserInfo? = null
    var responseCode: Int = -1
    var responseMessage: String? = null
    var ticket: String? = null
}
