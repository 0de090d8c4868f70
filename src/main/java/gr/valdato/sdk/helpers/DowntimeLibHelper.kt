package gr.valdato.sdk.helpers

import gr.valdato.sdk.data.ApiDownTimeInfoModel
import gr.valdato.sdk.data.ApiFeatureDowntimeInfoModel
import gr.valdato.sdk.data.ApiUpdateInfoModel
import gr.valdato.sdk.enum_.AlertType

/**
 * The library's decisions: which alert a flow has now, and whether an update or a downtime applies.
 * Times are milliseconds; a missing start or end leaves that side open.
 */
class DowntimeLibHelper {

    /**
     * The entry of [flow] when it is in force now and names [appVersion] among its versions (an entry without
     * versions applies to all), else null.
     */
    fun checkIfFeatureHasDowntime(
        featureDowntime: Map<String, ApiFeatureDowntimeInfoModel>?,
        flow: String,
        appVersion: String
    ): ApiFeatureDowntimeInfoModel? = featureDowntime?.get(flow)?.takeIf {
        isInForce(it.fromTime, it.toTime) && (it.appVersionsAndroid.isNullOrEmpty() || it.appVersionsAndroid?.contains(appVersion) == true)
    }

    fun getAlertType(type: String?): AlertType =
        AlertType.entries.firstOrNull { it != AlertType.NONE && it.name.equals(type, ignoreCase = true) } ?: AlertType.NONE

    /** True when [update] names a version later than the installed [appVersion]. */
    fun shouldShowUpdateAlert(update: ApiUpdateInfoModel?, appVersion: String): Boolean {
        val version = update?.version
        return !version.isNullOrEmpty() && compareVersions(version, appVersion) > 0
    }

    /** A downtime in force during which the app cannot be used. */
    fun shouldShowNonAvailabilityDowntime(downtime: ApiDownTimeInfoModel?): Boolean =
        downtime != null && !downtime.isAvailable && isInForce(downtime.fromTime, downtime.toTime)

    /** A downtime in force during which the app can still be used. */
    fun shouldShowAvailabilityDowntime(downtime: ApiDownTimeInfoModel?): Boolean =
        downtime != null && downtime.isAvailable && isInForce(downtime.fromTime, downtime.toTime)

    private fun isInForce(fromTime: Long?, toTime: Long?): Boolean {
        val time = System.currentTimeMillis()
        return (fromTime == null || fromTime <= time) && (toTime == null || time <= toTime)
    }

    /** Compares dotted versions part by part as numbers, e.g. 4.10.0 is later than 4.9.2. */
    private fun compareVersions(first: String, second: String): Int {
        val a = first.split('.').map { it.trim().toIntOrNull() ?: 0 }
        val b = second.split('.').map { it.trim().toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val difference = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
            if (difference != 0) return difference
        }
        return 0
    }
}
