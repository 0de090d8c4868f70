/*
 * Response type that adds nothing to what it inherits from BaseResponse.
 */
package app.zalletor

import gr.dorvovik.whatsup.services.domainmodels.BaseResponse

class ZalleTorResponse : BaseResponse()
