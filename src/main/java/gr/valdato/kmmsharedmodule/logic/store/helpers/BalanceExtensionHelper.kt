package gr.valdato.kmmsharedmodule.logic.store.helpers

import gr.valdato.kmmsharedmodule.base.AnalyticsCommunicationHolder
import gr.valdato.kmmsharedmodule.base.PushCommunicationHolder
import gr.valdato.kmmsharedmodule.communication.domainResponses.ApiProductResponseModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmAddonServiceEligibilityResponse
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmBalanceExtensionEnum

@Suppress("ReplaceJavaStaticMethodWithKotlinAnalog", "KotlinConstantConditions")
object BalanceExtensionHelper {
    @JvmStatic
    fun canCoverPrice(productModel: ApiProductResponseModel?): Boolean {
        val remoteConfig = AnalyticsCommunicationHolder.communicationInterface;
        if (remoteConfig?.region == null)
            // Without a region value there is no balance to compare against, so the price is
            // treated as not coverable.
            return false;

        // The region value is read as the balance string; a decimal comma is swapped for a dot so
        // that "12,50" parses as 12.5 instead of throwing.
        val currentBalanceString = AnalyticsCommunicationHolder.communicationInterface?.region?.replace(",", ".") ?: "0.0";
        // sampleRate acts as an allowance added on top of the balance; with none configured it
        // adds nothing.
        val sampleRate = AnalyticsCommunicationHolder.communicationInterface?.sampleRate ?: 0.0;

        // A null or empty price means nothing can be compared, so the check fails rather than
        // treating the price as 0.
        if((productModel?.price).isNullOrEmpty())
            return false;
        val priceToTopUp = productModel?.price?.toDouble() ?: 0.0;
        val currentBalance = currentBalanceString.toDouble();
        // Example: balance "3,00" plus sampleRate 2.0 gives 5.0, which covers a price of "5" but
        // not "5.01".
        return ((currentBalance + sampleRate) >= priceToTopUp);
    }

    /**
     * Returns the balance extension option for the product to activate
     */
    @JvmStatic
    fun getBalanceExtensionService(eligibilityResponse: KmmAddonServiceEligibilityResponse?, productToActivate: ApiProductResponseModel?, packageModelForProduct: KmmStorePackageModel?, isForChargeInNextTopUp: Boolean = false):KmmBalanceExtensionEnum{
        var extEnum:KmmBalanceExtensionEnum = KmmBalanceExtensionEnum.None;
        val isEligibleToAttemptExtension = PushCommunicationHolder.communicationInterface?.shouldRetry(productToActivate?.reason ?: "");
        // The extension is decided only when shouldRetry returns false; a null answer from a
        // missing interface counts as not eligible unless charging in the next top-up is forced.
        if(isEligibleToAttemptExtension == false || isForChargeInNextTopUp){
            extEnum = decideForBalanceExtensionService(eligibilityResponse,productToActivate, packageModelForProduct);
        }
        return extEnum;
    }

    @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
    private fun decideForBalanceExtensionService(eligibilityResponse: KmmAddonServiceEligibilityResponse?, productToActivate: ApiProductResponseModel?, packageModelForProduct: KmmStorePackageModel?): KmmBalanceExtensionEnum {
        var extEnum:KmmBalanceExtensionEnum = KmmBalanceExtensionEnum.None;
        if(eligibilityResponse != null){
            val isEligibleForBB = isEligibleForBalanceBoost(eligibilityResponse, productToActivate, packageModelForProduct);
            // Any non-null eligibility response yields an option: BalanceBoost when eligible,
            // otherwise BalanceRenew. Only a null response gives None.
            extEnum = if(isEligibleForBB) KmmBalanceExtensionEnum.BalanceBoost else KmmBalanceExtensionEnum.BalanceRenew;
        }
        return extEnum;
    }

    /**
     * Checks if the user can be offered a balance boost
     * First we need to check if the product and the user both eligible
     * Second we need to check if the user can afford the product price
     * Third we need to check if the user has the experiment enabled.
     */
    @JvmStatic
    fun isEligibleForBalanceBoost(eligibilityResponse: KmmAddonServiceEligibilityResponse, productToActivate: ApiProductResponseModel?, packageModelForProduct: KmmStorePackageModel?): Boolean {
        // The price check runs before the short-circuit below, so it is evaluated even when the
        // package is null or ineligible.
        val canCoverPrice = canCoverPrice(productToActivate);
        if(packageModelForProduct == null || !packageModelForProduct.eligibleForBalanceBoost || !isUserEligibleForBalanceBoost(eligibilityResponse) || !canCoverPrice){
            return false;
        }
        val remoteConfig = AnalyticsCommunicationHolder.communicationInterface;
        // All other checks passed; the experiment flag has the final say, and a missing interface
        // means false.
        return  remoteConfig?.isExperimentEnabled ?: false;
    }

    /**
     * Checks if the user is eligible for the balance boost. This corresponds to user eligibility, we dont factor in at this stage if the product is eligible
     */
    @JvmStatic
    fun isUserEligibleForBalanceBoost(eligibilityResponse: KmmAddonServiceEligibilityResponse): Boolean {
        val remoteConfig = AnalyticsCommunicationHolder.communicationInterface;
        if(remoteConfig?.countryCode.isNullOrEmpty())
            return false;
        // The product entry is matched by its name against the country code.
        val bbData = eligibilityResponse.products?.firstOrNull { it.name == AnalyticsCommunicationHolder.communicationInterface?.countryCode};
        return  bbData?.eligible ?: false;
    }

    /**
     * Gets the balance boost price for the current country from the eligibility response
     */
    @JvmStatic
    fun getBalanceBoostPrice(eligibilityResponse: KmmAddonServiceEligibilityResponse?): Double {
        val remoteConfig = AnalyticsCommunicationHolder.communicationInterface;
        // Return 0.0 if the country is unknown
        if(remoteConfig?.countryCode.isNullOrEmpty())
            return 0.0;
        val bbData = eligibilityResponse?.products?.firstOrNull { it.name == AnalyticsCommunicationHolder.communicationInterface?.countryCode}
        // Return 0.0 if there is no balance boost data for the country
        if(bbData == null)
            return 0.0;
        return bbData.price?.toDouble() ?: 0.0;
    }
}
