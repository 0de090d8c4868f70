/*
 * Adds no fields of its own, so only the inherited base response fields apply.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse

class KmmEmptySuccessResponse: KmmBaseResponse()
