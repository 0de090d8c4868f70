/*
 * Mutable holder for invoice details where every field starts null except country, which cannot be
 * null and defaults to "GR".
 */
package gr.valdato.kmmsharedmodule.logic.obritec.models

class KmmInvoiceModel {
    var city: String? = null
    var customerName: String? = null
    var email: String? = null
    var postCode: String? = null
    var profession: String? = null
    var street: String? = null
    var taxId: String? = null
    var taxRgst: String? = null
    var telephone: String? = null
    var country: String = "GR"
}
