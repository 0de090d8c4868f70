package gr.valdato.kmmsharedmodule.base.communication.domainResponses

import dp.d_2

/**
 * Both fields start null, so callers must handle a missing title or message.
 */
data class CommonErrorModel(
    var title: d_2? = null,
    var userMessage: d_2? = null
)
