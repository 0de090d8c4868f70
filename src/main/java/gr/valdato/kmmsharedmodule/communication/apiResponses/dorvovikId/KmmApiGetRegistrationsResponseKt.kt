/*
 * Flattens an ApiAttributeSublist into DorvovikIdRecoveryData objects, one per inner sublist whose
 * name matches, for use by KmmApiGetRegistrationsResponse.
 */
@file:JvmName("KmmApiGetRegistrationsResponseKt")

package gr.valdato.kmmsharedmodule.communication.apiResponses.dorvovikId

import gr.valdato.kmmsharedmodule.communication.apiRequests.ApiAttributeSublist
import gr.valdato.kmmsharedmodule.communication.domainResponses.dorvovikId.DorvovikIdRecoveryData

internal fun ApiAttributeSublist.getRecoveryData(): ArrayList<DorvovikIdRecoveryData> {

    val recoveryDataList: ArrayList<DorvovikIdRecoveryData> =
        ArrayList()

    this.list?.forEach { attr ->

        val recoveryData =
            DorvovikIdRecoveryData()

        // The match is a case-insensitive substring test, so a name like "RecoveryDataItem"
        // qualifies, while a null name is skipped.
        if (attr.name?.lowercase()?.contains("recoverydata") == true) {
            attr.attribute.forEach {

                when (it.name) {
                    "encryptedValue" ->
                        recoveryData.encryptedValue = it.value

                    "type" ->
                        recoveryData.type = it.value

                    "value" ->
                        recoveryData.value = it.value
                }

            }
            // The object is added even when no inner attribute matched, leaving its fields at
            // their defaults. A null outer list yields an empty ArrayList.
            recoveryDataList.add(recoveryData)
        }
    }

    return recoveryDataList
}
