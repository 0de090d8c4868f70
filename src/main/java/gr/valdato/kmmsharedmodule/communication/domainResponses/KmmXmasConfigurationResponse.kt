/*
 * Serializable holder for an optional list of ApiXmasWeekModel entries, null by default.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import kotlinx.serialization.Serializable
import java.util.ArrayList

@Serializable
data class KmmXmasConfigurationResponse(
    var xmasWeeks: ArrayList<ApiXmasWeekModel>? = null
)
