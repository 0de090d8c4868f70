/*
 * Describes one feature alert: its text, type string, optional time window and Android versions.
 */
package gr.valdato.sdk.data

class ApiFeatureDowntimeInfoModel(
    var title: String,
    var message: String,
    var type: String,
    var fromTime: Long?,
    var toTime: Long?,
    var appVersionsAndroid: ArrayList<String>?
) {
}
