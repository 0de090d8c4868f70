/*
 * Groups app downtime, forced and recommended Android update info, and feature alerts keyed by
 * string.
 */
package gr.valdato.sdk.data

class ApiUpdateDowntimeInfoModel (var appDowntime: ApiDownTimeInfoModel?, var appForceUpdateAndroid: ApiUpdateInfoModel?, var appPromptUpdateAndroid: ApiUpdateInfoModel?, var featureDowntime: HashMap<String, ApiFeatureDowntimeInfoModel>?) {

}
