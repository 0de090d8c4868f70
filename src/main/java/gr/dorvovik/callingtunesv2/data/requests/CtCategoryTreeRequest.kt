/*
 * Builds a request for CtSubPaths.CATEGORY_TREE that carries only the token, with no appType.
 */
package gr.dorvovik.callingtunesv2.data.requests

import gr.dorvovik.callingtunesv2.data.models.enums.CtSubPaths

class CtCategoryTreeRequest(
    token: String = ""
) : CtBaseRequest(
    basePath = CtSubPaths.CATEGORY_TREE,
    token = token,
)
