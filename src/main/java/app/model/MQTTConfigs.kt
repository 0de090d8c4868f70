package app.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Every field is nullable, so a partial MQTT block still maps and callers must handle absent
 * credentials, port or qos.
 */
data class MQTTConfigs(
    @JsonName("isEnable") private var isEnable: Boolean?,
    @JsonName("userName") private var userName: String?,
    @JsonName("password") private var password: String?,
    @JsonName("serverUrl") private var serverUrl: String?,
    @JsonName("serverUrlPort") private var serverUrlPort: Int?,
    @JsonName("topic") private var topic: String?,
    @JsonName("qos") private var qos: Int?
)
