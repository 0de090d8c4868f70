/*
 * Builds BucketModel display rows from account info and bundle data. createBucket picks one
 * builder per VaultBucketCategoryEnum value. Each builder copies a value, formats a date through
 * DateUtils and sets whether the row is highlighted red. Null inputs pass through as null fields
 * via safe calls.
 */
package app.util3

import gr.dorvovik.whatsup.models.BucketModel
import gr.dorvovik.whatsup.models.BundleModel
import gr.dorvovik.whatsup.models.enums.VaultBucketCategoryEnum
import gr.dorvovik.whatsup.services.domainmodels.GetSubscriberAccountInfoInXmlResponse

object BucketMapper {

    @JvmStatic
    fun isPositiveAmount(value: String?): Boolean {
        val amount: Number = AmountFormatter.parseLocalizedDouble(value)
        return amount.toDouble() > 0
    }

    @JvmStatic
    fun createBucket(
        bucketCategory: VaultBucketCategoryEnum,
        accountInfoModel: GetSubscriberAccountInfoInXmlResponse?,
        bundleModel: BundleModel? = null
    ): BucketModel {
        // The when covers every enum value without an else branch, so a new category will not
        // compile until it gets a builder.
        return when (bucketCategory) {
            VaultBucketCategoryEnum.TOTAL_BALANCE -> createTotalBalanceBucket(accountInfoModel)
            VaultBucketCategoryEnum.CORE_CREDIT -> createCoreCreditBucket(bundleModel)
            VaultBucketCategoryEnum.CONTRACT -> createContractBucket(
                accountInfoModel,
                bundleModel
            )

            VaultBucketCategoryEnum.VAULT -> createVaultBucket(bundleModel)
        }
    }

    /**
     * Mixes sources: the value comes from the bundle, but the date comes from the account's
     * anniversary date.
     */
    private fun createContractBucket(
        accountInfoModel: GetSubscriberAccountInfoInXmlResponse?,
        bundleModel: BundleModel?
    ) = BucketModel().apply {
        category = VaultBucketCategoryEnum.CONTRACT
        value = bundleModel?.value
        date = DateUtils.formatDefault(accountInfoModel?.anniversaryDate)
        dateInTimeStamp = accountInfoModel?.anniversaryDate?.time
        highlightRed = false
    }

    /**
     * Core credit and vault rows are built the same way. highlightRed follows
     * DateUtils.isBeforeThreeDays on the bundle expiration.
     */
    private fun createCoreCreditBucket(bundleModel: BundleModel?) = BucketModel().apply {
        category = VaultBucketCategoryEnum.CORE_CREDIT
        value = bundleModel?.value
        date = DateUtils.formatDefault(bundleModel?.expiration)
        dateInTimeStamp = bundleModel?.expiration?.time
        highlightRed = DateUtils.isBeforeThreeDays(bundleModel?.expiration)
    }

    /**
     * This is the only builder that reads the account balance and the only one that leaves
     * dateInTimeStamp unset.
     */
    private fun createTotalBalanceBucket(
        accountInfoModel: GetSubscriberAccountInfoInXmlResponse?
    ) = BucketModel().apply {
        category = VaultBucketCategoryEnum.TOTAL_BALANCE
        value = accountInfoModel?.balance
        date = DateUtils.formatDefault(accountInfoModel?.last_Recharge)
        highlightRed = false
    }

    private fun createVaultBucket(bundleModel: BundleModel?) = BucketModel().apply {
        category = VaultBucketCategoryEnum.VAULT
        value = bundleModel?.value
        date = DateUtils.formatDefault(bundleModel?.expiration)
        dateInTimeStamp = bundleModel?.expiration?.time
        highlightRed = DateUtils.isBeforeThreeDays(bundleModel?.expiration)
    }
}
