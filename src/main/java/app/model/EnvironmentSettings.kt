package app.model

import com.google.gson.annotations.SerializedName

/**
 * Class contains attributes that can be used in the settings configuration file
 * Attributes are defined as follows:
 * baseUrl: URL Of the backend server
 * loginUrl: [OPTIONAL] separate URL used for login
 * acbEndpoint: [OPTIONAL] this endpoint url is used to fetch UI configuration for dynamic menu and tabbar
 * flinkEndpoint: [OPTIONAL] this endpoint url is used to contact Flink server.
 * authModel: model in which login is used.
 * headers: Instance of RequestHeaders which is used to set up headers from app to backend
 * analyticsHeaders: Headers that are used for analytics endpoints
 * enableSDKEventLogging: Enable SDK Event logging
 * fetchMqttConfigs: Boolean used to tell app whether to fetch MQTT configs or not
 * mqttConfigs: this object will have all MQTT configs like username, password, serverUrl etc
 * appInfoRequest: object used to send app version and mobile service to the backend
 * primaryDeeplinkPath: Universal Link path
 * buildType: Build type of application (dev, UAT, prod)
 * tabBarHeight : Height of tab bar
 * contentExtendsBehindBottomNavigation: whether content extends behind the bottom navigation
 */
data class EnvironmentSettings (
    @SerializedName("baseUrl") private var baseUrl: String?,
    @SerializedName("loginUrl") private var loginUrl: String?,
    @SerializedName("acbEndpoint") private var acbEndpoint: String?,
    @SerializedName("flinkEndpoint") private var flinkEndpoint: String?,
    @SerializedName("authModel") private var authModel: AuthModel,
    @SerializedName("headers") var headers: RequestHeaders?,
    @SerializedName("analyticsHeaders") private var analyticsHeaders: AnalyticsHeaders?,
    @SerializedName("enableSDKEventLogging") private var enableSDKEventLogging: Boolean?,
    @SerializedName("fetchMqttConfigs") private var fetchMqttConfigs: Boolean?,
    @SerializedName("mqttConfigs") private var mqttConfigs: MQTTConfigs? ,
    @SerializedName("appInfoRequest") private var appInfoRequest: AppInfoRequest?,
    @SerializedName("primaryDeeplinkPath") private var primaryDeeplinkPath: String?,
    @SerializedName("buildType") private var buildType: String?,
    @SerializedName("googleMapsApiKey") private var googleMapsApiKey: String?,
    @SerializedName("tabBarHeight") private var tabBarHeight: Double?,
    @SerializedName("contentExtendsBehindBottomNavigation") private var contentExtendsBehindBottomNavigation: Boolean?,
    @SerializedName("cmsConfig") private var cmsConfig: CMSConfig?,
    @SerializedName("appTheme") private var appTheme: String?,
    @SerializedName("shouldWriteLogsInFile") private var shouldWriteLogsInFile: Boolean?,
    @SerializedName("systemOverlayColors") private var systemOverlayColors: SystemOverlayColors?,
    @SerializedName("useSDKConfiguration") private var useSDKConfiguration: Boolean, // Boolean used to tell app that we are using Configurations from the SDK or from the consumer app.
    @SerializedName("useAsPackage") private var useAsPackage: Boolean, // Whether the SDK is used as a package
    @SerializedName("defaultUsername") private var defaultUsername: String?,
    @SerializedName("showMenuNavigationInTop") private var showMenuNavigationInTop: Boolean
)
