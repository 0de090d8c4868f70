package app.model

import com.google.gson.annotations.SerializedName as JsonName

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
    @JsonName("baseUrl") private var baseUrl: String?,
    @JsonName("loginUrl") private var loginUrl: String?,
    @JsonName("acbEndpoint") private var acbEndpoint: String?,
    @JsonName("flinkEndpoint") private var flinkEndpoint: String?,
    @JsonName("authModel") private var authModel: AuthModel,
    @JsonName("headers") var headers: RequestHeaders?,
    @JsonName("analyticsHeaders") private var analyticsHeaders: AnalyticsHeaders?,
    @JsonName("enableSDKEventLogging") private var enableSDKEventLogging: Boolean?,
    @JsonName("fetchMqttConfigs") private var fetchMqttConfigs: Boolean?,
    @JsonName("mqttConfigs") private var mqttConfigs: MQTTConfigs? ,
    @JsonName("appInfoRequest") private var appInfoRequest: AppInfoRequest?,
    @JsonName("primaryDeeplinkPath") private var primaryDeeplinkPath: String?,
    @JsonName("buildType") private var buildType: String?,
    @JsonName("googleMapsApiKey") private var googleMapsApiKey: String?,
    @JsonName("tabBarHeight") private var tabBarHeight: Double?,
    @JsonName("contentExtendsBehindBottomNavigation") private var contentExtendsBehindBottomNavigation: Boolean?,
    @JsonName("cmsConfig") private var cmsConfig: CMSConfig?,
    @JsonName("appTheme") private var appTheme: String?,
    @JsonName("shouldWriteLogsInFile") private var shouldWriteLogsInFile: Boolean?,
    @JsonName("systemOverlayColors") private var systemOverlayColors: SystemOverlayColors?,
    @JsonName("useSDKConfiguration") private var useSDKConfiguration: Boolean, // Boolean used to tell app that we are using Configurations from the SDK or from the consumer app.
    @JsonName("useAsPackage") private var useAsPackage: Boolean, // Whether the SDK is used as a package
    @JsonName("defaultUsername") private var defaultUsername: String?,
    @JsonName("showMenuNavigationInTop") private var showMenuNavigationInTop: Boolean
)
