/*
 * Builds the attribute payload for an initiate call. The constructor hands the process value to
 * KmmApiRequestData, then appends flat name/value attributes for the transaction, channel,
 * correlator, amount and recipient. It finally replaces the attribute container's list with nested
 * sublists: a "characteristics" sublist is always built, and a "payer" sublist follows it only
 * when an invoice model is passed. All work happens in the constructor, so the object is complete
 * once built.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.obritec

import gr.valdato.kmmsharedmodule.communication.apiRequests.ApiAttributeModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.ApiAttributeSublist
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestData
import gr.valdato.kmmsharedmodule.logic.obritec.models.KmmInvoiceModel
import kotlinx.serialization.Serializable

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
        // Each add goes through safe calls, so if the base class leaves attributes or its
        // attribute list null, the value is dropped silently rather than throwing. The flat
        // attributes are appended in a fixed order, with transactionId first.
        this.attributes?.attribute?.add(
                ApiAttributeModel(
                        transactionIdValue,
                        "transactionId"
                )
        )

        // The guid attribute is added only when guidValue is non-null; inside apply, this is the
        // string, so the outer instance has to be reached through the labelled this.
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

        // The correlation id parameter is sent under the name "correlatorId".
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


        // totalAmountValue is sent a second time here as "amountWithCashback", so this entry and
        // the flat totalAmount always carry the same string.
        paymentAttributeList.add(
                ApiAttributeModel(
                        value = totalAmountValue,
                        name = "amountWithCashback"
                )
        )

        // percentCashbackValue defaults to "0" when the caller omits it.
        paymentAttributeList.add(
                ApiAttributeModel(
                        value = percentCashbackValue,
                        name = "percentCashbackAmount"
                )
        )

        // paymentChannel is fixed to "topup" for every request built by this constructor.
        paymentAttributeList.add(
                ApiAttributeModel(
                        value = "topup",
                        name = "paymentChannel"
                )
        )

        val paymentList = ApiAttributeSublist(
                name = "characteristics",
                attribute = paymentAttributeList
        )

        val invoiceAttributeList = ArrayList<ApiAttributeModel>()

        // With a null invoice this block is skipped and invoiceAttributeList stays empty. With any
        // non-null invoice all ten payer fields are added, whatever their values, so the payer
        // sublist is then always sent.
        invoice?.apply {
            invoiceAttributeList.add(
                    ApiAttributeModel(
                            value = this.customerName,
                            name = "customerName"
                    )
            )

            invoiceAttributeList.add(
                    ApiAttributeModel(
                            value = this.profession,
                            name = "profession"
                    )
            )

            invoiceAttributeList.add(
                    ApiAttributeModel(
                            value = this.email,
                            name = "email"
                    )
            )

            invoiceAttributeList.add(
                    ApiAttributeModel(
                            value = this.city,
                            name = "city"
                    )
            )

            invoiceAttributeList.add(
                    ApiAttributeModel(
                            value = this.street,
                            name = "street"
                    )
            )

            invoiceAttributeList.add(
                    ApiAttributeModel(
                            value = this.postCode,
                            name = "postCode"
                    )
            )

            invoiceAttributeList.add(
                    ApiAttributeModel(
                            value = this.taxId,
                            name = "taxId"
                    )
            )

            invoiceAttributeList.add(
                    ApiAttributeModel(
                            value = this.taxRgst,
                            name = "taxRgst"
                    )
            )

            invoiceAttributeList.add(
                    ApiAttributeModel(
                            value = this.telephone,
                            name = "telephone"
                    )
            )

            invoiceAttributeList.add(
                    ApiAttributeModel(
                            value = this.country,
                            name = "country"
                    )
            )
        }

        val invoiceList = ApiAttributeSublist(
                name = "payer",
                attribute = invoiceAttributeList
        )

        // characteristics is always added first, so the payer sublist, when present, is the second
        // entry.
        val paymentListAttribute = ArrayList<ApiAttributeSublist>()
        paymentListAttribute.add(
                paymentList
        )

        // The payer sublist is only sent when invoice details were given
        if (invoiceList.attribute.isNotEmpty()) {
            paymentListAttribute.add(
                    invoiceList
            )
        }

        // Assigning list replaces whatever sublists the container held before; if attributes is
        // null, neither sublist is attached.
        this.attributes?.apply {
            this.list = paymentListAttribute
        }

    }
}
