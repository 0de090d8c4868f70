/*
 * Builds a request for CtSubPaths.CHARTS that carries only the token, with no appType.
 */
package gr.dorvovik.callingtunesv2.data.requests

import gr.dorvovik.callingtunesv2.data.models.enums.CtSubPaths

class CtChartsRequest(
    token: String = ""
) : CtBaseRequest(
    basePath = CtSubPaths.CHARTS,
    token = token,
)
