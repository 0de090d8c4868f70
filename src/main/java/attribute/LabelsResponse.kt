/*
 * Holds label strings and a hasC1 flag, which is false until set.
 */
package attribute

import gr.dorvovik.whatsup.services.domainmodels.BaseResponse

class LabelsResponse : BaseResponse() {
    val labels = ArrayList<String>()
    var hasC1: Boolean = false
}
