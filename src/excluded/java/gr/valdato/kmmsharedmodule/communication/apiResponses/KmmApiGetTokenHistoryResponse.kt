package gr.valdato.kmmsharedmodule.communication.apiResponses

import gr.valdato.kmmsharedmodule.base.communication.apiResponses.KmmApiBaseResponse
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.BoxCouponModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.ContestModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmGetTokenHistoryResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmTokenHistoryModel
import kotlinx.serialization.Serializable

@Serializable
class KmmApiGetTokenHistoryResponse : KmmApiBaseResponse() {
    override suspend fun transform(): KmmBaseResponse {
        val resp = KmmGetTokenHistoryResponse()
        //------ commons
        data?.apply {
            transform(resp)
        }
        //------ model
        if (data?.attributes?.list.isNullOrEmpty())
            return resp

        // Only the first entry of the outer list is read, and its nested list holds the tokens.
        // The check above makes the !! hold, but that entry may itself be null.
        val rootList = data?.attributes?.list!![0]?.list

        if (rootList.isNullOrEmpty())
            return resp

        val historyTokens: MutableList<KmmTokenHistoryModel> = mutableListOf()

        // Each element yields one history model, in order. A null element still adds a model with
        // every field unset.
        for (element in rootList) {
            val tokenHistoryModel = KmmTokenHistoryModel()
            // A fresh box coupon and contest are built for each element. They are attached even if
            // no "appInfo" or "Experiences" child exists.
            val boxCouponModel = BoxCouponModel()
            val contestModel = ContestModel()
            tokenHistoryModel.apiModelName = element?.name
            element?.attribute?.forEach {
                // The token-level "status" is kept apart from the "status" under "Experiences",
                // which goes to the contest.
                when (it.name ?: "") {
                    "expDate" -> tokenHistoryModel.expDate = it.value
                    "origin" -> tokenHistoryModel.origin = it.value
                    "status" -> tokenHistoryModel.status = it.value
                    "name" -> tokenHistoryModel.name = it.value
                    "category" -> tokenHistoryModel.category = it.value
                    "acquireDate" -> tokenHistoryModel.acquireDate = it.value
                    "redeemDate" -> tokenHistoryModel.redeemDate = it.value
                    "redeemGift" -> tokenHistoryModel.redeemGift = it.value
                }
            }

            element?.list?.forEach {
                // Child names are matched case-sensitively. The contest id can come from appInfo
                // "contestId" or Experiences "contestid", and whichever child comes later wins.
                if (it?.name == "appInfo") {
                    //--- set appInfo attributes
                    if (it.attribute.isNotEmpty()) {
                        it.attribute?.forEach { attr ->
                            when (attr.name ?: "") {
                                "isRedeemed" -> boxCouponModel.isRedeemed = attr.value.toBoolean()
                                "boxCouponExpDate" -> boxCouponModel.boxCouponExpDate = attr.value
                                "contestId" -> contestModel.contestId = attr.value
                                "type" -> tokenHistoryModel.type = attr.value
                                "boxCoupon" -> boxCouponModel.boxCoupon = attr.value
                            }
                        }
                    }
                } else if (it?.name == "Experiences") {
                    if (it.attribute.isNotEmpty()) {
                        it.attribute.forEach { attr ->
                            when (attr.name ?: "") {
                                "shared_at" -> contestModel.shared_at = attr.value
                                "activationdate" -> contestModel.activationdate = attr.value
                                "status" -> contestModel.status = attr.value
                                "contestid" -> contestModel.contestId = attr.value
                                "couponcode" -> contestModel.couponCode = attr.value
                                "claimed" -> contestModel.claimed = attr.value.toBoolean()
                                "needsconfirmationtill" -> contestModel.needsconfirmationtill = attr.value
                            }
                        }
                    }
                }
            }
            tokenHistoryModel.boxCouponModel = boxCouponModel
            tokenHistoryModel.contestModel = contestModel
            historyTokens.add(tokenHistoryModel)
        }
        resp.historyTokens = historyTokens
        return resp
    }

}
