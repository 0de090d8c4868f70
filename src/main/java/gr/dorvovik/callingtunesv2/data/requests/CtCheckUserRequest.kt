package gr.dorvovik.callingtunesv2.data.requests

import gr.dorvovik.callingtunesv2.data.models.enums.CtSubPaths

/**
 * Requests CtSubPaths.CHECK_USER for the given msisdn, with no appType.
 */
class CtCheckUserRequest(
    msisdn: String,
    token: String = "",
) : CtBaseRequest(
    basePath = CtSubPaths.CHECK_USER,
    msisdn = msisdn,
    token = token,
)
