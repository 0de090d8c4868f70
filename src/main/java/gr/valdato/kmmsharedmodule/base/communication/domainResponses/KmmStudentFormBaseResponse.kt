/*
 * Base for student form responses. status starts false, the error fields start null or empty, and
 * participationId starts at zero.
 */
package gr.valdato.kmmsharedmodule.base.communication.domainResponses

import gr.valdato.kmmsharedmodule.base.communication.apiResponses.KmmStudentFormErrorModel

abstract class KmmStudentFormBaseResponse() {
    var status: Boolean = false
    var errors: KmmStudentFormErrorModel? = null

    var errorsList: ArrayList<KmmStudentFormErrorModel> = arrayListOf()

    var errorsString: String? = null

    var participationId: Int = 0
}
