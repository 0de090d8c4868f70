/*
 * Adds a session permission flag (null means unknown, not false), a url, an id and a nullable list
 * of GameCheckLimit entries to BaseResponse.
 */
package gr.dorvovik.whatsup.services.domainmodels

import java.util.ArrayList

class ExperiencesGameCheckResponse : BaseResponse() {
    var canOpenSession: Boolean? = null
    var url: String? = null
    var id: String? = null
    var limits: ArrayList<GameCheckLimit>? = null
}
