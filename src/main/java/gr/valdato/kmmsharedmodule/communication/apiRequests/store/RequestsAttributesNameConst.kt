/*
 * Holds the attribute name strings used as keys by the request data classes; product entries add a
 * running number to SERVICENAME.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.store

object RequestsAttributesNameConst {
    const val TRANSACTIONID = "TRANSACTIONID"
    const val SERVICENAME = "SERVICENAME"
    const val OPTION = "OPTION"
    const val COMMUNITY = "COMMUNITY"
    const val PRODUCTS = "PRODUCTS"
    const val ACTION = "ACTION"
    const val PUID = "PUID"
    const val TOKEN = "TOKEN"
    const val TARIFFID = "TARIFFID"
}
