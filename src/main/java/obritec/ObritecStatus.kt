/*
 * Maps lowercase retrieve status codes to payment outcomes.
 */
package obritec

enum class ObritecStatus(val code : String){
    SUCCESS("confirmed"),
    PENDING("inprogress"),
    FAILED("failed"),
    CANCELED("canceled")
}
