/*
 * Carries a section title and three receipt package identifiers, each nullable and mutable.
 */
package gr.dorvovik.whatsup.models

open class ReceiptPackageModel(
    sectionTitle_: String? = null,
    receiptPackageId_: String? = null,
    receiptPackageIdStudent_: String? = null,
    receiptPackageIdKS_: String? = null,
) {
    var receiptPackageId: String? = null
    var receiptPackageIdStudent: String? = null
    var receiptPackageIdKS: String? = null
    var sectionTitle: String? = null

    /**
     * Copies the underscore-suffixed constructor arguments into the properties; every argument
     * defaults to null, so a no-argument instance starts empty.
     */
    init {
        sectionTitle = sectionTitle_
        receiptPackageId = receiptPackageId_
        receiptPackageIdStudent = receiptPackageIdStudent_
        receiptPackageIdKS = receiptPackageIdKS_
    }
}
