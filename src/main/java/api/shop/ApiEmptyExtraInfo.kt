/*
 * Field-less serializable class registered under a fixed serial name.
 */
package api.shop

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(value = "com.box.sdk.api.apiResponses.ApiEmptyExtraInfo")
class ApiEmptyExtraInfo
