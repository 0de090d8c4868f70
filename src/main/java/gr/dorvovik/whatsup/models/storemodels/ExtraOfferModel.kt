/*
 * Plain, unpersisted holder for an extra offer's texts, its end date kept as a string, a service
 * name and already-active codes.
 */
package gr.dorvovik.whatsup.models.storemodels

import java.util.ArrayList

class ExtraOfferModel {

    var offerId: String? = null
    var title: String? = null
    var offerDescription: String? = null
    var buttonTitle: String? = null
    var offerEndDate: String? = null
    var offerServiceName: String? = null
    var alreadyActiveCodes : ArrayList<String>? = null
}
