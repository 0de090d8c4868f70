@file:JvmName("KmmErrorWrapperModelKt")

package gr.valdato.kmmsharedmodule.base.communication.domainResponses

import jv.a_2
import jv.b_2

/**
 * Both exception types count as a failure to reach the server.
 */
fun Throwable.isConnectionError(): Boolean {
    return this is b_2 || this is a_2
}
