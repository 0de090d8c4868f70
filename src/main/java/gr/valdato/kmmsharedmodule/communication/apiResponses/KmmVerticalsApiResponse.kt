/*
 * Turns the verticals API payload into a KmmVerticalsResponse. The inherited transform(model) runs
 * first when data is present, and top-level attributes then give the response id and qualification
 * time. Each nested item under "productOfferingQualificationItems" becomes a KmmVerticalItemModel
 * appended to the model. Names that match no case are ignored, and a repeated name keeps the last
 * value read.
 */
package gr.valdato.kmmsharedmodule.communication.apiResponses

import gr.valdato.kmmsharedmodule.base.communication.apiResponses.KmmApiBaseResponse
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmVerticalItemModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmVerticalsResponse

import kotlinx.serialization.Serializable

/**
 * Verticals api response
 */
@Serializable
class KmmVerticalsApiResponse:KmmApiBaseResponse(){
   override suspend fun transform(): KmmBaseResponse {
      val model = KmmVerticalsResponse()
      // When data is null the inherited transform(model) is skipped, every later scan finds
      // nothing, and the bare model is returned.
      if (data!=null){
         transform(model)
      }
      // An empty attribute list returns here only when there are no sublists to read either.
      if (data?.attributes?.attribute?.isEmpty() == true && data?.attributes?.list.isNullOrEmpty())
         return model
      data?.attributes?.attribute?.let {attr->
         attr.forEach {
            when(it.name){
               "id" ->{
                  model.responseId = it.value
               }
               "productOfferingQualificationDateTime" ->{
                  model.productOfferingQualificationDateTime = it.value
               }
            }
         }
      }
      // An empty sublist ends here with only the attribute fields set, the same result the loop
      // below would give.
      if (data?.attributes?.list?.isEmpty() == true)
         return model
      data?.attributes?.list?.let {lst->
         val allVerticals = arrayListOf<KmmVerticalItemModel>()
         lst.forEach {
            when(it.name){
               "productOfferingQualificationItems" ->{
                  // A qualification entry with no nested items is skipped, so it adds nothing
                  // rather than an empty vertical.
                  if (it.list.isNullOrEmpty())
                     return@forEach
                  it.list?.forEach {pq->
                     val vertical = KmmVerticalItemModel()
                     // The nested entry's name becomes the item id: an entry "A1" holding
                     // productLine "X" yields itemId "A1" and productLine "X", and its other
                     // fields are left untouched.
                     vertical.itemId = pq.name
                     pq.attribute.forEach {opAttr->
                        when(opAttr.name){
                           "productLine" -> {
                              vertical.productLine = opAttr.value
                           }
                           "Coupon Amount" -> {
                              vertical.couponAmount = opAttr.value
                           }
                           "Discount Amount" -> {
                              vertical.discountAmount = opAttr.value
                           }
                           "Discount Percentage" -> {
                              vertical.discountPercentage = opAttr.value
                           }
                           "Cashback Percentage" -> {
                              vertical.cashbackPercentage = opAttr.value
                           }
                        }
                     }
                     allVerticals.add(vertical)
                  }
               }
            }
         }
         // Items are appended, not swapped in, so anything already in the model's list stays ahead
         // of them.
         if (allVerticals.isNotEmpty()){
            model.productOfferingQualificationItems.addAll(allVerticals)
         }
      }
      return model
   }



}
