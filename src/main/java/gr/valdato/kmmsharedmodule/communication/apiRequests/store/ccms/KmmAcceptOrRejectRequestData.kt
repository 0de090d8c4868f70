/*
 * Builds the attribute payload for an accept or reject call from a session id, an interaction
 * point, an optional GUID and an optional offer. All the work happens in the constructor. Values
 * are appended in a fixed order to the flat attribute list of the superclass, and accept processes
 * also get a nested "listOfParameters" sublist. Every add goes through safe calls, so if
 * attributes or either list is null, the values are silently dropped.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.store.ccms

import gr.valdato.kmmsharedmodule.communication.apiRequests.ApiAttributeModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.ApiAttributeSublist
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestData
import gr.valdato.kmmsharedmodule.logic.ccms.KmmContextualOfferModel

public class KmmAcceptOrRejectRequestData(
    processValue: String,
    sessionId: String,
    interactionPoint: String,
    guid: String? = null,
    offer: KmmContextualOfferModel? = null,
) : KmmApiRequestData(processValue) {
    /**
     * Optional values are added only when non-null, so a missing GUID or offer field produces no
     * entry rather than an empty one.
     */
    init {
        this.attributes?.attribute?.add(ApiAttributeModel(sessionId, "SESSIONID"))
        guid?.let {
            this.attributes?.attribute?.add(ApiAttributeModel(it, "GUID"))
        }
        this.attributes?.attribute?.add(
            ApiAttributeModel(
                interactionPoint,
                "interactionPointName"
            )
        )

        // Offer identifiers are sent for both accept and reject; with no offer, all four of these
        // lets are skipped.
        offer?.offerCode?.let {
            this.attributes?.attribute?.add(ApiAttributeModel(it,"offerCode"))
        }
        offer?.treatmentCode?.let {
            this.attributes?.attribute?.add(ApiAttributeModel(it,"treatmentCode"))
        }
        offer?.waveId?.let {
            this.attributes?.attribute?.add(ApiAttributeModel(it,"waveid"))
        }
        offer?.blacklistValidity?.let {
            this.attributes?.attribute?.add(ApiAttributeModel(it,"blacklist_validity"))
        }

        // Only these two exact process strings add pricing and the parameter sublist; any other
        // value stops after blacklist_validity.
        if(processValue == "ACCEPT_P" || processValue == "CUSTOMERPOSTEVENT_ACCEPT_P") {
            // Extra attributes for ACCEPT_P

            offer?.price?.let {
                this.attributes?.attribute?.add(ApiAttributeModel(it,"price"))
            }
            offer?.discount?.let {
                this.attributes?.attribute?.add(ApiAttributeModel(it,"discount"))
            }

            // Product details are gathered in a local list and attached as one named sublist, not
            // mixed into the flat attributes.
            val lstOfParameters = mutableListOf<ApiAttributeModel>()
            offer?.productType?.let {
                lstOfParameters.add(ApiAttributeModel(it, "product_type"))
            }
            // Comparing with true treats both false and null as no digital lead, so extraFeature
            // is only added when the flag is set.
            if(offer?.isDigitalLead == true)
                lstOfParameters.add(ApiAttributeModel("DigitalLead", "extraFeature"))
            offer?.productName?.let {
                lstOfParameters.add(ApiAttributeModel(it, "product_name"))
            }
            offer?.provisioningStepValueMinutes?.let {
                lstOfParameters.add(ApiAttributeModel(it, "provisioning_step_value_mins"))
            }

            offer?.voiceCategory?.let {
                lstOfParameters.add(ApiAttributeModel(it, "voice_category"))
            }
            offer?.dataCategory?.let {
                lstOfParameters.add(ApiAttributeModel(it, "data_category"))
            }
            offer?.smsCategory?.let {
                lstOfParameters.add(ApiAttributeModel(it, "sms_category"))
            }

            offer?.minutesValue?.let {
                lstOfParameters.add(ApiAttributeModel(it, "mins_value"))
            }
            offer?.dataValue?.let {
                lstOfParameters.add(ApiAttributeModel(it, "data_value"))
            }
            offer?.smsValue?.let {
                lstOfParameters.add(ApiAttributeModel(it, "sms_value"))
            }

            offer?.provDuration?.let {
                lstOfParameters.add(ApiAttributeModel(it, "provduration"))
            }
            offer?.noOfRecurrence?.let {
                lstOfParameters.add(ApiAttributeModel(it, "no_of_recurrance"))
            }
            offer?.fupAmount?.let {
                lstOfParameters.add(ApiAttributeModel(it, "fup_amount"))
            }

            // Unlike the fields above, these four flags are always sent, because toString on a
            // null receiver yields "null". With no offer, each flag's value is the string "null".
            lstOfParameters.add(ApiAttributeModel(offer?.rolloverDataFlag.toString(), "rollover_data_flag"))
            lstOfParameters.add(ApiAttributeModel(offer?.rolloverVoiceFlag.toString(), "rollover_voice_flag"))
            lstOfParameters.add(ApiAttributeModel(offer?.unlimitedDataFlag.toString(), "unlimited_data_flag"))
            lstOfParameters.add(ApiAttributeModel(offer?.unlimitedVoiceFlag.toString(), "unlimited_voice_flag"))

            val sublist = ApiAttributeSublist(
                name = "listOfParameters",
                attribute = lstOfParameters
            )
            // The sublist is appended even when it holds only the four flag entries.
            this.attributes?.list?.add(sublist)
        }
    }}
