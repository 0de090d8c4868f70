/*
 * Serializable pair of Huawei service keys stored under a fixed serial name.
 */
package onboarding

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.box.sdk.base.logic.onBoarding.KmmHuaweiKeys")
data class KmmHuaweiKeys(
    val hmsAppId: String,
    val hmsMapsApiKey: String
) {
    /**
     * False if either key is an empty string.
     */
    fun isComplete(): Boolean =
        hmsAppId.isNotEmpty() && hmsMapsApiKey.isNotEmpty()
}
