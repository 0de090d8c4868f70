package gr.valdato.kmmsharedmodule.communication.apiRequests.obritec

import gr.valdato.kmmsharedmodule.communication.apiRequests.ApiAttributeModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.ApiAttributeSublist
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestData
import gr.valdato.kmmsharedmodule.logic.obritec.models.KmmInvoiceModel
import kotlinx.serialization.Serializable

/**
 * Builds the initiate attributes as a flat set for the transaction, then a list of sublists:
 * characteristics is always sent, payer only with an invoice.
 */
@Serializable
class ObritecInitiateRequestData : KmmApiRequestData {

    constructor(
            processValue: String,
            transactionIdValue: String,
            guidValue: String? = null,
            channelAccessValue: String,
            channelHrefValue: String,
            correlationIdValue: String,
            totalAmountValue: String,
            msisdn: String,
            invoice: KmmInvoiceModel? = null,
            percentCashbackValue: String = "0"
    ) : super(
            processValue
    ) {
        // Every add is a safe call, so if the base class leaves attributes or its attribute list
        // null, the value is skipped without error.
        this.attributes?.attribute?.add(
                ApiAttributeModel(
                        transactionIdValue,
                        "transactionId"
                )
        )

        // A null guid adds no entry. Inside apply, this is the string, so the outer instance is
        // reached through the label.
        guidValue?.apply {
            this@ObritecInitiateRequestData.attributes?.attribute?.add(
                    ApiAttributeModel(
                            this,
                            "guid"
                    )
            )
        }

        this.attributes?.attribute?.add(
                ApiAttributeModel(
                        channelAccessValue,
                        "channelAccess"
                )
        )

        this.attributes?.attribute?.add(
                ApiAttributeModel(
                        channelHrefValue,
                        "channelHref"
                )
        )

        // The key sent is correlatorId, not the parameter's name.
        this.attributes?.attribute?.add(
                ApiAttributeModel(
                        correlationIdValue,
                        "correlatorId"
                )
        )

        this.attributes?.attribute?.add(
                ApiAttributeModel(
                        totalAmountValue,
                        "totalAmount"
                )
        )

        this.attributes?.attribute?.add(
                ApiAttributeModel(
                        msisdn,
                        "recipientMsisdn"
                )
        )

        val paymentAttributeList = ArrayList<ApiAttributeModel>()


        // The same totalAmountValue is sent again here, so totalAmount and amountWithCashback
        // always carry equal values.
        paymentAttributeList.add(
                ApiAttributeModel(
                        value = totalAmountValue,
                        attributeName = "amountWithCashback"
                )
        )

        // Sends "0" when the caller gives no cashback percentage.
        paymentAttributeList.add(
                ApiAttributeModel(
                        value = percentCashbackValue,
                        attributeName = "percentCashbackAmount"
                )
        )

        // Every initiate request is sent with the fixed channel topup.
        paymentAttributeList.add(
                ApiAttributeModel(
                        value = "topup",
                        attributeName = "paymentChannel"
                )
        )

        val paymentList = ApiAttributeSublist(
                sublistName = "characteristics",
                attribute = paymentAttributeList
        )

        val invoiceAttributeList = ArrayList<ApiAttributeModel>()

        // All ten payer fields are added together, so this list is empty exactly when invoice is
        // null.
        invoice?.apply {
            invoiceAttributeList.add(
                    ApiAttributeModel(
                            value = this.customerName,
                            attributeName = "customerName"
                    )
            )

            invoiceAttributeList.add(
                    ApiAttributeModel(
                            value = this.profession,
                            attributeName = "profession"
                    )
            )

            invoiceAttributeList.add(
                    ApiAttributeModel(
                            value = this.email,
                            attributeName = "email"
                    )
            )

            invoiceAttributeList.add(
                    ApiAttributeModel(
                            value = this.city,
                            attributeName = "city"
                    )
            )

            invoiceAttributeList.add(
                    ApiAttributeModel(
                            value = this.street,
                            attributeName = "street"
                    )
            )

            invoiceAttributeList.add(
                    ApiAttributeModel(
                            value = this.postCode,
                            attributeName = "postCode"
                    )
            )

            invoiceAttributeList.add(
                    ApiAttributeModel(
                            value = this.taxId,
                            attributeName = "taxId"
                    )
            )

            invoiceAttributeList.add(
                    ApiAttributeModel(
                            value = this.taxRgst,
                            attributeName = "taxRgst"
                    )
            )

            invoiceAttributeList.add(
                    ApiAttributeModel(
                            value = this.telephone,
                            attributeName = "telephone"
                    )
            )

            invoiceAttributeList.add(
                    ApiAttributeModel(
                            value = this.country,
                            attributeName = "country"
                    )
            )
        }

        val invoiceList = ApiAttributeSublist(
                sublistName = "payer",
                attribute = invoiceAttributeList
        )

        val paymentListAttribute = ArrayList<ApiAttributeSublist>()
        // Characteristics always comes first in the list, with payer second.
        paymentListAttribute.add(
                paymentList
        )

        // The payer sublist is only sent when invoice details were given
        if (invoiceList.attribute.isNotEmpty()) {
            paymentListAttribute.add(
                    invoiceList
            )
        }

        // If attributes is null, the built sublists are dropped.
        this.attributes?.apply {
            this.list = paymentListAttribute
        }

    }
}
