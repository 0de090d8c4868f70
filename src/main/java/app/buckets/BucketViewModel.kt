/*
 * Turns a subscriber account response into the bucket list that observers of bucketsLiveData
 * receive. setAccountInfo stores the response and rebuilds at once. The total-balance bucket
 * always comes first, then the bundle buckets, and the whole list is published as one new value.
 * Bundles are filtered by category: core credit and vault entries need a positive amount, contract
 * entries are always kept, and other categories are dropped.
 */
package app.buckets

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import gr.dorvovik.whatsup.models.BucketModel
import gr.dorvovik.whatsup.models.enums.VaultBucketCategoryEnum
import gr.dorvovik.whatsup.services.domainmodels.GetSubscriberAccountInfoInXmlResponse
import app.util3.BucketMapper

class BucketViewModel : ViewModel() {

    /**
     * Gets a new list on every rebuild; setting value must happen on the main thread.
     */
    val bucketsLiveData = MutableLiveData<ArrayList<BucketModel>>()

    private var accountInfo: GetSubscriberAccountInfoInXmlResponse? = null

    /**
     * A null response still triggers a rebuild, and then the bundle part is empty.
     */
    fun setAccountInfo(accountInfoModel: GetSubscriberAccountInfoInXmlResponse?) {
        accountInfo = accountInfoModel
        rebuildBuckets()
    }

    private fun rebuildBuckets() {
        val buckets = arrayListOf<BucketModel>()

        // 1) Total Balance first (index 0)
        buckets.add(buildTotalBalanceBucket())

        // 2) Core credit, vault and contract buckets
        buckets.addAll(buildBundleBuckets())

        // emit
        bucketsLiveData.value = buckets
    }

    /**
     * BucketMapper builds each bucket from the category, the whole stored response and the bundle
     * item.
     */
    private fun buildBundleBuckets(): ArrayList<BucketModel> {
        val result = arrayListOf<BucketModel>()

        accountInfo?.bundles?.let { bundles ->
            bundles.forEach { item ->
                when (item.category) {

                    VaultBucketCategoryEnum.CORE_CREDIT.category -> {
                        if (BucketMapper.isPositiveAmount(item.value)) {
                            result.add(
                                BucketMapper.createBucket(
                                    VaultBucketCategoryEnum.CORE_CREDIT,
                                    accountInfo,
                                    item
                                )
                            )
                        }
                    }

                    VaultBucketCategoryEnum.VAULT.category -> {
                        if (BucketMapper.isPositiveAmount(item.value)) {
                            result.add(
                                BucketMapper.createBucket(
                                    VaultBucketCategoryEnum.VAULT,
                                    accountInfo,
                                    item
                                )
                            )
                        }
                    }

                    VaultBucketCategoryEnum.CONTRACT.category -> {
                        result.add(
                            BucketMapper.createBucket(
                                VaultBucketCategoryEnum.CONTRACT,
                                accountInfo,
                                item
                            )
                        )
                    }
                }
            }
        }

        // sortWith is stable, so buckets whose timestamps compare equal keep their response order;
        // for example, two contracts both with null dates stay in the order they were listed.
        if(result.size > 1){
            // IMPORTANT: Sort in date order, if the dates are not given then keep the order that comes from the response
            result.sortWith(
                BucketDateComparator()
            )
        }


        return result
    }

    /**
     * Reads accountInfo when it is called, so it sees the value just assigned in setAccountInfo.
     */
    private fun buildTotalBalanceBucket() =
        BucketMapper.createBucket(VaultBucketCategoryEnum.TOTAL_BALANCE, accountInfo)
}
