package gr.dorvovik.whatsup.utils.moments

import android.content.Context
import android.os.Build
import app.model.EligibleServiceModel
import app.model.ExternalOffer
import app.util3.AppUtils
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.services.domainmodels.ContextualOfferModel
import gr.valdato.kmmsharedmodule.db.models.mmSdk.MMEventExtrasModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel
import gr.valdato.kmmsharedmodule.db.models.store.activationMethods.KmmMagentaServiceListModel
import gr.valdato.kmmsharedmodule.logic.dorvovikId.DorvovikIdManager
import util.DeviceInfo2
import util.NetworkUtils

/**
 * Builds what the Moments SDK is handed: the extras sent with each event (the app, the device and
 * its network) and the offers of the app that the SDK shows beside its own.
 */
class MMSdkModelsHelper(private val cidManager: DorvovikIdManager) {

    fun getEventExtrasModel(context: Context): MMEventExtrasModel = MMEventExtrasModel(
        appName = context.getString(R.string.app_name),
        appVersion = AppUtils.getVersionName(context),
        version_code = AppUtils.getVersionCode(context),
        connectionType = if (NetworkUtils.isCellularConnected(context)) "DATA" else "WIFI",
        deviceBrand = Build.BRAND,
        deviceId = cidManager.installationId,
        deviceManufacturer = Build.MANUFACTURER,
        deviceModel = Build.MODEL,
        osName = "Android",
        osVersion = Build.VERSION.RELEASE,
        ISP = DeviceInfo2.getInstance(context).operatorName,
        channel = "whatsup"
    )

    /** A contextual offer, tagged with where it came from ("contextual" or "guid"). */
    fun transformToMMContextualModel(type: String, model: ContextualOfferModel): ExternalOffer =
        ExternalOffer(type, model.waveId, model.offerCode ?: "", null, null, model.offerName ?: "")

    /** One service of a seasonal package that the user may buy. */
    fun transformToMMSeasonalModel(purchase: KmmStorePackageModel, service: KmmMagentaServiceListModel): ExternalOffer {
        val serviceName = service.onlineProvisionServiceName
        val eligibleService = EligibleServiceModel(purchase.title, serviceName, serviceName, service.onlineProvisionCommunity, null)
        return ExternalOffer("seasonal", purchase.packageId, serviceName ?: "", eligibleService, null, purchase.title ?: "")
    }
}
