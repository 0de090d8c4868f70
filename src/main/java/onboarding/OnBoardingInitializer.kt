/*
 * Fetches campaigns and the profile at onboarding start by handing two calls, both marked
 * mandatory, to ServiceInitializer. Each result goes through a small callback class that casts the
 * payload and passes it to a save function supplied by the caller. initialize builds the call list
 * and then starts the initializer with the caller's success and failure handlers. The callbacks
 * save only on success and log payloads that fail the cast.
 */
package onboarding

import address.KmmCampaign
import api.shop.ApiAsset
import app.box.dialog.ErrorDialogBuilder
import app.discover2.ServiceInitializer
import app.http.KmmResult
import app.shops.CampaignRepository
import app.shops.ProfileRepository
import app.util.Logger
import app.box.viewmodel.BaseViewModel
import kotlin.coroutines.CoroutineContext

class OnBoardingInitializer(
    private val profileRepository: ProfileRepository = ProfileRepository(),
    private val campaignsRepository: CampaignRepository = CampaignRepository()
) {
    /**
     * fields goes straight to getProfile, the request id list is empty, and onComplete and onClose
     * become the initializer's success and failure handlers unchanged.
     */
    suspend fun initialize(
        viewModel: BaseViewModel<*, *, *>,
        fields: List<String>,
        saveCampaigns: (List<KmmCampaign>) -> Unit,
        saveAssets: (List<ApiAsset>) -> Unit,
        coroutineContext: CoroutineContext,
        onComplete: () -> Unit,
        onClose: () -> Unit
    ) {
        val asyncCalls = ArrayList<ServiceInitializer.AsyncCall>().apply {
            add(
                ServiceInitializer.AsyncCall(
                    call = { campaignsRepository.getCampaigns() },
                    isMandatory = true,
                    onResult = CampaignsCallback(saveCampaigns)
                )
            )
            add(
                ServiceInitializer.AsyncCall(
                    call = { profileRepository.getProfile(fields) },
                    isMandatory = true,
                    onResult = AssetsCallback(saveAssets)
                )
            )
        }
        ServiceInitializer(
            coroutineContext = coroutineContext,
            listOfCalls = asyncCalls,
            viewModel = viewModel
        ).start(
            requestIds = arrayListOf(),
            onSuccess = onComplete,
            onFailure = onClose
        )
    }

    /**
     * Because it implements the function type, an instance can be passed directly as onResult to
     * turn a raw KmmResult into a saved campaign list.
     */
    private class CampaignsCallback(
        private val saveCampaigns: (List<KmmCampaign>) -> Unit
    ) : (KmmResult<*>) -> Unit {
        override fun invoke(p1: KmmResult<*>): Unit = handleCampaigns(p1)

        private fun handleCampaigns(it: KmmResult<*>) {
            // Erasure leaves the list cast unchecked, so only a non-List payload throws here; that
            // case is logged and becomes an error result. Error results also pass through, so
            // saveCampaigns runs only for a successful list, outside the try.
            val result = try {
                when (it) {
                    is KmmResult.SuccessResult<*> -> KmmResult.SuccessResult(it.data as List<KmmCampaign>)
                    is KmmResult.ErrorResult<*> -> KmmResult.ErrorResult(it.error)
                }
            } catch (e: Exception) {
                Logger.error("handleFormat", e)
                KmmResult.ErrorResult(ErrorDialogBuilder())
            }
            if (result is KmmResult.SuccessResult<*>) {
                saveCampaigns(result.data as List<KmmCampaign>)
            }
        }
    }

    /**
     * Works like CampaignsCallback, feeding ApiAsset lists from the profile call to saveAssets.
     */
    private class AssetsCallback(
        private val saveAssets: (List<ApiAsset>) -> Unit
    ) : (KmmResult<*>) -> Unit {
        override fun invoke(p1: KmmResult<*>): Unit = handleAssets(p1)

        private fun handleAssets(it: KmmResult<*>) {
            val result = try {
                when (it) {
                    is KmmResult.SuccessResult<*> -> KmmResult.SuccessResult(it.data as List<ApiAsset>)
                    is KmmResult.ErrorResult<*> -> KmmResult.ErrorResult(it.error)
                }
            } catch (e: Exception) {
                Logger.error("handleFormat", e)
                KmmResult.ErrorResult(ErrorDialogBuilder())
            }
            if (result is KmmResult.SuccessResult<*>) {
                saveAssets(result.data as List<ApiAsset>)
            }
        }
    }
}
