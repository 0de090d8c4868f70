package gr.valdato.kmmsharedmodule.base.communication.domainResponses

import kv.a0_2
import rv.c_2

/**
 * Carries the response and its cached text so callers can still read the body after the session
 * ends.
 */
class SessionExpiredException(
    response: c_2,
    cachedResponseText: String
) : a0_2(
    response,
    cachedResponseText
)
