/*
 * Gson model for MQTT connection settings: an enable flag, user name, password, server URL and
 * port, topic, and qos. Every field is nullable, so missing keys stay null. In MQTT, qos is the
 * quality-of-service level, which the protocol defines as 0, 1 or 2.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class MQTTConfigs(
    @SerializedName("isEnable") private var isEnable: Boolean?,
    @SerializedName("userName") private var userName: String?,
    @SerializedName("password") private var password: String?,
    @SerializedName("serverUrl") private var serverUrl: String?,
    @SerializedName("serverUrlPort") private var serverUrlPort: Int?,
    @SerializedName("topic") private var topic: String?,
    @SerializedName("qos") private var qos: Int?
)
